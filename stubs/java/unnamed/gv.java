package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Shrinker holder; here kotlinx FlowKt.asStateFlow (p). */
public final class gv {
    private gv() {
    }

    public static QueryState p(StateFlow flow) {
        return new QueryState(flow);
    }
}
