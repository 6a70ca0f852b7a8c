/*
 * Reruns the listing's contact UI with the stored state: kinds 0 and 3 rerun ContactDialogs, and
 * any other kind reruns ContactSection.
 */
package unnamed;

/** Restart block of SemanticsUtils.ContactDialogs (kinds 0 and 3) and ContactSection (kinds 1 and 2). */
public final class ContactSectionRestart implements Action2 {
    public final ContactSectionState state;
    public final int changed;
    public final byte kind;

    public ContactSectionRestart(ContactSectionState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 0 || kind == 3) {
            // OR-ing in 1 marks the flags forced before updateChangedFlags, so the rerun does not
            // skip over unchanged state.
            SemanticsUtils.ContactDialogs(state, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        } else {
            SemanticsUtils.ContactSection(state, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        }
        return UnitValue.INSTANCE;
    }
}
