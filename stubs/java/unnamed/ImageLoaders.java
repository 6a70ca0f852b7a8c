package unnamed;

import android.content.Context;
import coil3.ImageLoader;
import coil3.PlatformContext;

/** Stands in for coil's SingletonImageLoader.get: one image loader for the process, made on first use. */
public final class ImageLoaders {
    private static ImageLoader loader;

    private ImageLoaders() {
    }

    public static synchronized ImageLoader get(Context context) {
        if (loader == null) {
            loader = new ImageLoader.Builder(PlatformContext.INSTANCE).build();
        }
        return loader;
    }
}
