package unnamed;

/**
 * What ContactSection and ContactDialogs draw and call: the contact info, whether the section is hidden (one's own
 * listing), the contact action, opening and dismissing the report dialog, and sending a report (reason, details).
 */
public final class ContactSectionState {
    public final ContactInfo info;
    public final boolean hidden;
    public final Action0 onContact;
    public final Action0 onOpen;
    public final Action0 onDismiss;
    public final Action2 onSend;

    public ContactSectionState(ContactInfo info, boolean hidden, Action0 onContact, Action0 onOpen, Action0 onDismiss, Action2 onSend) {
        this.info = info;
        this.hidden = hidden;
        this.onContact = onContact;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onSend = onSend;
    }
}
