package unnamed;

import coil3.ImageLoader;

/** Stands in for coil-compose's AsyncImageState (the model, its equality delegate and the loader). */
public final class ImageRequestModel {
    public final Object model;
    public final ImageCache equality;
    public final ImageLoader loader;

    public ImageRequestModel(Object model, ImageCache equality, ImageLoader loader) {
        this.model = model;
        this.equality = equality;
        this.loader = loader;
    }
}
