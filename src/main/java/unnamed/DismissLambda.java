package unnamed;

import com.freemesy.android.R;

/**
 * The dismiss buttons of OptionPickerDialog: clearing the value when one is chosen, and cancelling.
 */
public final class DismissLambda implements Action2 {
    public final String selected;
    public final ClickAction onConfirm;
    public final Action0 onDismiss;
    public final byte kind;

    public DismissLambda(String selected, ClickAction onConfirm, Action0 onDismiss, byte kind) {
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (!StringUtils2.isBlank(selected)) {
            new TextButtonLambda(R.string.form_clear_value, () -> onConfirm.invoke("")).invoke(composer, flags);
        }
        return new TextButtonLambda(R.string.form_dialog_cancel, onDismiss).invoke(composer, flags);
    }
}
