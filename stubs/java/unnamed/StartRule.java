package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx.coroutines' CoroutineStart.invoke(block, completion): starts a suspend block. */
public interface StartRule {
    Object launch(StartableBlock block, Continuation step);
}
