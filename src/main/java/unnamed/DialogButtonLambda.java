/*
 * Records the report dialog's cancel button, which calls the section state's onDismiss.
 */
package unnamed;

import com.freemesy.android.R;

/** The report dialog's cancel button, disabled while the report is being sent. */
public final class DialogButtonLambda implements Action2 {
    public final ContactSectionState state;
    public final boolean loading;

    public DialogButtonLambda(ContactSectionState state, boolean loading) {
        this.state = state;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Enabled is the negation of loading, so the dialog can't be dismissed mid-send.
        Layouts.button(state.onDismiss, null, !loading, null, null, null, null, null, new ComposableBlock(0, false, new TextLambda(R.string.report_cancel)),
                (UiComposer) composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
