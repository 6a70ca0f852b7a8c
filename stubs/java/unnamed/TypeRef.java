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

    /** The KType role (the serializer lookup, navigation's type maps): a is the type itself. */
    public final TypeRef a = this;
    private kotlin.reflect.KType type;

    public TypeRef(kotlin.reflect.KType type) {
        this((KClass<?>) type.getClassifier());
        this.type = type;
    }

    /** isMarkedNullable. */
    public boolean c() {
        return type != null && type.isMarkedNullable();
    }

    /** The type arguments. */
    public java.util.List a() {
        return type == null ? java.util.Collections.emptyList() : type.getArguments();
    }
}
