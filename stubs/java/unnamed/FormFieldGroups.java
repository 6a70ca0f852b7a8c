package unnamed;

/** Stands in for the shrinker's merged static class FormFieldGroups; throwUnsupported is Compose runtime's unsupported(). */
public final class FormFieldGroups {
    private FormFieldGroups() {
    }

    public static Void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** navigation's internal type of a serial descriptor (toInternalType); the route lookup switches on its ordinal. */
    public enum InternalType {
        INT, INT_NULLABLE, BOOL, BOOL_NULLABLE, DOUBLE, DOUBLE_NULLABLE, FLOAT, FLOAT_NULLABLE, LONG, LONG_NULLABLE,
        STRING, STRING_NULLABLE, INT_ARRAY, BOOL_ARRAY, DOUBLE_ARRAY, FLOAT_ARRAY, LONG_ARRAY, ARRAY, LIST, ENUM,
        ENUM_NULLABLE, UNKNOWN
    }

    static InternalType E(TypeInfo type) {
        String name = type.b().replace("?", "");
        boolean nullable = type.h();
        if (type.c() == kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) {
            return nullable ? InternalType.ENUM_NULLABLE : InternalType.ENUM;
        }
        switch (name) {
            case "kotlin.Int":
                return nullable ? InternalType.INT_NULLABLE : InternalType.INT;
            case "kotlin.Boolean":
                return nullable ? InternalType.BOOL_NULLABLE : InternalType.BOOL;
            case "kotlin.Double":
                return nullable ? InternalType.DOUBLE_NULLABLE : InternalType.DOUBLE;
            case "kotlin.Float":
                return nullable ? InternalType.FLOAT_NULLABLE : InternalType.FLOAT;
            case "kotlin.Long":
                return nullable ? InternalType.LONG_NULLABLE : InternalType.LONG;
            case "kotlin.String":
                return nullable ? InternalType.STRING_NULLABLE : InternalType.STRING;
            case "kotlin.IntArray":
                return InternalType.INT_ARRAY;
            case "kotlin.BooleanArray":
                return InternalType.BOOL_ARRAY;
            case "kotlin.DoubleArray":
                return InternalType.DOUBLE_ARRAY;
            case "kotlin.FloatArray":
                return InternalType.FLOAT_ARRAY;
            case "kotlin.LongArray":
                return InternalType.LONG_ARRAY;
            case "kotlin.Array":
                return InternalType.ARRAY;
            default:
                return name.startsWith("kotlin.collections.ArrayList") ? InternalType.LIST : InternalType.UNKNOWN;
        }
    }
}
