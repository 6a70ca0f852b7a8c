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

    /** stringResource(id) under ChipRow's name. */
    public static String getString(int id, ty0 composer) {
        return l(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String getStringFormatted(int id, Object[] args, ty0 composer) {
        return String.format(l(id, composer), args);
    }
}
