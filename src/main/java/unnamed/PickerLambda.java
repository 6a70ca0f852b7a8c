/*
 * Works as an Action2 in one of two modes, and the constructor chooses which. The restart flag is
 * set only by the eight-argument constructor and picks the branch in invoke; the other mode's
 * fields stay null, false or zero. In dialog mode the confirm action reads the three StateBox
 * values only when it fires, so it sees the latest custom mode, text and selection, not the values
 * at construction.
 */
package unnamed;

import com.freemesy.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Two roles under one name: the confirm button of OptionPickerDialog (the custom text, the chosen options joined by
 * the list separator, or the one chosen option) and the restart block of SemanticsUtils.MultiSelectField.
 */
public final class PickerLambda implements Action2 {
    public final boolean multiple;
    public final boolean allowCustom;
    public final ClickAction onConfirm;
    public final List options;
    public final StateBox customMode;
    public final StateBox customText;
    public final StateBox chosen;

    public final String label;
    public final String selected;
    public final boolean required;
    public final boolean error;
    public final Constraints modifier;
    public final int changed;
    private final boolean restart;

    public PickerLambda(boolean multiple, boolean allowCustom, ClickAction onConfirm, List options, StateBox customMode, StateBox customText, StateBox chosen) {
        this.multiple = multiple;
        this.allowCustom = allowCustom;
        this.onConfirm = onConfirm;
        this.options = options;
        this.customMode = customMode;
        this.customText = customText;
        this.chosen = chosen;
        this.label = null;
        this.selected = null;
        this.required = false;
        this.error = false;
        this.modifier = null;
        this.changed = 0;
        this.restart = false;
    }

    public PickerLambda(String label, String selected, List options, boolean required, boolean error, ClickAction onSelect, Constraints modifier, int changed) {
        this.label = label;
        this.selected = selected;
        this.options = options;
        this.required = required;
        this.error = error;
        this.onConfirm = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.multiple = true;
        this.allowCustom = false;
        this.customMode = null;
        this.customText = null;
        this.chosen = null;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        if (restart) {
            // Passes the stored changed bits with bit 0 forced on, together with the same
            // arguments it was built with.
            SemanticsUtils.MultiSelectField(label, selected, options, required, error, onConfirm, modifier, c, StateFlowView.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
        Action0 confirm = () -> {
            // Custom text wins only when custom entry is allowed and customMode currently holds
            // true; it is trimmed before being sent.
            if (allowCustom && (Boolean) customMode.getValue()) {
                onConfirm.invoke(StringUtils2.trim((String) customText.getValue()).toString());
            } else {
                Set picked = (Set) chosen.getValue();
                List<String> inOrder = new ArrayList<>();
                // This walks options, not the set, so the output follows list order. With options
                // [a, b, c] and a picked set {c, a}, the result is a, then c.
                for (Object option : options) {
                    // Options not in the set are skipped, and set entries missing from options are
                    // never sent.
                    if (picked.contains(option)) {
                        inOrder.add((String) option);
                    }
                }
                // An empty selection sends an empty string, and a single pick is sent alone with
                // no separator.
                onConfirm.invoke(String.join("\u060c ", inOrder));
            }
            return UnitValue.INSTANCE;
        };
        // Wraps confirm in a TextButtonLambda labelled form_dialog_done, invokes it at once with
        // this composer and flags, and returns what it returns.
        return new TextButtonLambda(R.string.form_dialog_done, confirm).invoke(c, flags);
    }
}
