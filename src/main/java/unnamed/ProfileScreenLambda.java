/*
 * Renders one of seven profile, account and listing-detail composable bodies from a single
 * TriFunction, choosing the body in invoke by classId. The constructor captures three values whose
 * types change with classId. invoke casts them, together with the receiver, composer and boxed
 * change flags, to what the chosen body needs, and every branch returns vo3.a. Each body builds
 * its click handlers lazily: a handler is created and passed to the composer's i0 only when a
 * check on its inputs returns true or the value from N equals ComposerConstants.EMPTY; otherwise
 * the earlier object is reused.
 */
package unnamed;

import com.freemesy.android.R;
import com.freemesy.android.feature.account.ProfilePanel;

import java.util.Iterator;
import java.util.List;

/**
 * invoke takes a receiver, a composer and a boxed Integer of flags; one class serves every body,
 * and classId chooses among them.
 */
public final class ProfileScreenLambda implements TriFunction {
    // Selects which composable body this shared lambda class runs.
    public final byte classId;
    /**
     * First captured value; despite its name, its type depends on classId: NavCallbacks for 0,
     * Dimensions for 1, 4 and default, SellerState for 2, UiState for 3, and ClickAction for 5.
     */
    public final Object popGuard;
    /**
     * Second captured value: AccountViewModel for 0, the logout ComposableFunction0 for 1,
     * ClickHandler for 2, AccountState for 3, the seller String for 4, DraftUiState for 5, and the
     * terms ClickAction for default.
     */
    public final Object account;
    /**
     * Third captured value: ContentDescriptor for 0, the panel ClickAction for 1 and default,
     * ProfileNavigator for 2, AccountCallbacks for 3, SellerBlockState for 4, and ProfileCallbacks
     * for 5. A value of the wrong type makes the matching cast in invoke throw ClassCastException.
     */
    public final Object listings;

