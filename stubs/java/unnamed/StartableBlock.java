package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for a suspend block that can be started in a given mode (kotlinx.coroutines' startCoroutine helpers). */
public interface StartableBlock {
    Object start(StartMode mode, Continuation completion);
}
