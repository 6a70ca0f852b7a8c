package unnamed;

/** Stands in for a second GMS parcel helper class; the code only reads its static when first using it. */
public final class ParcelUtil {
    public static final int version = 0;

    private ParcelUtil() {
    }
}
