package unnamed;

import java.util.List;

/** R8-outlined helpers of Kotlin data-class hashCode: (acc + x.hashCode()) * factor. */
public final class ContentValuesCopy {
    private ContentValuesCopy() {
    }

    public static int hashString(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashList(List value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
