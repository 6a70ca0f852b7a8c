package unnamed;

/** Stands in for coil-compose's AsyncImageState (the model, its equality delegate and the loader). */
public final class ImageRequestModel {
    public final Object model;
    public final ImageCache equality;
    public final ImageLoadEngine loader;

    public ImageRequestModel(Object model, ImageCache equality, ImageLoadEngine loader) {
        this.model = model;
        this.equality = equality;
        this.loader = loader;
    }
}
