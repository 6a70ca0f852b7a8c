package unnamed;

/**
 * Stand-in for okhttp's Http2Connection ping lambda (in the shrunk build one kind of a merged lambda class whose
 * name the app also uses for its token refresher): writes a degraded ping.
 */
public final class PingTask implements Runnable {
    private final PeerConnection connection;

    public PingTask(PeerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        this.connection.writePing();
    }
}
