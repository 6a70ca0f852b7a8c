/*
 * Compose content lambda whose constructor byte picks one of two layouts. Variant 0 draws a help
 * and contact section: a title, a fixed Arabic body text, a fixed address line, a 48-high button
 * bound to the stored action, and two notes. Any other variant stacks two action-bar rows. The
 * second of those rows wraps a new ActionCallbacks with variant 0, which is how the spacing and
 * action reach the contact section. Both branches read the changed-flags argument so the composer
 * can skip the group when nothing changed. Colors come from the Dimensions object and text styles
 * from the typography read through the composer.
 */
package unnamed;

import com.freemesy.android.R;

public final class ActionCallbacks implements TriFunction {
    /**
     * Chooses the branch in apply: 0 draws the contact section, and any other value draws the
     * outer layout.
     */
    public final byte variant;
    public final Dimensions spacing;
    public final ActionHandler action;

    public ActionCallbacks(Dimensions spacing, ActionHandler action, byte b) {
        this.variant = b;
        this.spacing = spacing;
        this.action = action;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        vo3 unit = vo3.a;
        ActionHandler action = this.action;
        Dimensions spacing = this.spacing;
        switch (variant) {
            case 0:
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The flags masked with 19 are compared with 18 and passed to the composer
                // together with the low bit. When the composer's answer is false, the group is
                // skipped and Unit is returned without drawing anything.
                if (!composer.Q(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String title = StringResources.getString(R.string.help_contact_title, composer);
                TextAppearance titleStyle = ((ThemeHolder) composer.consume(LocalTheme.typography)).emphasisStyle;
                long titleColor = spacing.titleColor;
                // The semantics block is created only on first composition and stored in the
                // remembered slot, so later recompositions reuse the same instance.
                Object semantics = composer.rememberedValue();
                if (semantics == ComposerConstants.EMPTY) {
                    semantics = new SemanticsBlocks((byte) 5);
                    composer.updateRememberedValue(semantics);
                }
                DetailText.render(title, ClickableHelper.decorate(Interaction.NONE, false, (ClickAction) semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                DetailText.render("يمكنك إعداد مسودة في تطبيق البريد على جهازك. فتح التطبيق لا يعني إرسال الرسالة أو استلامها؛ راجعها وأرسلها بنفسك إذا أردت.", null, spacing.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(LocalTheme.typography)).bodyStyle, composer, 6, 0, 131066);
                DetailText.render("support@mail.example", null, spacing.linkColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(LocalTheme.typography)).emphasisStyle, composer, 6, 0, 131066);
                ButtonShape createDefaultShape = ShapeFactory.createDefaultShape();
                ButtonTextStyle buttonTextStyle = ButtonStyles.textStyle;
                ButtonPalette palette = ButtonStyles.colors(spacing.buttonColor, spacing.buttonContentColor, 0L, 0L, composer, 12);
                Modifier2 buttonModifier = SizeModifiersKt.withHeight(SizeModifiersKt.base, 48.0f, 2);
                // A new click handler is built only when scope changed or the action instance
                // differs. For example, flags 4 gives (4 & 14) == 4, which is true. Otherwise the
                // remembered handler is reused, so the button does not receive a new lambda on
                // every pass.
                boolean changed = (flags & 14) == 4 | composer.changedInstance(action);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerConstants.EMPTY) {
                    onClick = new TokenRefresher(scope, action);
                    composer.updateRememberedValue(onClick);
                }
                ButtonLayout.show((ComposableFunction0) onClick, buttonModifier, false, createDefaultShape, palette, null, null, null, Helpers.buttonContent, composer, 805306416, 484);
                DetailText.render("المشغّل مؤسسة نموذج التقنية، وهي المسؤولة عن الدعم والحذف والبلاغات. يراجع المشغّل الرسائل الواردة إلى عنوان الدعم يومياً، ويؤكد استلام الطلبات بالرد عليها عبر البريد.", null, spacing.noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(LocalTheme.typography)).noteStyle, composer, 6, 0, 131066);
                DetailText.render(StringResources.getString(R.string.help_report_hint, composer), null, spacing.noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(LocalTheme.typography)).noteStyle, composer, 0, 0, 131066);
                return unit;
            default:
                ContentScope outerScope = (ContentScope) scopeArg;
                Composer outerComposer = (Composer) composerArg;
                int outerFlags = ((Integer) changedArg).intValue();
                outerScope.getClass();
                // This branch never asks the composer about scope, so its skip check uses mask 17
                // against 16 instead of 19 against 18.
                if (!outerComposer.Q(outerFlags & 1, (outerFlags & 17) != 16)) {
                    outerComposer.skipToGroupEnd();
                    return unit;
                }
                AppScreensKt.ActionBarLayout(null, Closer.composableLambda(852947153, new DialogContentLambda(spacing, (byte) 10), outerComposer), outerComposer, 48);
                // The nested instance with variant 0 carries this object's spacing and action into
                // the inner row.
                AppScreensKt.ActionBarLayout(null, Closer.composableLambda(-1587480710, new ActionCallbacks(spacing, action, (byte) 0), outerComposer), outerComposer, 48);
                return unit;
        }
    }
}
