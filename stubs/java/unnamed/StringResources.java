package unnamed;

import android.content.Context;

/**
 * Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource: the string from LocalContext.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String l(int id, ty0 composer) {
        return ((Context) composer.j(ComposeContext.LOCAL_CONTEXT)).getString(id);
    }

    /** SavedStateHandle.get as a string. */
    public static String readString(StateHandle handle, String key) {
        return (String) handle.a(key);
    }
}
