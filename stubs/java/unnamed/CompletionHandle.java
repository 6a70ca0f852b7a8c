package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.Continuation (the completion of a suspend call). */
public interface CompletionHandle<T> extends Continuation<T> {
}
