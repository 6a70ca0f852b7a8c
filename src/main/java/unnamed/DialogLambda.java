/*
 * Records the report-sent dialog's done button, which calls the section state's onDismiss, passing
 * the caller's composer and change flags through.
 */
package unnamed;

import com.freemesy.android.R;

/** The button closing the report-sent dialog. */
public final class DialogLambda implements Action2 {
    public final ContactSectionState state;
    public final byte kind;

    public DialogLambda(ContactSectionState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new TextButtonLambda(R.string.report_done, state.onDismiss).invoke(composer, changed);
    }
}
