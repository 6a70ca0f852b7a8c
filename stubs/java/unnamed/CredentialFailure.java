package unnamed;

/** Stands in for androidx.credentials' GetCredentialException (here the "provider configuration" kind). */
public class CredentialFailure extends Exception {
    public final byte kind;

    public CredentialFailure(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
