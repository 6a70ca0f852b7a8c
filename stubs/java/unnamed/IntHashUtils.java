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
}
