package unnamed;

import com.freemesy.android.R;

/**
 * The report dialog's body (a 4-argument DialogContentLambda in SemanticsUtils, renamed: that name is the listing
 * form's style lambda): one check box per reason (choosing one unchooses the others), the details field, and the
 * progress while sending or the last error.
 */
public final class ReportFormLambda implements Action2 {
    /** The reasons' codes as the report request sends them, and their labels. */
    static final String[] REASONS = {"spam", "fraud", "wrong_info", "other"};
    static final int[] LABELS = {R.string.report_reason_spam, R.string.report_reason_fraud, R.string.report_reason_wrong, R.string.report_reason_other};

    public final boolean loading;
    public final StateBox option;
    public final ErrorCode error;
    public final StateBox input;

    public ReportFormLambda(boolean loading, StateBox option, ErrorCode error, StateBox input) {
        this.loading = loading;
        this.option = option;
        this.error = error;
        this.input = input;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.openNode(new UiNode("column"));
        for (int index = 0; index < REASONS.length; index++) {
            String reason = REASONS[index];
            UiNode check = c.emit(new UiNode("check", StringRes.get(LABELS[index], c)));
            check.value = reason.equals(option.getValue());
            check.enabled = !loading;
            check.onValueChange = (ClickAction) checked -> {
                option.setValue((Boolean) checked ? reason : null);
                return UnitValue.INSTANCE;
            };
        }
        TextFields.outlinedField((String) input.getValue(), value -> {
            input.setValue(value);
            return UnitValue.INSTANCE;
        }, ModifierRoot.INSTANCE, !loading, false, null, new ComposableBlock(0, false, new TextLambda(R.string.detail_report_details)), null, null, null, null, false,
                null, null, null, false, 0, 0, null, null, c, 0, 0, 0);
        if (loading) {
            StatusViews.loading(null, c, 0);
        } else if (error != null) {
            Texts.text(StringRes.get(R.string.detail_contact_error_generic, c), null, ((AppColors) c.consume(AppColorLocals.LOCAL)).error, 0L, 0L, null, 0L, 0, false, 0,
                    0, null, c, 0, 0, 131066);
        }
        c.closeNode();
        return UnitValue.INSTANCE;
    }
}
