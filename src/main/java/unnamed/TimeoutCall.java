/*
 * Timeout watcher for one stream. On timeout it cancels the stream and, unless a ping is already
 * outstanding, schedules a ping on the stream's connection with a one-second deadline.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class TimeoutCall extends TimeoutWatcher {
    public final StreamChannel stream;

    public TimeoutCall(StreamChannel stream) {
        this.stream = stream;
    }

    @Override
    public final void onTimeout() {
        this.stream.cancelWith(StreamError.CANCEL);
        PeerConnection connection = this.stream.connection;
        synchronized (connection) {
            // The counters are read and updated under the connection's lock, so two timeouts
            // racing cannot both increment pingsSent.
            long received = connection.pongsReceived;
            long sent = connection.pingsSent;
            // A ping is still awaiting its pong.
            if (received < sent) {
                return;
            }
            connection.pingsSent = sent + 1;
            // 1000000000 ns is one second from now.
            connection.pingDeadline = System.nanoTime() + 1000000000;
        }
        // The ping task is scheduled after the lock is released, under the connection's name plus
        // " ping".
        TaskScheduler.schedule(connection.taskQueue, connection.name + " ping", new PingTask(connection));
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (hasTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
