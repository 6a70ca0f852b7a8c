package unnamed;

import android.os.Bundle;

/**
 * Stands in for navigation's nullable NavTypes (merged under one class): codes 0-4 as BasicValueType's but taking
 * null, 5 string array, 6 long array, 7 float array, 8 boolean array, 9 int array.
 */
public final class NullableValueType extends BasicValueType {
    public NullableValueType(byte code, boolean nullable) {
        super(code, nullable);
    }

    @Override
    public void putInBundle(Bundle bundle, String key, Object value) {
        switch (code) {
            case 5:
                bundle.putStringArray(key, (String[]) value);
                break;
            case 6:
                bundle.putLongArray(key, (long[]) value);
                break;
            case 7:
                bundle.putFloatArray(key, (float[]) value);
                break;
            case 8:
                bundle.putBooleanArray(key, (boolean[]) value);
                break;
            case 9:
                bundle.putIntArray(key, (int[]) value);
                break;
            default:
                if (value == null) {
                    bundle.putSerializable(key, null);
                } else {
                    super.putInBundle(bundle, key, value);
                }
        }
    }

    @Override
    public String typeName() {
        return code < 5 ? super.typeName() + "_nullable" : new String[]{"string", "long", "float", "boolean", "integer"}[code - 5] + "[]";
    }
}
