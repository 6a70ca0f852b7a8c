/*
 * Wraps a string checked by aw.o at construction; equality and hash depend only on that string.
 * writeToParcel stores it as field 1 between yr2.J's header and yr2.K, and CREATOR is a yy3 of
 * variant 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Token extends q0 {
    public static final Parcelable.Creator<Token> CREATOR = new yy3((byte) 12);
    public final String value;

    public Token(String value) {
        aw.o(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Token)) {
            return false;
        }
        return this.value.equals(((Token) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = yr2.J(parcel, 20293);
        yr2.G(parcel, 1, this.value);
        yr2.K(parcel, header);
    }
}
