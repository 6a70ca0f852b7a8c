/*
 * Composes an option picker's body from shared state boxes: a search field writing into query, one
 * row per entry of visibleOptions, then a free-text field writing into customText while custom
 * mode is on. With multiple set, each row is a check node whose changes rewrite the chosen set.
 * Otherwise each row is a button that hands its option to onConfirm at once. The row equal to the
 * other label never confirms or joins chosen; it only switches customMode.
 */
package unnamed;

import com.freemesy.android.R;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The body of OptionPickerDialog: the search field, then the options that match it (check boxes when several may be
 * chosen, else buttons that choose at once), and with custom entry allowed the "other" option opening a free-text field.
 */
public final class PickerListLambda implements Action2 {
    public final List options;
    public final List visibleOptions;
    public final boolean allowCustom;
    public final boolean multiple;
    public final String selected;
    public final ClickAction onConfirm;
    public final StateBox query;
    /**
     * Holds the Set of chosen options; each change stores a new set rather than editing the old
     * one.
     */
    public final StateBox chosen;
    public final StateBox customMode;
    public final StateBox customText;
    public final String customHint;

    public PickerListLambda(List options, List visibleOptions, boolean allowCustom, boolean multiple, String selected, ClickAction onConfirm, StateBox query, StateBox chosen,
            StateBox customMode, StateBox customText, String customHint) {
        this.options = options;
        this.visibleOptions = visibleOptions;
        this.allowCustom = allowCustom;
        this.multiple = multiple;
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.query = query;
        this.chosen = chosen;
        this.customMode = customMode;
        this.customText = customText;
        this.customHint = customHint;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        TextFields.outlinedField((String) query.getValue(), value -> {
            query.setValue(value);
            return UnitValue.INSTANCE;
        }, ModifierRoot.INSTANCE, true, false, null, new ComposableBlock(0, false, new TextLambda(R.string.search_field_placeholder)), null, null, null, null, false, null, null,
                null, true, 0, 0, null, null, c, 0, 0, 0);
        // Label of the custom-entry row; null when custom entry is off, so option.equals(other) is
        // false for every row.
        String other = allowCustom ? "\u0623\u062e\u0631\u0649" : null;
        for (Object item : visibleOptions) {
            String option = (String) item;
            if (multiple) {
                UiNode check = c.emit(new UiNode("check", option));
                // The other row shows customMode rather than set membership, so it never enters
                // chosen.
                check.value = option.equals(other) ? (Boolean) customMode.getValue() : ((Set) chosen.getValue()).contains(option);
                check.onValueChange = (ClickAction) checked -> {
                    if (option.equals(other)) {
                        customMode.setValue(checked);
                        return UnitValue.INSTANCE;
                    }
                    // Copies the current set so the one held in chosen is not changed in place;
                    // LinkedHashSet keeps tick order, e.g. ticking B then A stores [B, A].
                    Set next = new LinkedHashSet((Set) chosen.getValue());
                    if ((Boolean) checked) {
                        next.add(option);
                    } else {
                        next.remove(option);
                    }
                    chosen.setValue(next);
                    return UnitValue.INSTANCE;
                };
            } else {
                Layouts.button(() -> {
                    if (option.equals(other)) {
                        customMode.setValue(Boolean.TRUE);
                    } else {
                        // A single choice ends at the first click: the option goes straight to
                        // onConfirm with no separate confirm step.
                        onConfirm.invoke(option);
                    }
                    return UnitValue.INSTANCE;
                }, null, true, null, null, null, null, null, new ComposableBlock(0, false, new TextLambda(option, (byte) 0)), c, 0, 0);
            }
        }
        // The free-text field shows while custom mode is on, whether set by the other button or
        // its check box; its placeholder is customHint when one is given.
        if (allowCustom && (Boolean) customMode.getValue()) {
            TextFields.outlinedField((String) customText.getValue(), value -> {
                customText.setValue(value);
                return UnitValue.INSTANCE;
            }, ModifierRoot.INSTANCE, true, false, null, customHint != null ? new ComposableBlock(0, false, new TextLambda(customHint, (byte) 0)) : null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}
