package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines.Dispatchers.IO under the shrinker's name: a is the IO dispatcher. */
public final class nf0 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private nf0() {
    }
}
