package unnamed;

/**
 * Stands in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, under the three names the code
 * uses for it, and (render) for foundation's lazy list as ReplayHandler replays it: its items are composed in order.
 */
public final class StateFlowView {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private StateFlowView() {
    }

    /** Turns the "same"/"different" bits of each parameter into "static"/"different" for a restart. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int a0(int flags) {
        return updateChangedFlags(flags);
    }

    /** The lazy list (modifier, state, content padding, ..., content); the content fills a LazyListContent. */
    public static void render(Modifier2 modifier, ItemSource items, PaddingProvider padding, boolean reverseLayout, ShapeStyle arrangement, boolean flag,
            ColorSet alignment, MotionSpec fling, LayoutSpec layout, ThemeColors theme, OverrideSet overrides, ClickAction content, ComposeScope scope,
            int changed, int changed1, int defaults) {
        ComposeUtils.lazyColumn(items, modifier, null, null, alignment, fling, reverseLayout, layout, content, (UiComposer) scope, changed, defaults);
    }

    /** kotlinx FlowKt.asStateFlow. */
    public static QueryState p(kotlinx.coroutines.flow.StateFlow flow) {
        return new QueryState(flow);
    }
}
