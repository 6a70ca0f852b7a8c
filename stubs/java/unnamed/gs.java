package unnamed;

/**
 * Stand-in for okio.Buffer under the shrinker's name {@code gs} (okio's Buffer is final, so this wraps one).
 * {@code i} mirrors the wrapped buffer's size; {@code m} writes bytes moved from another buffer.
 */
public class gs {
    public final okio.Buffer buffer;
    public long i;

    public gs() {
        this(new okio.Buffer());
    }

    public gs(okio.Buffer buffer) {
        this.buffer = buffer;
        this.i = buffer.size();
    }

    /** Moves byteCount bytes from source to the end of this buffer (okio Buffer.write(source, byteCount)). */
    public void m(long byteCount, gs source) {
        this.buffer.write(source.buffer, byteCount);
        source.i = source.buffer.size();
        this.i = this.buffer.size();
    }
}
