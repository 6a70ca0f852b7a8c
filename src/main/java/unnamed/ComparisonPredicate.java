/*
 * Implements jx0.a as a boolean test on the shared gz2: variant 0 is true when state.a.g() is
 * below state.f.g(), and any other variant is true when state.a.g() is positive.
 */
package unnamed;

public final class ComparisonPredicate implements jx0 {
    public final byte variant;
    public final gz2 state;

    public ComparisonPredicate(gz2 state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                if (this.state.a.g() < this.state.f.g()) {
                    return true;
                }
                return false;
            default:
                if (this.state.a.g() > 0) {
                    return true;
                }
                return false;
        }
    }
}
