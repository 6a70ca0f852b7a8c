/*
 * Draws the my-listings back icon from the back drawable, with the mine_back string as its
 * description and the icon colour of the colors it is given.
 */
package unnamed;

import com.freemesy.android.R;

/** The my-listings back button's icon. */
public final class IconLambda implements Action2 {
    /**
     * Supplies the icon's tint.
     */
    public final AppColors colors;
    public final byte kind;

    public IconLambda(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        IconViews.icon(Painters.painterResource(R.drawable.ds_ic_back, c), StringRes.get(R.string.mine_back, c), ModifierRoot.INSTANCE, colors.icon, c, 0, 0);
        return UnitValue.INSTANCE;
    }
}