    /**
     * Stores the captures without checks; classId comes last, so callers pass the three captures
     * first and the body selector after them.
     */
    public ProfileScreenLambda(Object popGuard, Object account, Object listings, byte classId) {
        this.classId = classId;
        this.popGuard = popGuard;
        this.account = account;
        this.listings = listings;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // The fields are copied into locals once so every case reads the same values; Companion is
        // the value that, when N returns it, forces a new handler to be built.
        byte classId = this.classId;
        ComposerEmptyMarker Companion = ComposerConstants.EMPTY;
        vo3 unit = vo3.a;
        Object listings = this.listings;
        Object account = this.account;
        Object popGuard = this.popGuard;
        // Cases 0 to 5 each pick a body; any other classId, not just 6, falls through to default,
        // the about list with a terms row.
        switch (classId) {
            case 0: {
                NavCallbacks navCallbacks = (NavCallbacks) popGuard;
                AccountViewModel viewModel = (AccountViewModel) account;
                ContentDescriptor screenContainer = (ContentDescriptor) listings;
                AccountInfo accountInfo = (AccountInfo) receiver;
                ty0 composer = (ty0) composerObj;
                int changed = (Integer) changedObj;
                // getClass() is called only so a null receiver throws NullPointerException before
                // anything is emitted.
                accountInfo.getClass();
                // The ClickHandler is rebuilt only when h returns true for navCallbacks or nothing
                // usable is held; otherwise ProfileCard receives the same object as on the
                // previous call.
                boolean changedMemoized = composer.h(navCallbacks);
                Object remembered = composer.N();
                if (changedMemoized || remembered == Companion) {
                    remembered = new ClickHandler(navCallbacks, (byte) 0);
                    composer.i0(remembered);
                }
                ClickAction onClick = (ClickAction) remembered;
                boolean changedMemoized2 = composer.h(viewModel);
                Object signOut = composer.N();
                if (changedMemoized2 || signOut == Companion) {
                    // Sign-out is wrapped as a DelegatingAction naming AccountViewModel.signOut
                    // with descriptor signOut()V, so the card can call the view model method
                    // without a handler class of its own.
                    DelegatingAction signOutAction = new DelegatingAction(0, viewModel, AccountViewModel.class, "signOut", "signOut()V", 0, (byte) 6);
                    composer.i0(signOutAction);
                    signOut = signOutAction;
                }
                // changed is masked with 0xE before it is forwarded to ProfileCard.
                AppScreensKt.ProfileCard(accountInfo, onClick, (ComposableFunction0) (ComposableFunction0Cast) signOut, null, screenContainer, composer, changed & 0xE);
                return unit;
            }
            case 1: {
                Dimensions dimensions = (Dimensions) popGuard;
                ComposableFunction0 onLogout = (ComposableFunction0) account;
                ClickAction onPanelClick = (ClickAction) listings;
                e00 column = (e00) receiver;
                ty0 composer = (ty0) composerObj;
                int changed = (Integer) changedObj;
                column.getClass();
                // When Q returns false, the whole body is skipped and only T is called, so no
                // rows, dividers or handlers are produced.
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    composer.Y(629079781);
                    // The Y call here is closed by the p(false) after the loop; rows come from
                    // ProfilePanel.getEntries() in its iteration order.
                    Iterator iterator = ProfilePanel.getEntries().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index can only go negative if the int wraps past Integer.MAX_VALUE
                        // items; then IndexChecks.throwIndexOverflow is called, and the throw null
                        // below is reached only if that call returns.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        ProfilePanel panel = (ProfilePanel) item;
                        // A divider is drawn before every panel except the first, so dividers fall
                        // between rows: three panels give two dividers here, plus one more before
                        // the logout row. Each branch opens with its own Y key and is closed by
                        // the p(false) that follows.
                        if (index > 0) {
                            composer.Y(-1125701325);
                            Helpers.divider(null, 0.0F, dimensions.dividerColor, composer, 0);
                        } else {
                            composer.Y(-536959460);
                        }
                        composer.p(false);
                        String title = StringResources.getString(panel.getTitle(), composer);
                        Number subtitle = panel.getSubtitle();
                        String subtitleText;
                        // A panel without a subtitle id passes null, so SubtitleRow gets only a
                        // title; otherwise the id is resolved to text.
                        if (subtitle == null) {
                            composer.Y(-536818783);
                            composer.p(false);
                            subtitleText = null;
                        } else {
                            composer.Y(-536818782);
                            subtitleText = StringResources.getString(subtitle.intValue(), composer);
                            composer.p(false);
                        }
                        // The check covers both onPanelClick and the panel ordinal, so each row
                        // keeps a handler bound to its own panel. The bitwise | runs both calls
                        // every time instead of stopping at the first true.
                        boolean changedMemoized = composer.f(onPanelClick) | composer.d(panel.ordinal());
                        Object remembered = composer.N();
                        if (changedMemoized || remembered == Companion) {
                            remembered = new EntryClickHandler(onPanelClick, panel, (byte) 0);
                            composer.i0(remembered);
                        }
                        AppScreensKt.SubtitleRow(title, subtitleText, (ComposableFunction0) remembered, false, composer, 0, 8);
                        index = nextIndex;
                    }
                    // Closes the group opened before the loop. A final divider and the logout row
                    // follow, and the logout row passes onLogout directly with no remembered
                    // wrapper.
                    composer.p(false);
                    Helpers.divider(null, 0.0F, dimensions.dividerColor, composer, 0);
                    AppScreensKt.SubtitleRow(StringResources.getString(R.string.profile_logout, composer), null, onLogout, true, composer, 3120, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 2: {
                SellerState sellerState = (SellerState) popGuard;
                ClickHandler clickHandler = (ClickHandler) account;
                ProfileNavigator navigator = (ProfileNavigator) listings;
                AccountInfo accountInfo = (AccountInfo) receiver;
                ty0 composer = (ty0) composerObj;
                ((Integer) changedObj).getClass();
                accountInfo.getClass();
                // The SellerClickHandler is rebuilt only when f returns true for sellerState or
                // nothing usable is held; clickHandler and navigator pass straight through to
                // renderMineScreen.
                boolean changedMemoized = composer.f(sellerState);
                Object remembered = composer.N();
                if (changedMemoized || remembered == Companion) {
                    remembered = new SellerClickHandler(sellerState, (byte) 2);
                    composer.i0(remembered);
                }
                SemanticsUtils.renderMineScreen((ClickAction) remembered, clickHandler, null, navigator, composer, 0);
                return unit;
            }
            case 3: {
                UiState uiState = (UiState) popGuard;
                AccountState accountState = (AccountState) account;
                AccountCallbacks callbacks = (AccountCallbacks) listings;
                it0 row = (it0) receiver;
                ty0 composer = (ty0) composerObj;
                int changed = (Integer) changedObj;
                row.getClass();
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    // When hideUnknownRole is false, an extra row for ListingCondition.Unknown
                    // comes first and is selected when the account's role is Unknown. When it is
                    // true, an empty Y and p(false) pair stands in its place.
                    if (!uiState.hideUnknownRole) {
                        composer.Y(-602173395);
                        boolean isUnknown = accountState.role == ListingCondition.Unknown;
                        boolean changedMemoized = composer.f(callbacks);
                        Object remembered = composer.N();
                        if (changedMemoized || remembered == Companion) {
                            remembered = new RoleClickHandler(callbacks, (byte) 4);
                            composer.i0(remembered);
                        }
                        RoleOptionRow.render(isUnknown, (ComposableFunction0) remembered, CoroutineLauncher.unknownRoleLabel, null, false, null, null, null, null, composer, 384);
                        composer.p(false);
                    } else {
                        composer.Y(-601861070);
                        composer.p(false);
                    }
                    // One row is emitted per entry in ListingFormScreens.conditions, selected when
                    // it equals accountState.role. For example, if role is Unknown and Unknown is
                    // not in that list, only the extra row above is selected.
                    for (ListingCondition role : (List<ListingCondition>) ListingFormScreens.conditions) {
                        boolean selected = accountState.role == role;
                        // Each RoleSelectHandler check covers callbacks and the role ordinal; the
                        // row label comes from ComposableLambdas.rememberLambda wrapping a
                        // RoleLabelLambda for that role.
                        boolean changedMemoized = composer.f(callbacks) | composer.d(role.ordinal());
                        Object remembered = composer.N();
                        if (changedMemoized || remembered == Companion) {
                            remembered = new RoleSelectHandler(callbacks, role, (byte) 1);
                            composer.i0(remembered);
                        }
                        RoleOptionRow.render(selected, (ComposableFunction0) remembered, ComposableLambdas.rememberLambda(1690595373, new RoleLabelLambda(role, (byte) 15), composer), null, false, null, null, null, null, composer, 384);
                    }
                } else {
                    composer.T();
                }
                return unit;
            }
            case 4: {
                Dimensions dimensions = (Dimensions) popGuard;
                String seller = (String) account;
                SellerBlockState detailState = (SellerBlockState) listings;
                e00 column = (e00) receiver;
                ty0 composer = (ty0) composerObj;
                int changed = (Integer) changedObj;
                column.getClass();
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    // Emits the seller header and then the seller name, drawn in the theme's
                    // bodyStyle and the captured text colour.
                    CoroutineScopeProvider.header(StringResources.getString(R.string.detail_seller, composer), composer, 0);
                    TextAppearance bodyStyle = ((ThemeHolder) composer.j(LocalTheme.a)).bodyStyle;
                    DetailText.render(seller, null, dimensions.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    ComposableFunction0 action = detailState.action;
                    // The button appears only when detailState.action is non-null; each branch
                    // makes one Y and one p(false) call, and the button content is a remembered
                    // DialogContentLambda over dimensions.
                    if (action == null) {
                        composer.Y(1942110339);
                        composer.p(false);
                    } else {
                        composer.Y(1942110340);
                        DetailButton.render(action, null, false, null, null, null, ComposableLambdas.rememberLambda(1808782253, new DialogContentLambda(dimensions, (byte) 21), composer), composer, 805306368, 510);
                        composer.p(false);
                    }
                } else {
                    composer.T();
                }
                return unit;
            }
            case 5: {
                ClickAction onClick = (ClickAction) popGuard;
                DraftUiState draftState = (DraftUiState) account;
                ProfileCallbacks callbacks = (ProfileCallbacks) listings;
                e00 column = (e00) receiver;
                ty0 composer = (ty0) composerObj;
                int changed = (Integer) changedObj;
                column.getClass();
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    // The first toggle row, styled by DialogStyle, is always emitted with false as
                    // its fourth argument. The rows after it receive enabled = !loading, so they
                    // are disabled while draftState.isLoading is true.
                    ContentDescriptor dialogStyle = AppScreensKt.DialogStyle;
                    boolean changedMemoized = composer.f(onClick);
                    Object remembered = composer.N();
                    if (changedMemoized || remembered == Companion) {
                        remembered = new ToggleClickHandler(onClick, callbacks, (byte) 1);
                        composer.i0(remembered);
                    }
                    ToggleRow.render(dialogStyle, (ComposableFunction0) remembered, null, false, null, null, composer, 6, 508);
                    // flags is cast to SettingsFlags, and its active value picks the middle row:
                    // TextStyle with ToggleClickHandler tag 2 when true, TitleStyle with tag 3
                    // when false.
                    SettingsFlags settingsFlags = (SettingsFlags) draftState.flags;
                    boolean loading = draftState.isLoading;
                    if (settingsFlags.active) {
                        composer.Y(-5015014);
                        boolean enabled = !loading;
                        ContentDescriptor textStyle = AppScreensKt.TextStyle;
                        boolean changedMemoized2 = composer.f(onClick);
                        Object remembered2 = composer.N();
                        if (changedMemoized2 || remembered2 == Companion) {
                            remembered2 = new ToggleClickHandler(onClick, callbacks, (byte) 2);
                            composer.i0(remembered2);
                        }
                        ToggleRow.render(textStyle, (ComposableFunction0) remembered2, null, enabled, null, null, composer, 6, 476);
                        composer.p(false);
                    } else {
                        composer.Y(-4669922);
                        boolean enabled = !loading;
                        ContentDescriptor titleStyle = AppScreensKt.TitleStyle;
                        boolean changedMemoized2 = composer.f(onClick);
                        Object remembered2 = composer.N();
                        if (changedMemoized2 || remembered2 == Companion) {
                            remembered2 = new ToggleClickHandler(onClick, callbacks, (byte) 3);
                            composer.i0(remembered2);
                        }
                        ToggleRow.render(titleStyle, (ComposableFunction0) remembered2, null, enabled, null, null, composer, 6, 476);
                        composer.p(false);
                    }
                    // The last row, styled by SubtitleStyle, is emitted either way; tags 1 to 4
                    // separate the four ToggleClickHandlers, and each check covers only onClick.
                    boolean enabled = !loading;
                    ContentDescriptor subtitleStyle = AppScreensKt.SubtitleStyle;
                    boolean changedMemoized3 = composer.f(onClick);
                    Object remembered3 = composer.N();
                    if (changedMemoized3 || remembered3 == Companion) {
                        remembered3 = new ToggleClickHandler(onClick, callbacks, (byte) 4);
                        composer.i0(remembered3);
                    }
                    ToggleRow.render(subtitleStyle, (ComposableFunction0) remembered3, null, enabled, null, null, composer, 6, 476);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Same panel list as case 1, but built from ProfileEntries.entries with
            // EntryClickHandler tag 1, and it ends in a terms row instead of the logout row.
            default: {
                Dimensions dimensions = (Dimensions) popGuard;
                ClickAction onTermsClick = (ClickAction) account;
                ClickAction onPanelClick = (ClickAction) listings;
                e00 column = (e00) receiver;
                ty0 composer = (ty0) composerObj;
                int changed = (Integer) changedObj;
                column.getClass();
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    composer.Y(-818815834);
                    Iterator iterator = ProfileEntries.entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        ProfilePanel panel = (ProfilePanel) item;
                        if (index > 0) {
                            composer.Y(-382513352);
                            Helpers.divider(null, 0.0F, dimensions.dividerColor, composer, 0);
                        } else {
                            composer.Y(1027031223);
                        }
                        composer.p(false);
                        String title = StringResources.getString(panel.getTitle(), composer);
                        Number subtitle = panel.getSubtitle();
                        String subtitleText;
                        if (subtitle == null) {
                            composer.Y(1027104444);
                            composer.p(false);
                            subtitleText = null;
                        } else {
                            composer.Y(1027104445);
                            subtitleText = StringResources.getString(subtitle.intValue(), composer);
                            composer.p(false);
                        }
                        boolean changedMemoized = composer.f(onPanelClick) | composer.d(panel.ordinal());
                        Object remembered = composer.N();
                        if (changedMemoized || remembered == Companion) {
                            remembered = new EntryClickHandler(onPanelClick, panel, (byte) 1);
                            composer.i0(remembered);
                        }
                        AppScreensKt.SubtitleRow(title, subtitleText, (ComposableFunction0) remembered, false, composer, 0, 8);
                        index = nextIndex;
                    }
                    composer.p(false);
                    Helpers.divider(null, 0.0F, dimensions.dividerColor, composer, 0);
                    // Unlike the logout row in case 1, the terms row wraps its callback in a
                    // remembered TermsClickHandler, which is rebuilt only when f returns true for
                    // onTermsClick or nothing usable is held.
                    String termsTitle = StringResources.getString(R.string.about_terms, composer);
                    boolean changedMemoized = composer.f(onTermsClick);
                    Object remembered = composer.N();
                    if (changedMemoized || remembered == Companion) {
                        remembered = new TermsClickHandler(onTermsClick, (byte) 8);
                        composer.i0(remembered);
                    }
                    AppScreensKt.SubtitleRow(termsTitle, null, (ComposableFunction0) remembered, false, composer, 48, 8);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
