package unnamed;

/** The consent request has completed with this result. */
public final class ConsentCompleted extends ConsentStatus {
    public final ConsentResult result;

    public ConsentCompleted(ConsentResult result) {
        this.result = result;
    }
}
