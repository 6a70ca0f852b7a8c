package unnamed;

/** Stands in for androidx.compose.foundation.text.KeyboardOptions (capitalization/keyboard type, autocorrect, ime action); inert. */
public final class InputOptions {
    public final int keyboardType;
    public final int imeAction;
    public final int defaults;

    public InputOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.defaults = defaults;
    }
}
