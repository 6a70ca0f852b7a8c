package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for okhttp's internal Http2Connection: {@code j} is writeData, {@code D} the frame writer (an okio
 * buffer here, no socket), plus the degraded-ping counters and the task queue the stream timeout uses.
 * Frames are written in HTTP/2 layout: 24-bit length, type, flags, stream id, payload.
 */
public class PeerConnection {
    public final String name;
    public final Executor taskQueue;
    public final okio.Buffer D = new okio.Buffer();
    public long pingsSent;
    public long pongsReceived;
    public long pingDeadline;

    public PeerConnection(String name, Executor taskQueue) {
        this.name = name;
        this.taskQueue = taskQueue;
    }

    /** A DATA frame (type 0) of byteCount bytes taken from buffer; END_STREAM (0x1) when outFinished. */
    public final void j(int streamId, boolean outFinished, gs buffer, long byteCount) {
        synchronized (this.D) {
            frameHeader((int) byteCount, 0x0, outFinished ? 0x1 : 0x0, streamId);
            if (byteCount > 0L) {
                this.D.write(buffer.buffer, byteCount);
                buffer.i = buffer.buffer.size();
            }
        }
    }

    /** A PING frame (type 6) on stream 0 with the degraded-ping payload (3, 0). */
    public final void writePing() {
        synchronized (this.D) {
            frameHeader(8, 0x6, 0x0, 0);
            this.D.writeInt(3);
            this.D.writeInt(0);
        }
    }

    private void frameHeader(int length, int type, int flags, int streamId) {
        this.D.writeByte((length >>> 16) & 0xff);
        this.D.writeByte((length >>> 8) & 0xff);
        this.D.writeByte(length & 0xff);
        this.D.writeByte(type & 0xff);
        this.D.writeByte(flags & 0xff);
        this.D.writeInt(streamId & 0x7fffffff);
    }
}
