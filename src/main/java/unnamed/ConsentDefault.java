package unnamed;

/** The consent request completed without the user choosing anything. */
public final class ConsentDefault extends ConsentResult {
    public static final ConsentDefault INSTANCE = new ConsentDefault();

    private ConsentDefault() {
    }
}
