package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for kotlin.ExceptionsKt.addSuppressed and Compose's StateFlow.collectAsState. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
    }

    /**
     * A state remembered here for the flow, holding its value: a collector that the composition launches on the main
     * thread when the flow is new at this position writes each value into it, so a composition that read it composes
     * again.
     */
    public static StateValue collectAsState(StateFlow<?> flow, UiComposer composer) {
        boolean changed = composer.changedInstance(flow);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.a) {
            StateBox state = new StateBox(flow.getValue());
            FlowCollector<Object> into = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            BuildersKt.launch(new UiScope(((ComposeSession) composer).effects), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> flow.collect(into, (kotlin.coroutines.Continuation) continuation));
            composer.updateRememberedValue(state);
            remembered = state;
        }
        return (StateValue) remembered;
    }
}
