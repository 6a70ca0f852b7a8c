package unnamed;

import kotlin.jvm.JvmClassMappingKt;

/** Stands in for kotlin's JvmClassMappingKt under the name the code uses (kotlinClass = getKotlinClass). */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static TypeRef kotlinClass(Class<?> javaClass) {
        return new TypeRef(JvmClassMappingKt.getKotlinClass(javaClass));
    }
}
