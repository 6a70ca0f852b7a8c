package unnamed;

import android.os.Parcel;

/**
 * Stands in for Play services' SafeParcelWriter under the shrinker's name: each field is a header (its id, and 0xFFFF
 * for a length that follows as an int) then its value. J begins an object, G writes a String field, K ends an object.
 */
public final class yr2 {
    private yr2() {
    }

    public static int J(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void K(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void G(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = J(parcel, id);
            parcel.writeString(value);
            K(parcel, start);
        }
    }
}
