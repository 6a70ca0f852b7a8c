/*
 * Base for typed Bundle values, where each static instance pairs a byte kind code with a nullable
 * flag. Subclasses supply putInBundle and typeName, and toString reports typeName. The base read
 * returns the stored value only when it is a List. Asking for a default value always ends in an
 * UnsupportedOperationException unless a subclass overrides getDefaultValue or noDefaultValue.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public abstract class BundleValueType {
    public static final BasicValueType NonNullBoolType;
    public static final BasicValueType NonNullFloatType;
    public static final NullableValueType NullableStringType;
    public static final BasicValueType NonNullLongType;
    public static final BasicValueType NonNullIntType;
    public static final NullableValueType NullableIntType;
    public static final NullableValueType NullableFloatType;
    public static final NullableValueType NullableStringArrayType;
    public static final NullableValueType NullableLongArrayType;
    public static final NullableValueType NullableFloatArrayType;
    public static final NullableValueType NullableLongType;
    public static final NullableValueType NullableBoolArrayType;
    public static final NullableValueType NullableBoolType;
    public static final NullableValueType NullableIntArrayType;
    public static final BasicValueType NonNullStringType;
    /**
     * Whether this type accepts null values. It is set once by the constructor and never changes.
     */
    public final boolean nullable;

    static {
        // The nullable kinds use codes 0 to 9 and the non-null kinds reuse codes 0 to 4, so a code
        // alone does not identify a type. The class of the instance has to be checked as well.
        NullableIntType = new NullableValueType((byte) 0, true);
        NullableLongType = new NullableValueType((byte) 1, true);
        NullableFloatType = new NullableValueType((byte) 2, true);
        NullableBoolType = new NullableValueType((byte) 3, true);
        NullableStringType = new NullableValueType((byte) 4, true);
        NullableStringArrayType = new NullableValueType((byte) 5, true);
        NullableLongArrayType = new NullableValueType((byte) 6, true);
        NullableFloatArrayType = new NullableValueType((byte) 7, true);
        NullableBoolArrayType = new NullableValueType((byte) 8, true);
        NullableIntArrayType = new NullableValueType((byte) 9, true);
        NonNullIntType = new BasicValueType((byte) 0, false);
        NonNullLongType = new BasicValueType((byte) 1, false);
        NonNullFloatType = new BasicValueType((byte) 2, false);
        NonNullBoolType = new BasicValueType((byte) 3, false);
        NonNullStringType = new BasicValueType((byte) 4, true);
    }

    public BundleValueType(boolean nullable) {
        this.nullable = nullable;
    }

    public abstract void putInBundle(Bundle bundle, String key, Object value);

    public Object getFromBundle(String key, Bundle bundle) {
        // The getClass calls throw NullPointerException for a null bundle or key before the lookup
        // is attempted.
        bundle.getClass();
        key.getClass();
        Object value = bundle.get(key);
        // Any value that is not a List yields null, and so does a key that is absent from the
        // bundle.
        return value instanceof List ? (List)value : null;
    }

    public Object getDefaultValue(Object defaultValue, String key) {
        // Ignores the supplied default and delegates to noDefaultValue, which throws, so no
        // default is ever returned from the base class.
        return this.noDefaultValue(key);
    }

    public Object noDefaultValue(String key) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    public String valueToString(Object value) {
        return String.valueOf(value);
    }

    public boolean valuesEqual(Object one, Object other) {
        return Helpers.areEqual(one, other);
    }

    @Override
    public final String toString() {
        return this.typeName();
    }

    public abstract String typeName();

}
