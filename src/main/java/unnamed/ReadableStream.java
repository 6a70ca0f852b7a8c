/*
 * Byte source that reads up to byteCount bytes into a ByteBuffer2 sink, exposes an okio Timeout,
 * and releases its resources through Closeable.
 */
package unnamed;

import java.io.Closeable;
import okio.Timeout;

public interface ReadableStream extends Closeable {
    Timeout timeout();

    long read(long byteCount, ByteBuffer2 sink);
}
