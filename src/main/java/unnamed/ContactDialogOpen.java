package unnamed;

/** The report form is open and idle. */
public final class ContactDialogOpen extends ContactDialogState {
    public static final ContactDialogOpen INSTANCE = new ContactDialogOpen();

    private ContactDialogOpen() {
    }
}
