package unnamed;

import android.content.Context;

/**
 * Stands in for coil's SingletonImageLoader: one image loader for the process, made on first use by the application's
 * factory (SingletonImageLoader.Factory.newImageLoader).
 */
public final class ImageLoaders {
    private static ImageLoadEngine loader;

    private ImageLoaders() {
    }

    /** SingletonImageLoader.Factory. */
    public interface Factory {
        ImageLoadEngine newImageLoader(Context context);
    }

    public static synchronized ImageLoadEngine get(Context context) {
        if (loader == null) {
            loader = ((Factory) context.getApplicationContext()).newImageLoader(context);
        }
        return loader;
    }
}
