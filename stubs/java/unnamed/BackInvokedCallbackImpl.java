package unnamed;

import android.window.OnBackAnimationCallback;

/** Stands in for navigationevent's platform back callback (an OnBackAnimationCallback) of an input: a completed back goes to the input. */
public final class BackInvokedCallbackImpl implements OnBackAnimationCallback {
    public final BackCallbackHolder input;

    public BackInvokedCallbackImpl(BackCallbackHolder input) {
        this.input = input;
    }

    @Override
    public void onBackInvoked() {
        input.dispatchBack();
    }
}
