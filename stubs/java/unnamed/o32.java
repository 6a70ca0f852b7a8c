package unnamed;

/** R8-outlined helpers of Kotlin data-class hashCode: (acc + x.hashCode()) * factor. */
public final class o32 {
    private o32() {
    }

    public static int b(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int e(java.util.List value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int c(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
