/*
 * Keeps every argument of one SelectField call, including the selected value, the options list and
 * the hint, in final fields so that invoking this block repeats that call on the supplied
 * composer.
 */
package unnamed;

import java.util.List;

/** Restart block of SemanticsUtils.SelectField. */
public final class SelectFieldRestart implements Action2 {
    public final String label;
    public final String selected;
    public final List options;
    public final boolean required;
    public final boolean error;
    public final ClickAction onSelect;
    public final Constraints modifier;
    public final String hint;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public SelectFieldRestart(String label, String selected, List options, boolean required, boolean error, ClickAction onSelect, Constraints modifier, String hint,
            boolean enabled, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.options = options;
        this.required = required;
        this.error = error;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.hint = hint;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gets bit 0 set before updateChangedFlags; defaults is passed on exactly as
        // captured, so the same parameters count as defaulted on the repeat as on the first call.
        SemanticsUtils.SelectField(label, selected, options, required, error, onSelect, modifier, hint, enabled, (UiComposer) composer,
                StateFlowView.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
