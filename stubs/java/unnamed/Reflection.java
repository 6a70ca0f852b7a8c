package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static <T> KClass<T> a(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
