package unnamed;

/**
 * What the listing's report dialog shows: hidden, the form (open, loading while sending, failed), or the sent notice.
 */
public abstract class ContactDialogState {
}
