package unnamed;

/**
 * Stands in for androidx.compose.material3.ScaffoldKt.Scaffold(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content):
 * records a column of the top bar, the content (given zero padding), the bottom bar, the snackbar host and the button.
 */
public final class AnimateUtils {
    private static final PaddingProvider NO_PADDING = new PaddingProvider() {
        @Override
        public float calculateLeftPadding(gf1 direction) {
            return 0.0f;
        }

        @Override
        public float calculateRightPadding(gf1 direction) {
            return 0.0f;
        }

        @Override
        public float calculateTopPadding() {
            return 0.0f;
        }

        @Override
        public float calculateBottomPadding() {
            return 0.0f;
        }
    };

    private AnimateUtils() {
    }

    public static void a(sv1 modifier, yx0 topBar, ContentDescriptor bottomBar, yx0 snackbarHost, yx0 floatingButton,
            int buttonPosition, long containerColor, long contentColor, rt3 insets, ContentDescriptor content,
            ty0 composer, int changed) {
        composer.Y(-1219521777);
        composer.openNode(new UiNode("column"));
        topBar.g(composer, 0);
        content.e(NO_PADDING, composer, 0);
        bottomBar.g(composer, 0);
        snackbarHost.g(composer, 0);
        floatingButton.g(composer, 0);
        composer.p(true);
    }

    /** kotlin.sequences.iterator(block): the lines the block yields, one at a time. */
    public static SequenceIterator iteratorOf(kotlin.jvm.functions.Function2 block) {
        return new SequenceIterator(kotlin.sequences.SequencesKt.iterator(block));
    }

    /** Headers.name(index) and value(index) under ChipRow's names. */
    public static String name(HeaderList headers, int index) {
        return headers.name(index);
    }

    public static String value(HeaderList headers, int index) {
        return headers.value(index);
    }
}
