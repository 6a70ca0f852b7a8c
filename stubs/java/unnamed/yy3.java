package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for a merged Parcelable.Creator class under the shrinker's name; kind 12 (the one the build makes) reads
 * a Token written by yr2: the object header (id 20293, length), then field 1, the String, skipping unknown fields.
 */
public final class yy3 implements Parcelable.Creator {
    public final byte kind;

    public yy3(byte kind) {
        this.kind = kind;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int end = size(parcel, header) + parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        String value = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int fieldEnd = size(parcel, field) + parcel.dataPosition();
            if ((field & 0xFFFF) == 1) {
                value = parcel.readString();
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new Token(value);
    }

    @Override
    public Object[] newArray(int size) {
        return new Token[size];
    }
}
