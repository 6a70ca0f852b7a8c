package unnamed;

/**
 * Stands in for androidx.compose.ui.res.StringResources_androidKt.
 */
public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    /**
     * Unlike Compose, there is no format-argument overload here.
     */
    public static String stringResource(int id, ty0 composer) {
        return StringResources.l(id, composer);
    }
}
