package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for GMS's parcel helper (play-services-base internal): a present-flag then the parcelable's fields. */
public final class ParcelHelper {
    /** A static the code reads when the class is first used. */
    public static final int version = 0;

    private ParcelHelper() {
    }

    public static void writePayload(Parcel parcel, Parcelable payload) {
        if (payload == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            payload.writeToParcel(parcel, 0);
        }
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
