package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Releases the persisted read permission of a photo URI that no draft refers to any more (the photo grants that
 * AppHelper's clean-up reports).
 */
public final class StaleKeyCallback {
    public final Context context;

    public StaleKeyCallback(Context context) {
        this.context = context;
    }

    /** Releases the grant on the URI. */
    public void a(String uri) {
        context.getContentResolver().releasePersistableUriPermission(android.net.Uri.parse(uri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** The name the draft store calls it by. */
    public void release(String uri) {
        a(uri);
    }
}
