/*
 * Holds the arguments of one ContactStateDialog call so it can be invoked again with the same
 * dialog and section states.
 */
package unnamed;

/** Restart block of SemanticsUtils.ContactStateDialog. */
public final class DialogRestart implements Action2 {
    public final byte kind;
    public final int changed;
    public final ContactDialogState dialogState;
    public final ContactSectionState state;

    public DialogRestart(byte kind, int changed, ContactDialogState dialogState, ContactSectionState state) {
        this.kind = kind;
        this.changed = changed;
        this.dialogState = dialogState;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured change flags before they go through updateChangedFlags; the
        // second argument is ignored.
        SemanticsUtils.ContactStateDialog(dialogState, state, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
