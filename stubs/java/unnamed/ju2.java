package unnamed;

/**
 * Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource under its shrunk name.
 */
public final class ju2 {
    private ju2() {
    }

    public static String l(int id, ty0 composer) {
        return StringResources.l(id, composer);
    }
}
