package unnamed;

/**
 * Stands in for Composer.Companion.Empty, the one empty-slot sentinel.
 */
public final class ComposerEmptyMarker {
    public static final ComposerEmptyMarker INSTANCE = new ComposerEmptyMarker();

    private ComposerEmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
