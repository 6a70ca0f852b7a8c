package unnamed;

/**
 * Stands in for Composer.Companion: holds the empty sentinel that rememberedValue returns for a slot not yet written.
 */
public final class ComposerConstants {
    public static final ComposerEmptyMarker a = ComposerEmptyMarker.INSTANCE;

    private ComposerConstants() {
    }
}
