package unnamed;

import android.window.OnBackInvokedCallback;

/** Stands in for a merged lambda class; kind 1 (the one the build makes) is an input's API 33 back callback: a back goes to the input. */
public final class BackInvokedLambdas implements OnBackInvokedCallback {
    public final BackCallbackHolder input;
    public final byte kind;

    public BackInvokedLambdas(BackCallbackHolder input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        input.dispatchBack();
    }
}
