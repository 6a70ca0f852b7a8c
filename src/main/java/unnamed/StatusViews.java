package unnamed;

import com.freemesy.android.R;

/**
 * The app's loading, error and empty states for a whole screen.
 */
public final class StatusViews {
    private StatusViews() {
    }

    public static void loading(Constraints modifier, UiComposer composer, int changed) {
        EmptyState.c(modifier, composer, changed);
    }

    /** The error's message and a retry button. */
    public static void error(ErrorCode error, Action0 onRetry, Constraints modifier, UiComposer composer, int changed) {
        Texts.text(StringRes.get(R.string.ds_error, composer), modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        new TextButtonLambda(R.string.ds_retry, onRetry).invoke(composer, 0);
    }

    public static void empty(String title, String body, Constraints modifier, UiComposer composer, int changed) {
        EmptyState.a(title, body, modifier, composer, changed);
    }

    /** The same with a composable retry (ChipRow's favourites list). */
    public static void error(ErrorCode error, ComposableFunction0 onRetry, Constraints modifier, UiComposer composer, int changed) {
        error(error, (Action0) onRetry::invoke, modifier, composer, changed);
    }
}
