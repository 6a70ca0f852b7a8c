package unnamed;

/**
 * Stands in for Composer.Companion: holds the empty sentinel that rememberedValue returns for a slot not yet written.
 */
public final class ComposerConstants {
    public static final ComposerEmptyMarker a = ComposerEmptyMarker.INSTANCE;
    /** The same sentinel under the name SemanticsUtils reads. */
    public static final ComposerEmptyMarker EMPTY = a;

    private ComposerConstants() {
    }
}
