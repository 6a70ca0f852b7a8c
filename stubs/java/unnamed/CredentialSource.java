package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/** Stands in for androidx.credentials' CredentialProvider: answers a credential request through the callback. */
public interface CredentialSource {
    void onGetCredential(Context context, CredentialQuery request, CancellationSignal cancellationSignal, Executor executor,
                         CredentialResultCallback callback);
}
