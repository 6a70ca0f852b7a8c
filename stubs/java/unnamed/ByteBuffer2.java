package unnamed;

/** Stand-in for okio.Buffer under another invented name; the same wrapper as {@code gs}. */
public class ByteBuffer2 extends gs {
    public ByteBuffer2() {
        super();
    }

    /** The byte count (kept in step with the wrapped buffer). */
    public long size;

    /** writeByte. */
    public void writeLength(int value) {
        buffer.writeByte(value);
        size = buffer.size();
    }

    public void writeUtf8(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
    }

    /** readByteArray(byteCount). */
    public byte[] toByteArray(long byteCount) throws java.io.EOFException {
        byte[] bytes = buffer.readByteArray(byteCount);
        size = buffer.size();
        return bytes;
    }
}
