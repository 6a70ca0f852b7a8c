/*
 * Buffers outgoing bytes for one j51 connection and hands them on through connection.i in pieces
 * bounded by a send window, where owner.k counts bytes used and owner.l is the limit. write queues
 * bytes and drains once 16384 or more are pending, flush drains everything, and close drains with
 * the finish flag or sends an empty finishing write. Window accounting and the closed flag change
 * only while holding the j51 monitor. close calls notifyAll on that monitor so a writeData call
 * blocked on the window can stop waiting.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class ConnectionSink implements BufferedSink {
    public final j51 connection;
    public final gs buffer = new gs();
    public boolean closed;
    public final boolean clientSide;

    public ConnectionSink(j51 connection, boolean clientSide) {
        this.connection = connection;
        this.clientSide = clientSide;
    }

    @Override
    public final qk3 timeout() {
        return this.connection.r;
    }

    /**
     * Claims up to the free window, capped at the buffered size, then sends that many bytes
     * outside the lock. The finish flag goes out only when the claimed amount empties the buffer.
     * For example, with 1000 bytes of window free, 1500 buffered and finished true, 1000 bytes go
     * with the flag false, and a later call sends the remaining 500 with it.
     */
    public final void writeData(boolean finished) {
        try {
            boolean emitFinished;
            long toWrite;
            j51 owner = this.connection;
            synchronized (owner) {
                owner.r.h();
                try {
                    // Wait until the flow-control window lets more bytes through
                    while (owner.k >= owner.l && !this.clientSide) {
                        // A closed sink or a non-null owner.h() ends the wait early, so toWrite
                        // below may then be zero. When clientSide is true the loop is skipped
                        // entirely.
                        if (this.closed || owner.h() != null) {
                            break;
                        }
                        try {
                            // wait releases the monitor so close can take it, set closed and wake
                            // this thread with notifyAll.
                            owner.wait();
                        } catch (InterruptedException interrupted) {
                            // The interrupt flag is restored before converting to
                            // InterruptedIOException so callers can still see it.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    // Pairs with owner.r.h() above, even when waiting throws.
                    owner.r.k();
                }

                owner.b();
                toWrite = Math.min(owner.l - owner.k, this.buffer.i);
                // The window is reserved while still holding the lock, so another writer on the
                // same connection cannot claim the same space.
                owner.k += toWrite;
                emitFinished = finished && toWrite == this.buffer.i;
            }

            j51 current = this.connection;
            current.r.h();

            try {
                // The send runs outside the monitor, so threads waiting on the connection are not
                // held up during the write.
                current.i.j(current.h, emitFinished, this.buffer, toWrite);
            } finally {
                current.r.k();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedIOException escape unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        // Returns early if already closed. Unless current.p.h is set, remaining bytes are drained
        // with the finish flag. When the buffer is empty, a single empty finishing write is sent
        // instead, but only if no error was recorded under the lock.
        j51 owner = this.connection;
        TimeZone timeZone = rw3.a;
        boolean noError;
        synchronized (owner) {
            if (this.closed) {
                return;
            }
            noError = owner.h() == null;
        }

        j51 current = this.connection;
        if (!current.p.h) {
            if (this.buffer.i > 0L) {
                // Each writeData call may send less than all pending bytes, so it loops until the
                // buffer is empty, and only the piece that empties it carries the finish flag.
                while (this.buffer.i > 0L) {
                    this.writeData(true);
                }
            } else if (noError) {
                current.i.j(current.h, true, null, 0L);
            }
        }

        j51 locked = this.connection;
        synchronized (locked) {
            // Marking closed and notifying lets a writeData waiting on the window break out of its
            // loop.
            this.closed = true;
            locked.notifyAll();
        }

        this.connection.i.D.flush();
        this.connection.a();
    }

    @Override
    public final void flush() {
        j51 owner = this.connection;
        TimeZone timeZone = rw3.a;
        synchronized (owner) {
            owner.b();
        }

        while (this.buffer.i > 0L) {
            this.writeData(false);
            this.connection.i.D.flush();
        }
    }

    @Override
    public final void write(long byteCount, gs source) {
        TimeZone timeZone = rw3.a;
        gs pending = this.buffer;
        pending.m(byteCount, source);

        // With 40000 bytes pending and a large window, one call sends all of them. With a tight
        // window, calls repeat until fewer than 16384 remain. A smaller remainder stays buffered
        // until the next write, flush or close.
        while (pending.i >= 16384L) {
            this.writeData(false);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is. The declared
        // RuntimeException return only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
