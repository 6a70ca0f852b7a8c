package unnamed;

import android.os.Parcelable;

/** Stands in for Play services' AbstractSafeParcelable under the shrinker's name. */
public abstract class q0 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
