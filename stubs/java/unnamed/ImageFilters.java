package unnamed;

/** Stands in for the no-filter value passed to coil's SubcomposeAsyncImage (no ColorFilter); inert. */
public final class ImageFilters {
    public static final Object NONE = new Object();

    private ImageFilters() {
    }
}
