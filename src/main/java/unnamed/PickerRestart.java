/*
 * Re-runs one of two picker composables with the arguments captured when the block was made. The
 * list constructor leads to SemanticsUtils.OptionPickerDialog and the value constructor to
 * PickerField. Both public constructors feed one private constructor, and invoke chooses the
 * target by whether options is null.
 */
package unnamed;

import java.util.List;

/** Restart block of SemanticsUtils.OptionPickerDialog (options given as a list) and PickerField (a value instead). */
public final class PickerRestart implements Action2 {
    public final String title;
    public final List options;
    public final String value;
    public final String selected;
    /**
     * first, second, text, selected and action are shared slots. For the dialog they hold
     * multiple, allowCustom, customHint, selected and onDismiss; for the field they hold error,
     * clickable, description, placeholder and onClick.
     */
    public final boolean first;
    public final boolean second;
    public final String text;
    public final Action0 action;
    public final ClickAction onConfirm;
    public final Constraints modifier;
    public final int changed;

    public PickerRestart(String title, List options, String selected, boolean multiple, boolean allowCustom, String customHint, Action0 onDismiss, ClickAction onConfirm,
            int changed) {
        this(title, options, null, selected, multiple, allowCustom, customHint, onDismiss, onConfirm, null, changed);
    }

    public PickerRestart(String label, String value, String placeholder, boolean error, boolean clickable, String description, Action0 onClick, Constraints modifier,
            int changed) {
        // Passing null options is what routes invoke to PickerField; onConfirm stays null because
        // the field takes none.
        this(label, null, value, placeholder, error, clickable, description, onClick, null, modifier, changed);
    }

    private PickerRestart(String title, List options, String value, String selected, boolean first, boolean second, String text, Action0 action, ClickAction onConfirm,
            Constraints modifier, int changed) {
        this.title = title;
        this.options = options;
        this.value = value;
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.text = text;
        this.action = action;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the saved flags before updateChangedFlags recomputes them for the re-run.
        int flags = StateFlowView.updateChangedFlags(changed | 1);
        // A null list given to the list constructor would take the PickerField branch too.
        if (options != null) {
            SemanticsUtils.OptionPickerDialog(title, options, selected, first, second, text, action, onConfirm, (UiComposer) composer, flags);
        } else {
            SemanticsUtils.PickerField(title, value, selected, first, second, text, action, modifier, (UiComposer) composer, flags);
        }
        return UnitValue.INSTANCE;
    }
}
