package unnamed;

/** Sending the report failed with this error; the form stays open. */
public final class ContactDialogFailure extends ContactDialogState {
    public final ErrorCode error;

    public ContactDialogFailure(ErrorCode error) {
        this.error = error;
    }
}
