/*
 * Holds no data, so one shared instance stands for every sent report.
 */
package unnamed;

/** The report was sent. */
public final class ContactDialogSent extends ContactDialogState {
    public static final ContactDialogSent INSTANCE = new ContactDialogSent();

    private ContactDialogSent() {
    }
}
