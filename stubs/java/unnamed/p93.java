package unnamed;

/** R8-outlined helpers of Kotlin data-class hashCode/toString. */
public final class p93 {
    private p93() {
    }

    public static int c(java.util.Map value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static StringBuilder p(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    public static void w(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
