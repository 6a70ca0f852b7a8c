/*
 * Draws one piece of composable content per instance, using colors from the Dimensions object held
 * in styles. The byte fixed at construction picks the branch of apply, so one class covers 29
 * numbered cases plus a default. Each branch casts the three untyped arguments, null-checks the
 * scope receiver, passes the change bits to the composer's Q, and either draws or calls T. Most
 * branches draw a single localized label. Cases 9 and 10 instead lay out a five-item section from
 * pairs of string resource ids.
 */
package unnamed;

import com.freemesy.android.R;

import java.util.Iterator;
import java.util.List;

/** Composable content lambda; {@code caseIndex} selects which label or section is rendered. */
public final class DialogContentLambda implements Callback {
    /**
     * Selector fixed at construction. Values 0 to 28 have their own branches, and any other byte
     * value, negatives included, falls to the default branch, which draws the terms-link label.
     */
    public final byte caseIndex;
    /**
     * Color set shared by every branch. Each branch reads one of primaryColor, dangerColor,
     * accentColor, mutedColor, bodyColor or dividerColor, so changing one of these fields recolors
     * every label that uses it.
     */
    public final Dimensions styles;

    /**
     * The parameters come in the opposite order to the fields: the style set first, then the
     * selector byte.
     */
    public DialogContentLambda(Dimensions listingStyle, byte index) {
        caseIndex = index;
        styles = listingStyle;
    }

