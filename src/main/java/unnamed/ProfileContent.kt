@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.freemesy.android.R
import com.freemesy.android.feature.account.LegalDocument
import com.freemesy.android.feature.account.ProfilePanel

// The content blocks of ChipRow's profile and settings screens (the bodies its SectionScreens and cards show), their
// restart blocks, and the small callbacks they bind. Each block is a composable lambda (scope, composer, changed).

private fun c(composer: Any?) = composer as ComposeSession

/** Composes [block] in its own group, so each field keeps its own remembered values across steps. */
private fun keyed(key: Int, cs: ComposeSession, block: () -> Unit) {
    cs.startReplaceableGroup(key)
    block()
    cs.endGroup(false)
}

private fun text(value: String?, color: Long, composer: Any?) =
    TextStyles.text(value, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, c(composer), 0, 0, 0)

/** A legal document's text: its intro, then each clause's title and paragraphs. */
private fun policyText(content: LegalContent, dims: Dimensions, composer: Any?) {
    content.intro?.let { text(it, dims.bodyColor, composer) }
    for (clause in content.sections as List<PolicyClause>) {
        text(clause.title, dims.titleColor, composer)
        clause.paragraphs.forEach { text(it, dims.bodyColor, composer) }
    }
}

/** The rows of the profile tab's panels that the About screen lists. */
object ProfileEntries {
    @JvmField val entries: List<ProfilePanel> = listOf(ProfilePanel.Privacy, ProfilePanel.Safety, ProfilePanel.Help)
}

/**
 * Kind 0: the About screen (the app's description, its panels and the terms); kind 1: the Privacy screen (the privacy
 * settings summary and the two documents to open). [onOpen] gets the ProfilePanel or LegalDocument chosen.
 */
class AboutContentBlock(private val onOpen: ClickAction, private val dims: Dimensions, private val kind: Byte) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        if (kind.toInt() == 0) {
            policyText(LegalPolicies.aboutApp, dims, composer)
            val terms = ClickAction { onOpen.invoke(LegalDocument.Terms) }
            ProfileScreenLambda(dims, terms, onOpen, (-1).toByte()).invoke(ContentBlocks, composer, 0)
        } else {
            policyText(LegalPolicies.privacySettings, dims, composer)
            for (document in listOf(LegalDocument.PrivacySettings, LegalDocument.PrivacyPolicy)) {
                val title = legalContent(document).title
                ChipRow.SubtitleRow(title, null, ComposableFunction0 { onOpen.invoke(document) }, false, c(composer), 0, 8)
            }
        }
        return vo3.a
    }
}

fun legalContent(document: LegalDocument): LegalContent = when (document) {
    LegalDocument.PrivacySettings -> LegalPolicies.PRIVACY_SETTINGS
    LegalDocument.PrivacyPolicy -> LegalPolicies.PRIVACY_POLICY
    LegalDocument.Terms -> LegalPolicies.TERMS
    LegalDocument.AboutApp -> LegalPolicies.ABOUT_APP
}

/** A legal document's body. */
class PolicyContentBlock(private val content: LegalContent, private val dims: Dimensions, private val kind: Byte) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        policyText(content, dims, composer)
        return vo3.a
    }
}

/** The app's theme choice. */
enum class AppearanceMode(val label: Int) { System(R.string.appearance_system), Light(R.string.appearance_light), Dark(R.string.appearance_dark) }

/** Gets the appearance chosen. */
fun interface ModeSelectCallback {
    fun select(mode: AppearanceMode)
}

/** The appearance choices, one radio row each. */
class AppearanceContentBlock(private val mode: AppearanceMode, private val onSelect: ModeSelectCallback?, private val dims: Dimensions,
                             private val kind: Byte) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        for (choice in AppearanceMode.entries) {
            RoleOptionRow.render(choice == mode, ComposableFunction0 { onSelect?.select(choice) },
                ContentDescriptor(choice.ordinal, false, { cc: Any?, _: Any? -> text(StringResources.l(choice.label, cc as ty0), dims.primaryText, cc) }),
                null, true, null, null, null, null, c(composer), 0)
        }
        return vo3.a
    }
}

/** The profile card's header (kind 5: the avatar's initial and the account's name); kind 0: a favourite chip's label. */
class FavoritesContentBlock(private val first: Any?, private val second: Any?, private val kind: Byte) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        if (kind.toInt() == 5) {
            val account = first as AccountInfo
            // The display name the profile model fetched for this account; the identifier until it comes.
            val names = screenModel<ProfileViewModel>(c(composer))
            // Shown again (back from the personal-info panel, which has its own model): the name is fetched again.
            Effects.disposableEffect(Unit, ClickAction { names.sessionManager.currentAccount()?.let { names.refresh(it.id) } }, c(composer))
            val saved = (FlowUtils.collectAsState(names.state, c(composer)).value as DetailsState).text
            val name = saved.ifEmpty { account.profile.uid ?: account.id }
            ChipRow.AvatarInitial(name, null, c(composer), 0)
            text(name, (second as Dimensions).primaryText, composer)
        } else {
            val label = second as ChipLabel
            val dims = first as Dimensions
            text(StringResources.l(if (label.selected) R.string.favorites_remove else R.string.favorites_add, c(composer)), dims.accent, composer)
        }
        return vo3.a
    }
}

