package unnamed;

import com.freemesy.android.R;

/** The labels of a my-listings card's two first buttons: kind 0 views the listing, kind 1 edits it. */
public final class ListingFormStyleLambda implements Action3 {
    public final ListingFormStyle style;
    public final byte kind;

    public ListingFormStyleLambda(ListingFormStyle style, byte kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new TextLambda(kind == 0 ? R.string.published_view : R.string.mine_edit).invoke(composer, changed);
    }
}
