package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Stands in for kotlin.ExceptionsKt.addSuppressed and Compose's StateFlow.collectAsState. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
    }

    /** The flow's value, read at each composition (the stand-in composes again after every event). */
    public static StateValue collectAsState(StateFlow<?> flow, UiComposer composer) {
        return flow::getValue;
    }
}
