/*
 * Builds an owner action's button text by looking up its string and composing it as text.
 */
package unnamed;

import com.freemesy.android.R;

/** The label of an owner action's button on a my-listings card. */
public final class ActionLabel implements Action3 {
    private static final int[] LABELS = {R.string.mine_pause, R.string.mine_reserve, R.string.mine_sold_confirm, R.string.mine_republish,
            R.string.mine_delete_confirm};
    public final OwnerActionKind action;
    public final ListingFormStyle style;

    public ActionLabel(OwnerActionKind action, ListingFormStyle style) {
        this.action = action;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The array is indexed by the action's ordinal, so LABELS must follow OwnerActionKind's
        // declaration order; a constant past the fifth would throw ArrayIndexOutOfBoundsException.
        return new TextLambda(LABELS[action.ordinal()]).invoke(composer, changed);
    }
}
