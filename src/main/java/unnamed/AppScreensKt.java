package unnamed;

/**
 * ChipRow under the name its content lambdas call it by (the screens' file class); these overloads take the composer
 * under the lambdas' own types.
 */
public abstract class AppScreensKt extends ChipRow {
    public static void ActionBarLayout(Modifier modifier, ContentDescriptor content, ty0 composer, int changed) {
        ChipRow.ActionBarLayout(modifier, content, (ComposeSession) composer, changed);
    }

    public static void SubtitleRow(String title, String subtitle, ComposableFunction0 onClick, boolean highlighted, ty0 composer, int changed, int defaults) {
        ChipRow.SubtitleRow(title, subtitle, onClick, highlighted, (ComposeSession) composer, changed, defaults);
    }

    public static void ProfileCard(AccountInfo account, ClickAction onEdit, ComposableFunction0 onPhoto, Modifier modifier, ContentBlockSource avatar, ty0 composer, int changed) {
        ChipRow.ProfileCard(account, onEdit, onPhoto, modifier, avatar, (ComposeSession) composer, changed);
    }
}
