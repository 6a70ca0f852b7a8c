/*
 * Packs many small composable lambdas into one class: the byte id chosen at construction picks
 * which body apply runs, so one instance stands for one lambda. Each call receives a receiver
 * (used only by id 0), a Composer and a boxed int of change flags. Most bodies render a single
 * Caption from a string resource. Every body but id 10 asks composer.shouldExecute first and calls
 * skipToGroupEnd when that returns false, and all of them return Unit.
 */
package unnamed;

import com.freemesy.android.R;
import kotlin.Unit;

public final class ComposeLambdaWrapper implements TriFunction {
    /**
     * Fixed for the life of the instance and read only by apply; because it is a byte, values 26
     * to 127 and all negatives fall to the default branch.
     */
    public final byte id;

    public ComposeLambdaWrapper(byte id) {
        this.id = id;
    }

    /**
     * The casts assume a Composer and an Integer in the second and third slots, and a ContentScope
     * first for id 0; a wrong type throws ClassCastException and a null changedArg throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object apply(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;

        // Each branch repeats its own casts, flag check and call, so editing one branch affects
        // only that id, apart from the default, which serves every unlisted id.
        switch (this.id) {
            case 0: {
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) composerArg;
                // Unboxing gives a local copy, so flags merged in below never reach the caller.
                int changed = (Integer) changedArg;
                // Bits 1 and 2 (mask 6) carry what the caller knows about the receiver; when both
                // are clear nothing is known, so the composer is asked and 4 (changed) or 2
                // (unchanged) is merged in.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                // Bit 0 goes as the first argument; the second is false only when bits 0, 1 and 4
                // read exactly 18. Trace: entry 16 with an unchanged scope becomes 18, so it is
                // false; entry 0 with a changed scope becomes 4, so it is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Draws one divider whose modifier adds horizontal padding of
                    // Spacing.Horizontal, fills the width and sets a background from the
                    // receiver's label with a rectangle shape; 0 is passed as the flags.
                    Dividers.line(
                            Helpers.background(
                                    SizeModifier.fillMaxWidth(
                                            CrossAxisVisibility.padding$default(Modifier.Companion, 0.0F, Spacing.Horizontal, 1)
                                                    .then(SizeModifier.fillElement),
                                            Spacing.Vertical),
                                    scope.label,
                                    Shapes.rectangle),
                            composer,
                            0
                    );
                } else {
                    // On the skip path the composer must still be moved past this group's slots,
                    // which skipToGroupEnd does instead of re-running the divider call.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Ids 1 and up take no receiver, so the flags are used as passed; the second
                // argument is false only when bits 0 and 4 read exactly 16: changed 16 gives
                // false, while 17 or 0 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The text comes from a string resource looked up through the composer, so the
                    // lookup runs inside composition; the trailing nulls, zeros, false, flags and
                    // final mask are identical in every Caption branch except id 3.
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.signin_code_confirm, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.signin_password_save, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike every other Caption branch, this one passes a fixed text literal
                    // instead of a string resource, so the text does not come from resources and
                    // needs no composer lookup; it also passes 6 rather than 0 as the first flags
                    // argument.
                    EmailTextFieldAuthScreenKt.Caption("فتح تطبيق البريد",
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.restore_discard_confirm, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.published_view, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.mine_cancel, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.avatar_remove_cancel, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.report_done, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.report_cancel, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Id 10 returns at once: no casts are made, the flags are never read, and neither
            // shouldExecute nor skipToGroupEnd is called, so arguments of any type are accepted.
            case 10:
                return unit;
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.filters_apply, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.form_dialog_done, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.form_clear_value, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.form_dialog_cancel, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Ids 15 and 16 emit nothing of their own when allowed to run; they only call
                // skipToGroupEnd when shouldExecute returns false.
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same body as id 15, so the two ids behave identically.
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Ids 17 and 19 show the same thread_cancel caption, and 23 and 24 likewise
                    // share gate_create_account; changing one of a pair leaves the other as it is.
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.thread_cancel, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.thread_report_submit, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Duplicate of id 17.
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.thread_cancel, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.saved_delete_cancel, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The only branch that shows a LoadingPlaceholder: it takes the
                    // seller_no_listings text, two null arguments and flags 48 in place of a
                    // Caption call.
                    LoadingKt.LoadingPlaceholder(
                            StringResources_androidKt.stringResource(R.string.seller_no_listings, composer),
                            null,
                            null,
                            composer,
                            48
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.session_retry, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.gate_create_account, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Duplicate of id 23.
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.gate_create_account, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.ds_retry, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Reached for any id outside 0 to 25, including negative bytes; an out-of-range id
            // therefore shows the draft_use caption instead of failing.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmailTextFieldAuthScreenKt.Caption(StringResources_androidKt.stringResource(R.string.draft_use, composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

}
