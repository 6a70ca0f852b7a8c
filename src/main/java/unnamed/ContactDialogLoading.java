package unnamed;

/** The report is being sent. */
public final class ContactDialogLoading extends ContactDialogState {
    public static final ContactDialogLoading INSTANCE = new ContactDialogLoading();

    private ContactDialogLoading() {
    }
}
