/*
 * Declares image request option keys, each carrying its default value. It also reads the bitmap
 * config from request options through Painters.getOrDefault with the BITMAP_CONFIG key.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageOptions {
    public static final OptionKey ITEMS = new OptionKey(DefaultItems.EMPTY);
    public static final OptionKey BITMAP_CONFIG = new OptionKey(BitmapDefaults.DEFAULT_CONFIG);
    public static final OptionKey OPTIONAL_VALUE = new OptionKey(null);
    public static final OptionKey ENABLED_FLAG;
    public static final OptionKey NULLABLE_VALUE;
    public static final OptionKey ALLOW_FLAG;
    public static final OptionKey PERMIT_FLAG;
    public static final OptionKey DISABLED_FLAG;

    static {
        // ENABLED_FLAG, ALLOW_FLAG and PERMIT_FLAG share Boolean.TRUE as their default, while
        // DISABLED_FLAG defaults to false.
        Boolean enabled = Boolean.TRUE;
        ENABLED_FLAG = new OptionKey(enabled);
        NULLABLE_VALUE = new OptionKey(null);
        ALLOW_FLAG = new OptionKey(enabled);
        PERMIT_FLAG = new OptionKey(enabled);
        DISABLED_FLAG = new OptionKey(Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(RequestOptions options) {
        // The cast requires that anything stored under BITMAP_CONFIG is a Bitmap.Config.
        return (Bitmap.Config) Painters.getOrDefault(options, BITMAP_CONFIG);
    }
}
