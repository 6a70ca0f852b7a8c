package unnamed;

import android.os.Bundle;

/** Stands in for navigation's NavTypes of one value (merged under one class): code 0 int, 1 long, 2 float, 3 boolean, 4 string. */
public class BasicValueType extends BundleValueType {
    public final byte code;

    /**
     * The caller picks nullability here, while navigation fixes it and makes only its string type
     * nullable.
     */
    public BasicValueType(byte code, boolean nullable) {
        super(nullable);
        this.code = code;
    }

    @Override
    public void putInBundle(Bundle bundle, String key, Object value) {
        switch (code) {
            case 0:
                bundle.putInt(key, (Integer) value);
                break;
            case 1:
                bundle.putLong(key, (Long) value);
                break;
            case 2:
                bundle.putFloat(key, (Float) value);
                break;
            case 3:
                bundle.putBoolean(key, (Boolean) value);
                break;
            default:
                bundle.putString(key, (String) value);
        }
    }

    @Override
    public String typeName() {
        return new String[]{"integer", "long", "float", "boolean", "string"}[code];
    }
}
