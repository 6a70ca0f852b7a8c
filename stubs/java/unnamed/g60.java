package unnamed;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrinker's name; the project's
 * ContinuationImpl is ParentContextNode, so this is only that type under the other name.
 */
public abstract class g60 extends ParentContextNode {
    public g60(f60 completion) {
        super(completion);
    }
}
