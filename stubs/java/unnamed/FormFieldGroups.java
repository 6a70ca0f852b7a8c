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

    // The listing form's field groups (ListingFormScreens).

    /** Modifier.padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    /**
     * The form's drop-down field: its label (with a required marker) and its options, each a choice showing whether it
     * is the selected value; choosing one hands its index to onSelect.
     */
    public static void dropdownField(String label, String value, java.util.List<String> options, boolean required, boolean isError,
            ClickAction onSelect, Object modifier, Object placeholder, boolean enabled, ty0 composer, int changed, int defaults) {
        DetailText.b(required ? label + " *" : label, null, isError ? 0xFFB3261EL : 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0);
        for (int index = 0; index < options.size(); index++) {
            String option = options.get(index);
            int chosen = index;
            UiNode node = composer.openNode(new UiNode("check", option));
            node.value = option.equals(value);
            node.onValueChange = (kotlin.jvm.functions.Function1<Object, Object>) checked -> onSelect.invoke(chosen);
            composer.closeNode();
        }
    }

    /** The issues the form's errors hold for one field. */
    public static void fieldErrors(java.util.List errors, String field, FormSchema schema, UiComposer composer, int changed) {
        SemanticsUtils.AttributeIssue(errors, field, schema, composer, changed);
    }

    /** The schema's attribute fields. */
    public static void attributesSection(FormSchema schema, java.util.Map values, java.util.List errors, Action2 onChange,
            java.util.Set hidden, UiComposer composer, int changed) {
        SemanticsUtils.AttributeFields(schema, values, errors, onChange, hidden, composer, changed);
    }
}
