package unnamed;

/** The consent request ended in an error of this kind. */
public final class ConsentError extends ConsentResult {
    public final ErrorKind kind;

    public ConsentError(ErrorKind kind) {
        this.kind = kind;
    }
}
