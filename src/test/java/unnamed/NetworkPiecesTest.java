package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.Buffer;
import okio.Okio;
import org.junit.Test;

/** The okhttp/okio pieces: the http2 framing sink, the unknown-length body source and the stream timeout. */
public class NetworkPiecesTest {

    private static final RequestUrl URL = new RequestUrl(HttpUrl.get("https://example.test/"));

    /** Reads one DATA frame header and returns {length, flags}, checking type and stream id. */
    private static int[] frame(Buffer out, int streamId) throws java.io.IOException {
        int length = ((out.readByte() & 0xff) << 16) | ((out.readByte() & 0xff) << 8) | (out.readByte() & 0xff);
        assertEquals(0, out.readByte());
        int flags = out.readByte();
        assertEquals(streamId, out.readInt());
        out.skip(length);
        return new int[] {length, flags};
    }

    private static gs bytes(int n) {
        gs source = new gs();
        source.buffer.write(new byte[n]);
        source.i = n;
        return source;
    }

    @Test
    public void sinkSendsOnlyOnceAChunkIsBufferedAndFinishesWithTheLastBytes() throws Exception {
        PeerConnection connection = new PeerConnection("c", Runnable::run);
        j51 stream = new j51(3, connection, 65535);
        ConnectionSink sink = new ConnectionSink(stream, false);

        sink.write(10000, bytes(10000));
        assertEquals(0, stream.k);
        sink.write(10000, bytes(10000));
        assertEquals(20000, stream.k);
        sink.write(100, bytes(100));
        sink.flush();
        sink.write(50, bytes(50));
        sink.close();
        sink.close();

        Buffer out = connection.D;
        assertEquals(20000, frame(out, 3)[0]);
        int[] flushed = frame(out, 3);
        assertEquals(100, flushed[0]);
        assertEquals(0, flushed[1]);
        int[] last = frame(out, 3);
        assertEquals(50, last[0]);
        assertEquals(1, last[1]);
        assertTrue(out.exhausted());
    }

    @Test
    public void emptySinkClosesWithAnEmptyFinishingFrame() throws Exception {
        PeerConnection connection = new PeerConnection("c", Runnable::run);
        new ConnectionSink(new j51(1, connection, 65535), false).close();
        int[] only = frame(connection.D, 1);
        assertEquals(0, only[0]);
        assertEquals(1, only[1]);
    }

    @Test
    public void sinkWaitsForTheWindowAndMarksTheLastChunkFinished() throws Exception {
        PeerConnection connection = new PeerConnection("c", Runnable::run);
        j51 stream = new j51(5, connection, 1000);
        ConnectionSink sink = new ConnectionSink(stream, false);
        sink.write(1500, bytes(1500));

        Thread closer = new Thread(sink::close);
        closer.start();
        long deadline = System.currentTimeMillis() + 5000;
        while (connection.D.size() < 9 + 1000 && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertTrue(closer.isAlive());
        synchronized (stream) {
            stream.l += 1000;
            stream.notifyAll();
        }
        closer.join(5000);
        assertFalse(closer.isAlive());

        int[] first = frame(connection.D, 5);
        assertEquals(1000, first[0]);
        assertEquals(0, first[1]);
        int[] second = frame(connection.D, 5);
        assertEquals(500, second[0]);
        assertEquals(1, second[1]);
        assertTrue(connection.D.exhausted());
    }

    @Test
    public void closingAResetStreamSendsNoFinishingFrame() {
        PeerConnection connection = new PeerConnection("c", Runnable::run);
        StreamChannel stream = new StreamChannel(7, connection, 65535);
        stream.cancelWith(StreamError.CANCEL);
        new ConnectionSink(stream, false).close();
        assertTrue(connection.D.exhausted());
    }

    @Test
    public void sourceReadsToTheEndAndReportsEmptyTrailersOnce() throws Exception {
        SourceOwner owner = new SourceOwner(new Buffer().writeUtf8("hello, body"));
        EofAwareSource source = new EofAwareSource(owner, URL);

        assertEquals("hello, body", Okio.buffer(source).readUtf8());
        assertSame(Headers.EMPTY, owner.getTrailers());
        assertEquals(-1L, source.read(10, new DataBuffer()));
        source.close();
        assertSame(Headers.EMPTY, owner.getTrailers());
        try {
            source.read(10, new DataBuffer());
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("closed", expected.getMessage());
        }
    }

    @Test
    public void sourceClosedEarlyReportsTruncatedTrailers() throws Exception {
        SourceOwner owner = new SourceOwner(new Buffer().writeUtf8("partial"));
        EofAwareSource source = new EofAwareSource(owner, URL);
        DataBuffer sink = new DataBuffer();
        assertEquals(4L, source.read(4, sink));
        assertEquals("part", sink.buffer.readUtf8());
        source.close();
        assertEquals("Truncated", owner.getTrailers().get("OkHttp-Response-Body"));
        try {
            source.read(-1, sink);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("byteCount < 0: -1", expected.getMessage());
        }
    }

    @Test
    public void streamTimeoutCancelsAndSendsOneDegradedPingUntilThePong() {
        PeerConnection connection = new PeerConnection("peer", Runnable::run);
        StreamChannel stream = new StreamChannel(9, connection, 65535);
        TimeoutCall timeout = new TimeoutCall(stream);

        timeout.onTimeout();
        assertSame(StreamError.CANCEL, stream.h());
        assertEquals(1, connection.pingsSent);
        assertEquals(9 + 8, connection.D.size());
        timeout.onTimeout();
        assertEquals(1, connection.pingsSent);
        connection.pongsReceived = 1;
        timeout.onTimeout();
        assertEquals(2, connection.pingsSent);
    }

    @Test
    public void failingTaskRunsItsDelegateThenFails() {
        int[] runs = {0};
        try {
            new FailingTask(() -> runs[0]++).run();
            fail();
        } catch (FailureException expected) {
            assertEquals(1, runs[0]);
        }
    }
}
