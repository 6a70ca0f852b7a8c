package unnamed;

import java.io.IOException;

/**
 * Stand-in for okhttp's internal http2 Http2Stream (shrinker name {@code j51}), with the members its
 * framing sink calls: {@code h} stream id, {@code i} connection, {@code r} write timeout, {@code k}/{@code l}
 * bytes written / write window, {@code p.h} sink finished, {@code h()} error code, {@code b()} checkOutNotClosed,
 * {@code a()} cancelStreamIfNecessary.
 */
public class j51 {
    public final int h;
    public final PeerConnection i;
    public final qk3 r = new qk3();
    public long k;
    public long l;
    public final SinkState p = new SinkState();
    StreamError errorCode;

    public j51(int id, PeerConnection connection, long writeWindow) {
        this.h = id;
        this.i = connection;
        this.l = writeWindow;
    }

    public final synchronized StreamError h() {
        return this.errorCode;
    }

    public final void b() {
        if (this.p.h) {
            throw qk3.Sneaky.<RuntimeException>rethrow(new IOException("stream finished"));
        }
        if (this.errorCode != null) {
            throw qk3.Sneaky.<RuntimeException>rethrow(new IOException("stream was reset: " + this.errorCode));
        }
    }

    /** The stand-in keeps no stream table, so there is nothing to cancel or remove. */
    public final void a() {
    }

    public static final class SinkState {
        public boolean h;
    }
}
