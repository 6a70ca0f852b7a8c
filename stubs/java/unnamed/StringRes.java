package unnamed;

import android.content.Context;

/** Stands in for androidx.compose.ui.res.stringResource (with and without format arguments). */
public final class StringRes {
    private StringRes() {
    }

    public static String get(int id, UiComposer composer) {
        return StringResources.l(id, composer);
    }

    /**
     * Unlike Compose, this does not read LocalConfiguration, so a configuration change does not
     * recompose it.
     */
    public static String format(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(ComposeContext.LOCAL_CONTEXT)).getString(id, args);
    }
}
