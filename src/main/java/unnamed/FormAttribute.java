package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One attribute field of the listing form's schema: its key, type ("number", "select", "multiselect", "month-year"
 * or text), label, options and hints.
 */
public final class FormAttribute {
    public final String key;
    public final String type;
    public final String label;
    public final boolean required;
    public final List<String> options;
    /** Options that depend on another attribute's value, by that value; empty when the options are fixed. */
    public final Map<String, List<String>> optionsByValue;
    public final String dependsOn;
    public final String suffix;
    public final String placeholder;
    public final String helperText;

    public FormAttribute(String key, String type, String label, boolean required, List<String> options, Map<String, List<String>> optionsByValue,
            String dependsOn, String suffix, String placeholder, String helperText) {
        this.key = key;
        this.type = type;
        this.label = label;
        this.required = required;
        this.options = options;
        this.optionsByValue = optionsByValue;
        this.dependsOn = dependsOn;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.helperText = helperText;
    }

    /** The options to offer given the form's values: those of the dependency's value, else the fixed ones. */
    public List<String> optionsFor(Map values) {
        if (dependsOn != null) {
            List<String> dependent = optionsByValue.get(values.get(dependsOn));
            if (dependent != null) {
                return dependent;
            }
        }
        return options;
    }
}
