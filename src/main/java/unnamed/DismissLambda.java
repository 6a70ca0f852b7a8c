package unnamed;

import com.freemesy.android.R;

/**
 * The dismiss buttons of OptionPickerDialog: clearing the value when one is chosen, and cancelling.
 */
public final class DismissLambda implements Action2, ClickAction {
    public final String selected;
    public final ClickAction onConfirm;
    public final Action0 onDismiss;
    public final byte kind;
    /** Kind 15: the avatar model the picked image goes to (ChipRow.ErrorDialogHost's launcher result). */
    public final ErrorDialogModel model;

    public DismissLambda(String selected, ClickAction onConfirm, Action0 onDismiss, byte kind) {
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.kind = kind;
        this.model = null;
    }

    public DismissLambda(ErrorDialogModel model, byte kind) {
        this.selected = null;
        this.onConfirm = null;
        this.onDismiss = null;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (!StringUtils2.isBlank(selected)) {
            new TextButtonLambda(R.string.form_clear_value, () -> onConfirm.invoke("")).invoke(composer, flags);
        }
        return new TextButtonLambda(R.string.form_dialog_cancel, onDismiss).invoke(composer, flags);
    }

    /** Kind 15: the picker's result (an image, or null when cancelled). */
    @Override
    public Object invoke(Object uri) {
        AvatarBlocksKt.pickAvatar(model, uri);
        return UnitValue.INSTANCE;
    }
}
