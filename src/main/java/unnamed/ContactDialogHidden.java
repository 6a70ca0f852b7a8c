package unnamed;

/** The report dialog is closed. */
public final class ContactDialogHidden extends ContactDialogState {
    public static final ContactDialogHidden INSTANCE = new ContactDialogHidden();

    private ContactDialogHidden() {
    }
}
