package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModuleKt;

/*
 * Stand-ins for kotlinx.serialization's serializer lookup (SerializersKt, the serializer caches and the built-in
 * collection serializers) under the names GeneralUtils gives them; each hands on to kotlinx.serialization 1.9.
 */

/** kotlinx.serialization.KSerializer under GeneralUtils' name: c() is getDescriptor, d(encoder, value) serialize. */
class KSerializer {
    final kotlinx.serialization.KSerializer<Object> real;

    @SuppressWarnings("unchecked")
    KSerializer(kotlinx.serialization.KSerializer<?> real) {
        this.real = (kotlinx.serialization.KSerializer<Object>) real;
    }

    TypeInfo c() {
        return new TypeInfo(real.getDescriptor());
    }

    void d(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }
}

/** SerialDescriptor: b serialName, c kind, d elementsCount, e elementName, f isInline, h isNullable, j element, k optional. */
final class TypeInfo {
    final SerialDescriptor real;

    TypeInfo(SerialDescriptor real) {
        this.real = real;
    }

    String b() {
        return real.getSerialName();
    }

    Object c() {
        return real.getKind();
    }

    int d() {
        return real.getElementsCount();
    }

    String e(int index) {
        return real.getElementName(index);
    }

    boolean f() {
        return real.isInline();
    }

    boolean h() {
        return real.isNullable();
    }

    TypeInfo j(int index) {
        return new TypeInfo(real.getElementDescriptor(index));
    }

    boolean k(int index) {
        return real.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeInfo && ((TypeInfo) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

/** The serial kinds GeneralUtils compares with: c is StructureKind.CLASS. */
final class Kinds {
    static final Object c = StructureKind.CLASS.INSTANCE;
}

/** A class as the serializer lookup keys it (KClass): equal when the Java classes are. */
final class KClassRef {
    final Class<?> jClass;

    KClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    KClass<?> kotlin() {
        return JvmClassMappingKt.getKotlinClass(jClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassRef && ((KClassRef) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.getName();
    }
}

/** Reflection.getOrCreateKotlinClass under GeneralUtils' name. */
final class ClassRefs {
    static KClassRef a(Class<?> jClass) {
        return new KClassRef(jClass);
    }
}

/** SerializersModule (the lookup's module argument); the app registers no contextual serializers. */
final class ClassRegistry {
    final kotlinx.serialization.modules.SerializersModule module = SerializersModuleKt.getEmptySerializersModule();
}

/** SerializersKt's helpers: G is serializerNotRegistered, z the class of a type, w the nullable form. */
final class SerializerScope {
    static void G(KClassRef kClass) {
        throw new SerializationException("Serializer for class '" + kClass.jClass.getSimpleName() + "' is not found.");
    }

    static KClassRef z(TypeRef type) {
        return new KClassRef(JvmClassMappingKt.getJavaClass(type.kClass));
    }

    static KSerializer w(KSerializer serializer) {
        return new KSerializer(BuiltinSerializersKt.getNullable(serializer.real));
    }
}

/** ArrayListSerializer (kind 0), HashSetSerializer (1) and LinkedHashSetSerializer (2). */
final class ListSerializer extends KSerializer {
    ListSerializer(KSerializer element, byte kind) {
        super(kind == 0 ? BuiltinSerializersKt.ListSerializer(element.real) : BuiltinSerializersKt.SetSerializer(element.real));
    }
}

/** HashMapSerializer (kind 0) and LinkedHashMapSerializer (1). */
final class MapSerializer extends KSerializer {
    MapSerializer(KSerializer key, KSerializer value, byte kind) {
        super(BuiltinSerializersKt.MapSerializer(key.real, value.real));
    }
}

/** MapEntrySerializer (kind 0) and PairSerializer (1). */
final class PairSerializer extends KSerializer {
    PairSerializer(KSerializer first, KSerializer second, byte kind) {
        super(kind == 0 ? BuiltinSerializersKt.MapEntrySerializer(first.real, second.real) : BuiltinSerializersKt.PairSerializer(first.real, second.real));
    }
}

final class TripleSerializer extends KSerializer {
    TripleSerializer(KSerializer first, KSerializer second, KSerializer third) {
        super(BuiltinSerializersKt.TripleSerializer(first.real, second.real, third.real));
    }
}

/** ReferenceArraySerializer of an element class. */
final class ArraySerializer extends KSerializer {
    @SuppressWarnings({"unchecked", "rawtypes"})
    ArraySerializer(KClassRef elementClass, KSerializer element) {
        super(BuiltinSerializersKt.ArraySerializer((KClass) elementClass.kotlin(), element.real));
    }
}

/** PolymorphicSerializer of an interface. */
final class InterfaceSerializer extends KSerializer {
    @SuppressWarnings({"unchecked", "rawtypes"})
    InterfaceSerializer(KClassRef kClass) {
        super(new PolymorphicSerializer(kClass.kotlin()));
    }
}

/** The element class of an array type (the lookup's lazy argument). */
interface ClassSerializerProvider {
    Object a();
}

/** Merged lambda; kind 24 gives the class of the first type argument. */
final class ElementClassLambdas implements ClassSerializerProvider {
    final List<?> list;

    ElementClassLambdas(List<?> list, byte kind) {
        this.list = list;
    }

    @Override
    public Object a() {
        return SerializerScope.z((TypeRef) list.get(0));
    }
}

/** The serializer caches: z for a class without arguments, A for one with argument serializers. */
final class SerializerCache {
    private final boolean nullable;
    private final Map<Object, Object> cache = new ConcurrentHashMap<>();

    SerializerCache(boolean nullable) {
        this.nullable = nullable;
    }

    KSerializer z(KClassRef kClass) {
        Object found = cache.computeIfAbsent(kClass, k -> {
            KSerializer serializer = GeneralUtils.findSerializer(kClass);
            return serializer == null ? Boolean.FALSE : (nullable ? SerializerScope.w(serializer) : serializer);
        });
        return found instanceof KSerializer ? (KSerializer) found : null;
    }

    Object A(KClassRef kClass, List<?> types) {
        KSerializer serializer = Delay.n(kClass);
        return serializer == null || !nullable ? serializer : SerializerScope.w(serializer);
    }
}

/** The four caches: a non-null, b nullable, c and d the parametrized ones. */
final class ComposeSurface {
    static final SerializerCache a = new SerializerCache(false);
    static final SerializerCache b = new SerializerCache(true);
    static final SerializerCache c = new SerializerCache(false);
    static final SerializerCache d = new SerializerCache(true);
    /** FlowRow(modifier, arrangement, vertical arrangement, ..., content) under ListingFormScreens' name: a column of its items. */
    static void flow(Object modifier, Object arrangement, Object vertical, Object overflow, int maxItems, int maxLines, ContentDescriptor content,
            ty0 composer, int changed, int defaults) {
        composer.openNode(new UiNode("column"));
        content.invokeContent(composer);
        composer.closeNode();
    }
}

/** The built-in serializers by class (the primitives and String). */
final class PrimitiveSerializers {
    static final Map<KClassRef, KSerializer> a = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{String.class, Integer.class, Long.class, Boolean.class, Double.class, Float.class,
                Short.class, Byte.class, Character.class}) {
            a.put(new KClassRef(type), new KSerializer(SerializersKt.serializer(JvmClassMappingKt.getKotlinClass(type))));
        }
    }
}
