package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

/** Stands in for the merged cancellation lambda of an okhttp await (kind 0): cancelling the coroutine cancels the call. */
public final class CancelHandler implements Function1<Throwable, Unit> {
    private final Call call;
    private final byte kind;

    public CancelHandler(Call call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    /** CoroutineStep's text input session: a cancelled session is no longer current. */
    private TextInputHost host;

    public CancelHandler(Object scope, TextInputHost host, int kind) {
        this((Call) null, (byte) kind);
        this.host = host;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (host != null) {
            host.session.current.set(null);
            return Unit.INSTANCE;
        }
        call.cancel();
        return Unit.INSTANCE;
    }
}
