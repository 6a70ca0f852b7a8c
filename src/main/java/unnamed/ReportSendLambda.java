package unnamed;

import com.freemesy.android.R;

/**
 * The report dialog's send button (a 4-argument DialogContentLambda in SemanticsUtils, renamed: that name is the
 * listing form's style lambda): sends the chosen reason and the details; enabled once a reason is chosen and while
 * nothing is being sent.
 */
public final class ReportSendLambda implements Action2 {
    public final ContactSectionState state;
    public final StateBox input;
    public final StateBox option;
    public final boolean loading;

    public ReportSendLambda(ContactSectionState state, StateBox input, StateBox option, boolean loading) {
        this.state = state;
        this.input = input;
        this.option = option;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Action0 send = () -> state.onSend.invoke(option.getValue(), StringUtils2.trim((String) input.getValue()).toString());
        Layouts.button(send, null, !loading && option.getValue() != null, null, null, null, null, null,
                new ComposableBlock(0, false, new TextLambda(R.string.detail_report_send)), (UiComposer) composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
