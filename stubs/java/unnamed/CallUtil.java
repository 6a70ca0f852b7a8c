package unnamed;

/** kotlinx StateFlowKt.MutableStateFlow: the state flow (StateFlowImpl) holding value (null kept as the NULL marker). */
public final class CallUtil {
    private CallUtil() {
    }

    public static StateFlowImpl mutableStateFlow(Object value) {
        return new StateFlowImpl(value == null ? FlowInternals.NULL : value);
    }
}
