package unnamed;

/**
 * Stands in for Composer.Companion.Empty, the one empty-slot sentinel.
 */
public final class ComposerEmptyMarker extends EmptyMarker {
    public static final ComposerEmptyMarker INSTANCE = new ComposerEmptyMarker();

    private ComposerEmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
