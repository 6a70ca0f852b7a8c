/*
 * Binder stub for the Google sign-in callback interface. onTransact handles three codes. For 102
 * and 103 it reads a Status, checks that no data is left and forwards the status to the callback;
 * code 102 is accepted only by variant 0 and code 103 only by variant 1. Any other variant for
 * those codes throws. Code 101 always throws after reading an account and a status. Unknown codes
 * return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbackStub extends BinderStub implements IInterface {
    /**
     * Selects which status code this stub accepts: 0 takes 102 and 1 takes 103.
     */
    public final byte variant;
    public final SignInCallback callback;
    public SignInCallbackStub(SignInCallback callback, byte variant) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte) 1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        // The callback is used through its BasePendingResult type, whose e method receives the
        // decoded status.
        final BasePendingResult callback = this.callback;
        final byte variant = this.variant;
        switch (code) {
            case 101: {
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readParcelable(in, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                // The parcel is checked for leftover data only after every expected field has been
                // read.
                ParcelHelper.enforceNoDataAvail(in);
                throw new UnsupportedOperationException();
            }

            case 102: {
                Status status = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(in);
                switch (variant) {
                    case 0:
                        callback.e(status);
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                // writeNoException records a successful reply before the transaction reports it
                // was handled.
                out.writeNoException();
                return true;
            }

            case 103: {
                Status status = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(in);
                switch (variant) {
                    case 1:
                        callback.e(status);
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                out.writeNoException();
                return true;
            }

            default:
                return false;
        }
    }
}