/** An action button's label in its colour. */
class ActionButtonBlock(private val label: String, private val color: Long) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        text(label, color, composer)
        return vo3.a
    }
}

/** A safety tip's card: its title and body. */
class SafetyItemContent(private val title: Int, private val dims: Dimensions, private val body: Int) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        text(StringResources.l(title, c(composer)), dims.titleColor, composer)
        text(StringResources.l(body, c(composer)), dims.bodyColor, composer)
        return vo3.a
    }
}

/** The profile card's footer (kind 1): the panel rows and the sign-out row (ProfileScreenLambda 1). */
class ProfileFooterBlock(private val dims: Dimensions, private val onLogout: ComposableFunction0, private val onOpen: ClickAction,
                         private val kind: Byte) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        ProfileScreenLambda(dims, onLogout, onOpen, 1.toByte()).invoke(ContentBlocks, composer, 0)
}

/** A profile row's click: [onOpen] gets the row's panel. */
class EntryClickHandler(private val onOpen: ClickAction, private val panel: ProfilePanel, private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? = onOpen.invoke(panel)
}

/** The About list's terms row: opens the terms. */
class TermsClickHandler(private val onOpen: ClickAction, private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? = onOpen.invoke(LegalDocument.Terms)
}

/** The profile card's row click (kind 0): opens the panel's screen, or the legal document, as a route. */
class ClickHandler(private val navigator: NavCallbacks, private val kind: Byte) : ClickAction {
    override fun invoke(target: Any?): Any {
        val arguments = android.os.Bundle()
        when (target) {
            is ProfilePanel -> arguments.putString("panel", target.name)
            is LegalDocument -> arguments.putString("document", target.name)
        }
        (navigator as he3).navigate(fe3.Settings, arguments)
        return vo3.a
    }
}

/** The display name: shown with an edit button, or edited in a field with save and cancel (1-120 characters). */
class PersonalInfoBlock(private val extra: ContentDescriptor?, private val state: DetailsState, private val dims: Dimensions,
                        private val onStart: ComposableFunction0, private val onSave: ComposableFunction0, private val onName: ClickAction,
                        private val onCancel: ComposableFunction0) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val label = StringResources.l(R.string.profile_name, c(composer))
        if (!state.editing) {
            ChipRow.LabeledValue(label, state.text, null, c(composer), 0)
            ToggleRow.render(ContentDescriptor(0, false, DialogContentLambda(dims, 4.toByte())), onStart, null, true, null, null, c(composer), 0, 0)
        } else {
            ChipRow.InputField(state.text, onName, label, 7, onSave, c(composer), 0, 0)
            state.issue?.let { text(StringResources.l(nameIssueText(it), c(composer)), dims.error, composer) }
            ChipRow.ToggleSwitchRow(state.saving, onSave, onCancel, c(composer), 0)
        }
        extra?.invokeContent(composer)
        return vo3.a
    }

    private fun nameIssueText(issue: DetailsIssue) = when (issue) {
        DetailsIssue.FillAll -> R.string.profile_name_empty
        DetailsIssue.TooLong -> R.string.profile_name_long
        DetailsIssue.Failed -> R.string.profile_name_failed
    }
}

/**
 * Account settings: the sign-in methods (with retry), and the password form: the new password and its confirmation,
 * then the code e-mailed to the account.
 */
