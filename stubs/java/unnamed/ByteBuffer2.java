package unnamed;

/** Stand-in for okio.Buffer under another invented name; the same wrapper as {@code gs}. */
public class ByteBuffer2 extends gs {
    public ByteBuffer2() {
        super();
    }
}
