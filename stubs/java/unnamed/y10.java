package unnamed;

/**
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name.
 */
public class y10 extends ContentDescriptor {
    public y10(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
