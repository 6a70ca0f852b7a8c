package unnamed;

/** Shrinker holder; here kotlinx StateFlowKt.MutableStateFlow (h). */
public final class r90 {
    private r90() {
    }

    public static sa3 h(Object value) {
        return CallUtil.mutableStateFlow(value);
    }
}
