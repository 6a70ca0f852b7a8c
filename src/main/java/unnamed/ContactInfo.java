package unnamed;

/**
 * The listing detail's contact block: whether it shows, the error of the last contact attempt, whether one is under
 * way, and the report dialog's state with the key that starts a fresh dialog.
 */
public final class ContactInfo {
    public final boolean visible;
    public final ErrorCode error;
    public final boolean busy;
    public final ContactDialogState dialogState;
    public final int dialogKey;

    public ContactInfo(boolean visible, ErrorCode error, boolean busy, ContactDialogState dialogState, int dialogKey) {
        this.visible = visible;
        this.error = error;
        this.busy = busy;
        this.dialogState = dialogState;
        this.dialogKey = dialogKey;
    }
}
