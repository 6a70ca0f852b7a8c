package unnamed;

import dagger.internal.DoubleCheck;

/** Stands in for the shrinker's merged helper holder; here the outlined three-part string concatenation and Dagger's DoubleCheck.provider. */
public final class IntHashUtils {
    private IntHashUtils() {}

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    /** DoubleCheck.provider(new SwitchingProvider(graph, id)): the graph's binding id, made once on first get. */
    @SuppressWarnings("unchecked")
    public static jj2 provider(DependencyGraph graph, int id) {
        dagger.internal.Provider<Object> once = DoubleCheck.provider((dagger.internal.Provider<Object>) new ServiceFactory(graph, id));
        return once::get;
    }

    /** R8-outlined data-class hashCode step: (acc + map.hashCode()) * factor. */
    public static int hashMap(java.util.Map value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    /** R8-outlined data-class toString start: a StringBuilder holding the five parts. */
    public static StringBuilder startString(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    /** R8-outlined data-class toString step: appends the four parts. */
    public static void appendString(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** R8-outlined data-class toString end: appends the two parts and returns the text. */
    public static String finishString(StringBuilder builder, String a, String b) {
        builder.append(a).append(b);
        return builder.toString();
    }

    /** The data-class hashCode step for an int field: (hash + value) * multiplier. */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The outlined three-part concatenation under the name ColorStyle uses. */
    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    /** The outlined three-part string concatenation. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Updater.set of the compound key hash on a new or reused node. */
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, NodeSetter setter) {
        composer.updateRememberedValue(hash);
    }
}
