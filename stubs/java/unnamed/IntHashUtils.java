package unnamed;

/** Stands in for the shrinker's merged helper holder; here only the outlined three-part string concatenation. */
public final class IntHashUtils {
    private IntHashUtils() {}

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
