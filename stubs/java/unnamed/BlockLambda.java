package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for a merged library collector lambda: it hands each observed value on to its Action. */
public class BlockLambda implements FlowCollector<Object> {
    private final Action action;

    public BlockLambda(Action action, AccountCallbacks callbacks, Continuation<?> completion, byte kind) {
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        return action.emit(value, completion);
    }
}
