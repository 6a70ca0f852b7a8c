package unnamed;

import java.net.SocketTimeoutException;

/**
 * Stand-in for okio's AsyncTimeout as okhttp's http2 stream uses it (shrinker name {@code qk3}):
 * {@code h()} enters the timeout, {@code k()} exits it and throws when it fired.
 */
public class qk3 extends okio.AsyncTimeout {
    public final void h() {
        enter();
    }

    public final void k() {
        if (exit()) {
            throw Sneaky.<RuntimeException>rethrow(new SocketTimeoutException("timeout"));
        }
    }

    static final class Sneaky {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> T rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