class PasswordContentBlock(private val state: SignInMethodsState, private val extra: ContentDescriptor?, private val dims: Dimensions,
                           private val onLoad: ComposableFunction0, private val onOpen: ComposableFunction0,
                           private val onPassword: ClickAction, private val onConfirm: ClickAction, private val onSubmitCode: ComposableFunction0,
                           private val onClose: ComposableFunction0, private val onSubmitPassword: ComposableFunction0,
                           private val onCode: ClickAction) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val cs = c(composer)
        when (val methods = state.methods) {
            is PasswordMethodSource -> {
                ChipRow.LabeledValue(StringResources.l(R.string.auth_email, cs), methods.info.email.orEmpty(), null, cs, 0)
                val names = listOfNotNull(
                    R.string.settings_method_password.takeIf { methods.info.password },
                    R.string.settings_method_google.takeIf { methods.info.google },
                    R.string.settings_method_email.takeIf { methods.info.email != null },
                ).joinToString("، ") { StringResources.l(it, cs) }
                ChipRow.LabeledValue(StringResources.l(R.string.settings_methods, cs), names, null, cs, 0)
            }
            is MethodsFailed -> ToggleRow.render(ContentDescriptor(0, false, DialogContentLambda(dims, 7.toByte())), onLoad, null, true, null, null, cs, 0, 0)
            else -> Spinner.circular(null, dims.accent, 3f, 0L, 0, 0f, cs, 0, 0)
        }
        if (state.saved) text(StringResources.l(R.string.settings_password_saved, cs), dims.accent, composer)
        when (val step = state.step) {
            is MethodCodeSource -> {
                text(StringResources.l(R.string.settings_code_sent, cs), dims.bodyColor, composer)
                keyed(11, cs) { ChipRow.InputField(state.code, onCode, StringResources.l(R.string.auth_code, cs), 7, onSubmitCode, cs, 0, 0) }
                error(cs)
                ChipRow.ToggleSwitchRow(state.busy, onSubmitCode, onClose, cs, 0)
            }
            MethodList -> {
                keyed(12, cs) { ChipRow.InputField(state.password, onPassword, StringResources.l(R.string.auth_new_password, cs), 5, null, cs, 0, 16) }
                keyed(13, cs) { ChipRow.InputField(state.confirm, onConfirm, StringResources.l(R.string.auth_confirm, cs), 7, onSubmitPassword, cs, 0, 0) }
                error(cs)
                ChipRow.ToggleSwitchRow(state.busy, onSubmitPassword, onClose, cs, 0)
            }
            else -> ChipRow.SubtitleRow(StringResources.l(R.string.settings_password, cs), null, onOpen, false, cs, 0, 8)
        }
        extra?.invokeContent(composer)
        return vo3.a
    }

    private fun error(cs: ComposeSession) {
        state.error?.let { text(authErrorText(it, cs), dims.error, cs) }
    }
}

/** The app's appearance choice for the running app; RootScreen's theme (RtlLayoutContent) reads it. */
object AppearanceSetting {
    @JvmField val mode = StateBox(AppearanceMode.System)

    @JvmStatic
    fun dark(systemDark: Boolean): Boolean = when (mode.getValue() as AppearanceMode) {
        AppearanceMode.System -> systemDark
        AppearanceMode.Light -> false
        AppearanceMode.Dark -> true
    }
}

/**
 * The Profile tab and the settings screens as routes: fe3.Profile shows the profile card (the gate comes first for a
 * signed-out user), fe3.Settings the page its arguments name ("panel": a ProfilePanel, "document": a LegalDocument).
 */
object ProfileScreens {
    @JvmStatic
    fun profileTab(navigator: he3, composer: ty0) {
        val c = composer as ComposeSession
        val model = screenModel<AccountViewModel>(c)
        val account = model.sessionManager.currentAccount() ?: return
        val avatar = ContentDescriptor(-9, false, { d: Any?, _: Any? -> ChipRow.ErrorDialogHost(null, d as ComposeSession, 0); vo3.a })
        ProfileScreenLambda(navigator, model, avatar, 0.toByte()).invoke(account, c, 0)
    }

    @JvmStatic
    fun settings(navigator: he3, arguments: android.os.Bundle?, composer: ty0) {
        val c = composer as ComposeSession
        val onBack = ComposableFunction0 { navigator.popBackStack() }
        val onOpen = ClickHandler(navigator, 0.toByte())
        arguments?.getString("document")?.let {
            return ChipRow.LegalDocumentScreen(LegalDocument.valueOf(it), onBack, c, 0)
        }
        when (ProfilePanel.valueOf(arguments?.getString("panel") ?: ProfilePanel.About.name)) {
            ProfilePanel.PersonalInfo -> ChipRow.NameEditorScreen(onBack, null, c, 0)
            ProfilePanel.AccountSettings -> {
                ChipRow.AccountSettingsScreen(onBack, null, c, 0)
                ChipRow.SubtitleRow(StringResources.l(R.string.account_deletion_start, c), null,
                    ComposableFunction0 { navigator.navigate(fe3.AccountDeletion, null) }, true, c, 0, 0)
            }
            ProfilePanel.MyListings -> SemanticsUtils.MyListingsRoute(ClickAction { listing ->
                navigator.navigate(fe3.Listing, android.os.Bundle().apply { putString("listingId", (listing as? CacheRecord)?.id) })
            }, ListingActions { navigator.navigate(fe3.Form, android.os.Bundle().apply { putString("listingId", it.id) }) }, null, Action0 { navigator.popBackStack() }, c, 0)
            ProfilePanel.Privacy -> ChipRow.PrivacyScreen(onOpen, onBack, c, 0)
            ProfilePanel.Appearance -> ChipRow.AppearanceScreen(AppearanceSetting.mode.getValue() as AppearanceMode,
                ModeSelectCallback { AppearanceSetting.mode.setValue(it) }, onBack, c, 0)
            ProfilePanel.Help -> ChipRow.HelpScreen(onBack, c, 0)
            ProfilePanel.Safety -> ChipRow.SafetyScreen(onBack, c, 0)
            ProfilePanel.About -> ChipRow.AboutContent(onOpen, onBack, c, 0)
        }
    }
}
