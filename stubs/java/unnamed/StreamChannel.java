package unnamed;

/** Stand-in for okhttp's Http2Stream as its StreamTimeout names it; the same stream as {@code j51}. */
public class StreamChannel extends j51 {
    public final PeerConnection connection;

    public StreamChannel(int id, PeerConnection connection, long writeWindow) {
        super(id, connection, writeWindow);
        this.connection = connection;
    }

    /** closeLater(errorCode): records the first error and wakes writers waiting on the stream. */
    public final synchronized void cancelWith(StreamError error) {
        if (this.errorCode == null) {
            this.errorCode = error;
            notifyAll();
        }
    }
}
