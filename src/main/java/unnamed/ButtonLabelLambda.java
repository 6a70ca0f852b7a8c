/*
 * Supplies the contact button's content: the detail_contact string drawn through TextLambda with
 * the caller's composer and changed flags.
 */
package unnamed;

import com.freemesy.android.R;

/** The label of the listing's contact button. */
public final class ButtonLabelLambda implements Action3 {
    public final ContactSectionState state;
    public final byte kind;

    public ButtonLabelLambda(ContactSectionState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new TextLambda(R.string.detail_contact).invoke(composer, changed);
    }
}
