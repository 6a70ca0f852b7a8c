package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for the callback androidx.credentials' suspending getCredential passes to the provider: it resumes the
 * waiting coroutine with the response or the failure.
 */
public class CredentialResultCallback implements ResultCallback {
    private final CancellableTask continuation;

    public CredentialResultCallback(CancellableTask continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(ResultValue value) {
        continuation.resumeWith(value);
    }

    public void onError(CredentialFailure error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
