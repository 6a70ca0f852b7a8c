/*
 * Holds one static NodeKey, built once at class load from a ComposerKey with variant 13.
 */
package unnamed;

public abstract class DefaultLocalsHolder {
    public static final NodeKey defaultProvider;

    static {
        ComposerKey composerKey = new ComposerKey((byte) 13);
        defaultProvider = new NodeKey(composerKey, (byte) 0);
    }
}