    @Override
    public final Object apply(Object target, Object composerArg, Object changedArg) {
        // The switch and every branch read these locals, not the fields directly.
        byte caseIndex = this.caseIndex;
        // The one value returned by every branch, whatever was drawn.
        vo3 unit = vo3.a;
        // Never reassigned, so each ternary of the form (x != 16 ? true : flag) reduces to the
        // plain comparison result.
        boolean flag = false;
        Dimensions styles = this.styles;
        switch (caseIndex) {
            case 0:
                // All three arguments arrive untyped. A target of another type throws
                // ClassCastException, and a null changedArg throws NullPointerException when it is
                // unboxed to int.
                Receiver receiver = (Receiver) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Called only for its side effect: a null receiver throws NullPointerException
                // here, before anything is drawn.
                receiver.getClass();
                // The second argument is false only when bits 0 and 4 of changed are exactly 16.
                // For changed = 16, 16 & 0x11 = 16 gives false; for changed = 17 or 0 the masked
                // value is 17 or 0, which gives true. The low bit alone is passed as the first
                // argument.
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    // The string id is resolved through the composer and drawn in primaryColor.
                    // The text style argument is null here, as in most single-label branches.
                    TextStyles.text(ResourceText.stringResource(R.string.profile_cancel, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    // Taken when Q returns false; no text is drawn in that pass.
                    composer.T();
                }
                return unit;
            // Same steps as case 0, but the account-deletion start label is drawn in dangerColor.
            case 1:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.account_deletion_start, composer), null, styles.dangerColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Account-deletion sign-out label in primaryColor.
            case 2:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.account_deletion_sign_out, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Cases 0, 3, 5, 6 and 8 all draw the same cancel label in primaryColor, so they
            // differ only in selector value.
            case 3:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.profile_cancel, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Edit label in primaryColor.
            case 4:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.profile_edit, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 5:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.profile_cancel, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 6:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.profile_cancel, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Sign-in retry label in primaryColor.
            case 7:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.signin_retry, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 8:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.profile_cancel, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 9:
                // Section branch. Here the receiver is cast to ColumnScope rather than Receiver,
                // and it is null-checked the same way.
                ColumnScope parentLayoutScope = (ColumnScope) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                parentLayoutScope.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    // The intro uses bodyColor and the bodyStyle of the FormTypography that
                    // composer.j returns for FormTypographyKey.local. This differs from the
                    // single-label branches, which pass null for the style.
                    String safetyIntro = ResourceText.stringResource(R.string.safety_intro, composer);
                    TextColorConfig textColorConfig = ((FormTypography) composer.j(FormTypographyKey.local)).bodyStyle;
                    TextStyles.text(safetyIntro, null, styles.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, textColorConfig, composer, 0, 0, 131066);
                    // Five pairs of title and body string ids, one per safety tip, in the order
                    // they are listed here.
                    FieldKey[] fieldKeys = new FieldKey[5];
                    FieldKey fieldKey0 = new FieldKey(R.string.safety_1_title, R.string.safety_1_body);
                    fieldKeys[0] = fieldKey0;
                    FieldKey fieldKey1 = new FieldKey(R.string.safety_2_title, R.string.safety_2_body);
                    fieldKeys[1] = fieldKey1;
                    FieldKey fieldKey2 = new FieldKey(R.string.safety_3_title, R.string.safety_3_body);
                    fieldKeys[2] = fieldKey2;
                    FieldKey fieldKey3 = new FieldKey(R.string.safety_4_title, R.string.safety_4_body);
                    fieldKeys[3] = fieldKey3;
                    FieldKey fieldKey4 = new FieldKey(R.string.safety_5_title, R.string.safety_5_body);
                    fieldKeys[4] = fieldKey4;
                    // The cast to List<FieldKey> is unchecked. A list holding anything other than
                    // FieldKey fails only when the loop variable is assigned.
                    for (FieldKey fieldKey : (List<FieldKey>) KeyUtils.listOf(fieldKeys)) {
                        // first and second are read through Number, so the pair holds boxed
                        // numbers. Each one is unboxed to an int resource id.
                        int titleResId = ((Number) fieldKey.first).intValue();
                        int bodyResId = ((Number) fieldKey.second).intValue();
                        // Each pair becomes one card. The card content is a SafetyItemContent
                        // built from the title id, the shared styles and the body id, wrapped by
                        // composableLambda under the fixed key 1492344505, which is the same on
                        // every pass of the loop.
                        ChipRow.card(null, ComposableLambdas.composableLambda(1492344505, new SafetyItemContent(titleResId, styles, bodyResId), composer), composer, 48);
                    }
                } else {
                    composer.T();
                }
                return unit;
            case 10:
                parentLayoutScope = (ColumnScope) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                parentLayoutScope.getClass();
                // Same test as in the other branches, written without the ternary. The result is
                // identical because flag is false.
                if (composer.Q(changed & 1, (changed&0x11)!=16)) {
                    // The FAQ title is drawn in primaryColor with the titleStyle of the same
                    // FormTypography object.
                    String helpFaqTitle = ResourceText.stringResource(R.string.help_faq_title, composer);
                    TextColorConfig textColorConfig = ((FormTypography) composer.j(FormTypographyKey.local)).titleStyle;
                    long colorValue = styles.primaryColor;
                    // N returns a stored object. Only when it is the EMPTY sentinel is a new
                    // FormActionHandler with selector 8 created and passed to i0. Any other result
                    // is used as the click handler as it is.
                    Object clickableWrapper2 = composer.N();
                    if (clickableWrapper2 == ComposerConstants.EMPTY) {
                        clickableWrapper2 = new FormActionHandler((byte) 8);
                        composer.i0(clickableWrapper2);
                    }
                    // A FormActionHandler created above is cast here too, so it has to be a
                    // ClickAction or this line throws ClassCastException.
                    ClickAction formLambda = (ClickAction) clickableWrapper2;
                    // Unlike the case 9 intro, the title gets a value from
                    // TextOverflowStyle.semantics, built from FontWeights.base, false and the
                    // click handler, in place of null.
                    TextStyles.text(helpFaqTitle, TextOverflowStyle.semantics(FontWeights.base, false, formLambda), colorValue, 0L, 0L, null, 0L, 0, false, 0, 0, textColorConfig, composer, 0, 0, 131064);
                    // Five question and answer string id pairs, in the order they are listed here.
                    FieldKey[] fieldKeys = new FieldKey[5];
                    FieldKey fieldKey0 = new FieldKey(R.string.faq_add_q, R.string.faq_add_a);
                    fieldKeys[0] = fieldKey0;
                    FieldKey fieldKey1 = new FieldKey(R.string.faq_contact_q, R.string.faq_contact_a);
                    fieldKeys[1] = fieldKey1;
                    FieldKey fieldKey2 = new FieldKey(R.string.faq_free_q, R.string.faq_free_a);
                    fieldKeys[2] = fieldKey2;
                    FieldKey fieldKey3 = new FieldKey(R.string.faq_delete_q, R.string.faq_delete_a);
                    fieldKeys[3] = fieldKey3;
                    FieldKey fieldKey4 = new FieldKey(R.string.faq_report_q, R.string.faq_report_a);
                    fieldKeys[4] = fieldKey4;
                    // An explicit iterator with a running index is used because whether a divider
                    // is drawn depends on the entry's position.
                    Iterator iterator = KeyUtils.listOf(fieldKeys).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index can only go negative through int overflow, after more than
                        // 2,147,483,647 entries, so with five entries this never runs. The throw
                        // null keeps the loop from going on even if throwIndexOverflow were to
                        // return.
                        if (index < 0) {
                            KeyUtils.throwIndexOverflow();
                            throw null;
                        }
                        FieldKey fieldKey = (FieldKey) item;
                        int titleResId = ((Number) fieldKey.first).intValue();
                        int bodyResId = ((Number) fieldKey.second).intValue();
                        // A divider separates each entry from the previous one.
                        if (index > 0) {
                            // Each path calls Y with its own constant, and both reach p(false)
                            // below, so the call sequence matches whether or not a divider is
                            // drawn. With five entries, index 0 draws no divider and indexes 1 to
                            // 4 draw one each, four in all.
                            composer.Y(1951474427);
                            FontUtils.divider(null, 0.0f, styles.dividerColor, composer, 0);
                        } else {
                            composer.Y(366208340);
                        }
                        composer.p(false);
                        // Both ids are resolved to strings here, so questionItem receives plain
                        // text rather than resource ids.
                        String titleStr = ResourceText.stringResource(titleResId, composer);
                        String bodyStr = ResourceText.stringResource(bodyResId, composer);
                        ChipRow.questionItem(titleStr, bodyStr, composer, 0);
                        // index advances only after the entry is drawn, so the divider test always
                        // sees the current entry's position.
                        index = nextIndex;
                    }
                } else {
                    composer.T();
                }
                return unit;
            // Cases 11 to 15 differ only in string and color. The change-email and forgot links
            // use accentColor, the Google and email-code options use primaryColor, and browsing
            // without an account uses mutedColor.
            case 11:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.auth_otp_change_email, composer), null, styles.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 12:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.auth_forgot, composer), null, styles.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 13:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.auth_continue_google, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 14:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.auth_use_email_code, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 15:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.auth_browse_without_account, composer), null, styles.mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Cases 16 and 17 are identical: both draw the remove-avatar label in dangerColor.
            case 16:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.avatar_remove, composer), null, styles.dangerColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 17:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.avatar_remove, composer), null, styles.dangerColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Report-listing label in mutedColor.
            case 18:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.report_listing, composer), null, styles.mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Cases 19 and 26 draw the same reset-filters string, 19 in primaryColor and 26 in
            // accentColor.
            case 19:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.filters_reset, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Save-draft label in primaryColor.
            case 20:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.form_save_draft, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // View-seller label in accentColor.
            case 21:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.detail_view_seller, composer), null, styles.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Cases 22 and 23 draw the thread-options and add-photos labels, both in primaryColor.
            case 22:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.thread_options, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 23:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.photos_add, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 24:
                // This branch casts its receiver to ContentOwner instead of Receiver, so a target
                // that is only a Receiver throws ClassCastException here.
                ContentOwner delegate = (ContentOwner) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                delegate.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    // The only single-label branch that passes a text style. The delete-failed
                    // message uses dangerColor and bodyStyle from the FormTypography for
                    // FormTypographyKey.local.
                    TextStyles.text(ResourceText.stringResource(R.string.saved_delete_failed, composer), null, styles.dangerColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((FormTypography) composer.j(FormTypographyKey.local)).bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.T();
                }
                return unit;
            // Saved-item delete label in dangerColor.
            case 25:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.saved_delete, composer), null, styles.dangerColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 26:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.filters_reset, composer), null, styles.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Cases 27 and 28 are the price-filter labels: the SYP-only option in primaryColor and
            // the remove option in accentColor.
            case 27:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.price_filter_syp_only, composer), null, styles.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            case 28:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.price_filter_remove, composer), null, styles.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            // Reached for any caseIndex of 29 or more and for negative bytes. It draws the
            // terms-link label in accentColor.
            default:
                receiver = (Receiver) target;
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                receiver.getClass();
                // Same change-bit test as the numbered branches. When Q returns false, the default
                // draws nothing and only calls T.
                if (composer.Q(changed & 1, (changed&0x11)!=16?true:flag)) {
                    TextStyles.text(ResourceText.stringResource(R.string.auth_link_terms, composer), null, styles.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
        }
    }
}
