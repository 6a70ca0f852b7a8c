package unnamed;

/**
 * Stands in for androidx.compose.ui.Modifier under the shrunk name whose field h is the empty modifier.
 */
public final class pv1 {
    public static final Modifier h = Modifier.Companion;

    private pv1() {
    }
}
