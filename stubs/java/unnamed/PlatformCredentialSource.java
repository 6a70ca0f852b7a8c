package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/** Stands in for androidx.credentials' framework provider (API 34+); this host has no credential service. */
public class PlatformCredentialSource implements CredentialSource {
    public final Context context;

    public PlatformCredentialSource(Context context) {
        this.context = context;
    }

    /**
     * Fixed false, where the real provider checks the device's API level.
     */
    public boolean isAvailableOnDevice() {
        return false;
    }

    @Override
    public void onGetCredential(Context context, CredentialQuery request, CancellationSignal cancellationSignal, Executor executor,
                                CredentialResultCallback callback) {
        callback.onError(new CredentialFailure("no credential service on this device", (byte) 2));
    }
}
