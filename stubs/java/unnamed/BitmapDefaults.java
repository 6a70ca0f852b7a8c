package unnamed;

import android.graphics.Bitmap;

/** Stand-in holder for coil's default bitmap config (ARGB_8888). */
public final class BitmapDefaults {
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}
