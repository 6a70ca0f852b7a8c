package unnamed;

/** Stand-in for okio.Buffer as the http1 sources name it; the same wrapper as {@code gs}. */
public class DataBuffer extends gs {
    public DataBuffer() {
        super();
    }

    public DataBuffer(okio.Buffer buffer) {
        super(buffer);
    }
}
