package unnamed;

/** Stands in for androidx.compose.ui.semantics.Role (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image). */
public final class RangeValue {
    public final int value;

    public RangeValue(int value) {
        this.value = value;
    }
}
