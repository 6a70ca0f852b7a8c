/*
 * Holds two ComposeContext values and renders them in toString by calling get on each when
 * toString runs, so the text shows current values, not those at construction.
 */
package unnamed;

public final class ScrollAxisRange {

    public final ComposeContext value;
    public final ComposeContext maxValue;

    public ScrollAxisRange(ComposeContext composeContext, ComposeContext composeContext2) {
        this.value = composeContext;
        this.maxValue = composeContext2;
    }

    @Override
    public String toString() {
        Object currentValue = this.value.get();
        Object currentMaxValue = this.maxValue.get();
        // reverseScrolling is printed as a constant false; no field backs it.
        return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=false)";
    }
}
