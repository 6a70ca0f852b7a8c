/*
 * Draws the flag icon with the report string as its description, tinted with the theme's icon
 * color.
 */
package unnamed;

import com.freemesy.android.R;

/** The listing's report action icon. */
public final class ActionIconLambda implements Action2 {
    public final AppColors colors;
    public final byte kind;

    public ActionIconLambda(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The changed flags are not read, and the icon takes the root modifier.
        IconViews.icon(Painters.painterResource(R.drawable.ds_ic_flag, c), StringRes.get(R.string.detail_report, c), ModifierRoot.INSTANCE, colors.icon, c, 0, 0);
        return UnitValue.INSTANCE;
    }
}
