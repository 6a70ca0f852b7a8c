package unnamed;

import kotlin.reflect.KClass;

/** Stands in for kotlin.reflect.KClass under the name the code uses (equal when the classes are). */
public final class TypeRef {
    public final KClass<?> kClass;

    public TypeRef(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String displayName() {
        return kClass.getQualifiedName();
    }

    /** The same qualified name, under the name the initializer builder calls. */
    public String typeName() {
        return displayName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeRef && ((TypeRef) other).kClass.equals(kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }
}
