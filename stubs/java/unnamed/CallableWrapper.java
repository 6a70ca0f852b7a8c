package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for a merged library lambda that reads the current value of an AccountCallbacks state holder. */
public class CallableWrapper implements Function0<Object> {
    private final AccountCallbacks callbacks;

    public CallableWrapper(AccountCallbacks callbacks, byte kind) {
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke() {
        return callbacks.value;
    }
}
