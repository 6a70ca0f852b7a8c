package unnamed;

/** The consent request's status and the data it produced (null until there is some). */
public final class ConsentState {
    public final ConsentStatus status;
    public final Object data;

    public ConsentState(ConsentStatus status, Object data) {
        this.status = status;
        this.data = data;
    }
}
