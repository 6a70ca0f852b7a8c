package unnamed;

/**
 * The outcome of reading a picked image (ImageDecoder2.normalize): nothing readable (Empty), no file (Missing), or
 * the JPEG to upload (Decoded). The name's other role, in AppHelper, is okio's Buffer.toPath: decode, and the charset
 * it reads with.
 */
public abstract class Codec {
    public static final Codec Empty = new Codec() {
    };
    public static final Codec Missing = new Codec() {
    };
    static final kotlin.text.Charsets charset = kotlin.text.Charsets.INSTANCE;

    private Codec() {
    }

    public static final class Decoded extends Codec {
        public final ImageData image;

        public Decoded(ImageData image) {
            this.image = image;
        }
    }

    static Header decode(ByteBuffer2 buffer, boolean normalize) {
        return new Header(okio.Path.get(buffer.buffer.readUtf8(), normalize));
    }
}
