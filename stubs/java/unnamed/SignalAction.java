package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for androidx.credentials' cancellation hook: cancelling the coroutine cancels the signal. */
public class SignalAction implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;

    public SignalAction(CancellationSignal signal, byte kind) {
        this.signal = signal;
    }

    @Override
    public Unit invoke(Throwable cause) {
        signal.cancel();
        return Unit.INSTANCE;
    }
}
