package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/*
 * Stand-ins for androidx.navigation's route serialization (NavType and its built-in instances, the internal type
 * of a descriptor, RouteEncoder and the route builder's argument step) under the names GeneralUtils gives them.
 * Navigation is not on Maven Central as a JVM jar, so these are plain: a NavType carries its name and class.
 */

/** androidx.navigation.NavType: the built-in types by the shrinker's letters. */
class NavType {
    static final NavType b = new NavType("integer", false);
    static final NavType c = new NavType("integer[]", true);
    static final NavType d = new NavType("List<Int>", true);
    static final NavType e = new NavType("long", false);
    static final NavType f = new NavType("long[]", true);
    static final NavType g = new NavType("List<Long>", true);
    static final NavType h = new NavType("float", false);
    static final NavType i = new NavType("float[]", true);
    static final NavType j = new NavType("List<Float>", true);
    static final NavType k = new NavType("boolean", false);
    static final NavType l = new NavType("boolean[]", true);
    static final NavType m = new NavType("List<Boolean>", true);
    static final NavType n = new NavType("string", true);
    static final NavType o = new NavType("string[]", true);
    static final NavType p = new NavType("List<String>", true);

    final String name;
    final boolean isNullableAllowed;

    NavType(String name, boolean isNullableAllowed) {
        this.name = name;
        this.isNullableAllowed = isNullableAllowed;
    }

    @Override
    public String toString() {
        return name;
    }
}

/** A NavType for a class: Parcelable, Serializable, enum, array. */
class ClassNavType extends NavType {
    final Class<?> type;

    ClassNavType(String kind, Class<?> type, boolean nullable) {
        super(type.getName() + kind, nullable);
        this.type = type;
    }
}

final class ParcelableNavType extends ClassNavType {
    ParcelableNavType(Class<?> type) {
        super("", type, true);
    }
}

final class SerializableNavType extends ClassNavType {
    SerializableNavType(Class<?> type) {
        super("", type, true);
    }
}

final class EnumNavType extends ClassNavType {
    EnumNavType(Class<?> type) {
        super("", type, false);
    }
}

/** InternalNavType.EnumNullableType. */
final class EnumOnlyNavType extends ClassNavType {
    EnumOnlyNavType(Class<?> type) {
        super("?", type, true);
    }
}

/** ParcelableArrayType / SerializableArrayType. */
final class ArrayNavType extends ClassNavType {
    ArrayNavType(Class<?> type) {
        super("[]", type, true);
    }
}

/** The UNKNOWN marker of the type lookup (r). */
final class FallbackNavType extends NavType {
    static final FallbackNavType r = new FallbackNavType();

    private FallbackNavType() {
        super("unknown", true);
    }
}

/** navigation's InternalNavType (the nullable and double types), and M the serializers module the lookup uses. */
final class NavTypes {
    static final ClassRegistry M = new ClassRegistry();
    static final NavType s = new NavType("integer_nullable", true);
    static final NavType t = new NavType("boolean_nullable", true);
    static final NavType u = new NavType("double", false);
    static final NavType v = new NavType("double_nullable", true);
    static final NavType w = new NavType("float_nullable", true);
    static final NavType x = new NavType("long_nullable", true);
    static final NavType y = new NavType("string_non_nullable", false);
    static final NavType z = new NavType("string_non_nullable[]", true);
    static final NavType A = new NavType("List<String>", true);
    static final NavType B = new NavType("double[]", true);
    static final NavType C = new NavType("List<Double>", true);
}

/** navigation's SerialDescriptor.getClass(): the Java class named by the descriptor. */
final class TypeUtils {
    static Class<?> t(TypeInfo type) {
        String name = type.b().replace("?", "");
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Cannot find class with name \"" + name + "\". Ensure that the serialName for this argument is the default fully qualified name");
        }
    }
}

/** navigation's RouteEncoder: records each element's value as strings by element name (f0). */
final class RouteEncoder extends AbstractEncoder {
    final Map<String, List<String>> f0 = new LinkedHashMap<>();
    private final KSerializer serializer;
    private int index = -1;

    RouteEncoder(KSerializer serializer, Map<String, NavType> typeMap) {
        this.serializer = serializer;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return SerializersModuleKt.getEmptySerializersModule();
    }

    @Override
    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        this.index = index;
        return true;
    }

    @Override
    public void encodeValue(Object value) {
        put(value.toString());
    }

    @Override
    public void encodeNull() {
        put("null");
    }

    private void put(String value) {
        String name = serializer.real.getDescriptor().getElementName(index);
        f0.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }
}

/** Map.toMap() under the shrinker's name. */
final class MapConversions {
    static Map j0(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}

/**
 * Merged lambda; kind 15 is generateRouteWithArgs' step: each argument's values go to the route builder, as a path
 * segment when the element is required and of a non-nullable type, else as a query parameter.
 */
final class Locals {
    private final Map<String, List<String>> values;
    private final ViewModelProvider builder;

    Locals(Map<String, List<String>> values, ViewModelProvider builder, byte kind) {
        this.values = values;
        this.builder = builder;
    }

    void e(int index, String name, NavType type) {
        List<String> argValues = values.get(name);
        if (argValues == null) {
            throw new IllegalStateException("Arg " + name + " not found in map");
        }
        boolean query = type.isNullableAllowed || builder.routeSerializer.real.getDescriptor().isElementOptional(index);
        for (String value : argValues) {
            if (query) {
                builder.l = (String) builder.l + (((String) builder.l).isEmpty() ? "?" : "&") + name + "=" + value;
            } else {
                builder.k = (String) builder.k + "/" + value;
            }
        }
    }
}
