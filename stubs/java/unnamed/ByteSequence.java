package unnamed;

import okio.ByteString;

/** Stands in for okio's ByteString: immutable bytes, with the text they came from when known. */
public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] data;
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public ByteString toByteString() {
        return ByteString.of(data);
    }
}
