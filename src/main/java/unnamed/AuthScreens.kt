package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.freemesy.android.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The account screens over the first commit's labels and view models: the sign-in gate, the sign-in form (e-mail
// and password, registration, e-mail code, forgotten password, Google), the session notice, account deletion with
// its fresh sign-in, and the home feed. Plain composables of the stand-in runtime: each takes the composer last.

/** The colours of the auth text buttons (AuthButtonLambda): main action, browsing, quiet links. */
private val AUTH_COLORS = gx0(0xFF1565C0L shl 32, 0xFF5F6368L shl 32, 0xFF1565C0L shl 32)
private const val ERROR_COLOR = 0xFFB3261EL shl 32

/** The view model of [T] in the current back-stack entry (viewModel()). */
inline fun <reified T : ViewModel> screenModel(c: UiComposer): T {
    val owner = ViewModelLocals.current(c)
    return GeneralUtils.createViewModel(Reflection.a(T::class.java), owner, NumberParser.defaultFactory(owner), NumberParser.defaultExtras(owner),
        c as Composer) as T
}

@Suppress("UNCHECKED_CAST")
private fun <T> collect(flow: kotlinx.coroutines.flow.StateFlow<T>, c: UiComposer): T = FlowUtils.collectAsState(flow, c).value as T

private fun text(value: String, c: UiComposer, color: Long = 0L): Unit =
    Texts.text(value, null, color, 0L, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)

private fun label(res: Int, c: UiComposer, color: Long = 0L): Unit = text(StringRes.get(res, c), c, color)

/** A button whose content is one of the first commit's label lambdas (receiver, composer, changed). */
private fun button(content: Any, c: UiComposer, enabled: Boolean = true, onClick: () -> Unit): Unit =
    Layouts.button(Action0 { onClick() }, null, enabled, null, null, null, null, null, ComposableBlock(0, true, content), c, 0, 0)

/** Button content (receiver, composer, changed) that shows [value]. */
private fun shows(value: String): (Any?, Any?, Any?) -> Any? = { _, cc, _ -> text(value, cc as UiComposer) }

/** A button showing the string [res]. */
private fun button(res: Int, c: UiComposer, enabled: Boolean = true, onClick: () -> Unit): Unit =
    button({ _: Any?, cc: Any?, _: Any? -> label(res, cc as UiComposer) }, c, enabled, onClick)

private fun field(value: String, res: Int, c: UiComposer, onChange: (String) -> Unit): Unit =
    TextFields.outlinedField(value, ClickAction { onChange(it as String) }, null, true, false, null,
        ComposableBlock(0, true, { cc: Any?, _: Any? -> label(res, cc as UiComposer) }),
        null, null, null, null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0)

/** The message of an auth error (the strings in the order of ValidationError). */
fun authErrorText(error: ValidationError, c: UiComposer): String =
    (c.consume(ComposeContext.LOCAL_CONTEXT) as android.content.Context).resources.getStringArray(R.array.auth_errors)[error.ordinal]

/** A no-argument action of [model] as the first commit's screens bind it: the merged DelegatingAction of that kind. */
private fun action(model: ViewModel, name: String, kind: Int) = DelegatingAction(0, model, model.javaClass, name, "$name()V", 0, kind.toByte())

private fun error(error: ValidationError?, c: UiComposer) {
    if (error != null) text(authErrorText(error, c), c, ERROR_COLOR)
}

/**
 * The sign-in gate: why an account is needed ([intent]), sign in, create an account, or browse on without one.
 * Signing in or creating the account comes back to the screen that showed the gate.
 */
fun SignInGate(intent: GateIntent, navigator: he3, c: UiComposer) {
    label(intent.labelRes, c)
    button(AuthButtonLambda(AUTH_COLORS, 2), c) { navigator.navigate(fe3.SignIn, null) }
    button(ComposeLambdaWrapper(23), c) { navigator.navigate(fe3.SignIn, Bundle().apply { putString("mode", AuthMode.Register.name) }) }
    button(AuthButtonLambda(AUTH_COLORS, 3), c) { navigator.b(fe3.Search) }
}

/** Shows the gate instead of a tab that needs an account while signed out; true when it did. */
fun gate(route: fe3, navigator: he3, c: UiComposer): Boolean {
    val intent = when (route) {
        fe3.Add -> GateIntent.Add
        fe3.Messages -> GateIntent.Message
        fe3.Favorites -> GateIntent.Favorite
        fe3.Profile -> GateIntent.Profile
        else -> return false
    }
    val account = screenModel<AccountViewModel>(c)
    if (collect(account.sessionManager.stateFlow, c) is LoggedInState) return false
    SignInGate(intent, navigator, c)
    return true
}

/** The Search tab's first screen: recommended listings (each its cover and title), narrowed by a category; a listing opens its detail. */
fun HomeScreen(navigator: he3, c: UiComposer) {
    val model = screenModel<HomeViewModel>(c)
    val state = collect(model.uiState, c)
    val selected = collect(model.selectedId, c)
    ContentLambda(1).g(c, 0)
    button(R.string.search_field_placeholder, c) { navigator.navigate(fe3.Query, null) }
    val onCategory = ScreenActionAdapter(1, model, HomeViewModel::class.java, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, 26)
    for (category in collect(model.categories, c)) {
        val name = if (category.id == selected) "✓ " + category.name else category.name
        button(shows(name), c) {
            onCategory(category.id)
        }
    }
    when {
        state.loading -> hw.c(0, c as ty0)
        state.error != null -> {
            label(R.string.ds_error, c, ERROR_COLOR)
            button(R.string.ds_retry, c) { model.load() }
        }
        state.items.isEmpty() -> ContentLambda(3).g(c, 0)
        else -> for (listing in state.items) {
            SemanticsUtils.ListingImage(listing.coverUrl, 72f, listing.title, ModifierRoot.INSTANCE, null, c, 0, 0x10)
            button(shows(listing.title), c) {
                navigator.navigate(fe3.Listing, Bundle().apply { putString("listingId", listing.id) })
            }
        }
    }
}

/**
 * Account deletion (pushed from account settings): a fresh sign-in by a code e-mailed to the account, then the
 * deletion; or signing out instead. Once deleted, back to the profile tab, where the session notice tells of it.
 */
fun AccountDeletionScreen(navigator: he3, c: UiComposer) {
    val model = screenModel<SignInViewModel>(c)
    val state = collect(model.state, c)
    Effects.disposableEffect(state.ready, ClickAction { if (state.ready) navigator.b(fe3.Profile) }, c)
    label(R.string.account_deletion_body, c)
    val method = state.method
    if (method is PinMethod) {
        text(StringRes.format(R.string.auth_code_sent, arrayOf(method.email), c), c)
        val onCode = ScreenActionAdapter(1, model, SignInViewModel::class.java, "onCode", "onCode(Ljava/lang/String;)V", 0, 1)
        field(state.code, R.string.auth_code, c) { onCode(it) }
        button(ComposeLambdaWrapper(1), c, !state.busy) { action(model, "verify", 3).invoke() }
        button(R.string.profile_cancel, c, !state.busy) { action(model, "cancel", 1).invoke() }
    } else {
        button(R.string.account_deletion_start, c, !state.busy) { action(model, "start", 2).invoke() }
    }
    error(state.error, c)
    button(R.string.account_deletion_sign_out, c, !state.busy) { action(model, "signOut", 4).invoke() }
}

/**
 * The sign-in form: e-mail and password (or a code e-mailed to the address, or Google), the registration form, the
 * e-mailed code, and a forgotten password's new one. Once signed in, back to the screen that showed the gate.
 */
fun SignInScreen(navigator: he3, arguments: Bundle?, c: UiComposer) {
    val model = screenModel<LoginViewModel>(c)
    val state = collect(model.uiState, c)
    val step = state.step
    // A verified reset code signs in, and the new password is set after it; a running step (a new account's password
    // being saved) ends first, as leaving the screen would cancel it.
    val done = collect(model.repository.stateFlow, c) is LoggedInState && !state.busy && (state.signedIn || !(step is AuthStep.Form && step.passwordReset))
    Effects.disposableEffect(done, ClickAction { if (done) navigator.popBackStack() }, c)
    Effects.disposableEffect(Unit, ClickAction { arguments?.getString("mode")?.let { model.setMode(AuthMode.valueOf(it)) } }, c)
    val register = state.mode == AuthMode.Register
    // The field setters, bound as the first commit's screens bind them (ScreenActionAdapter 19-24).
    val setter = { name: String, kind: Int -> ScreenActionAdapter(1, model, LoginViewModel::class.java, name, "$name(Ljava/lang/String;)V", 0, kind.toByte()) }
    val onPassword = setter("onPassword", 20)
    val onConfirm = setter("onConfirm", 21)
    // The form's submits, bound as the first commit's screens bind them: credentials, an e-mailed code, its check.
    val submit = action(model, "submit", 27)
    val sendCode = action(model, "requestCode", 28)
    val verifyCode = action(model, "verifyCode", 29)
    label(if (register) R.string.gate_create_account else R.string.gate_login, c)
    error(state.error, c)
    if (step is AuthStep.Verification) {
        text(StringRes.format(R.string.auth_code_sent, arrayOf(state.email), c), c)
        field(state.countryCode, R.string.auth_code, c) { setter("onCode", 24)(it) }
        button(ComposeLambdaWrapper(1), c, !state.busy) { verifyCode.invoke() }
        button(R.string.auth_otp_change_email, c) { model.setMode(state.mode) }
        return
    }
    if (step is AuthStep.Form && step.passwordReset) {
        field(state.password, R.string.auth_new_password, c) { onPassword(it) }
        field(state.confirmPassword, R.string.auth_confirm, c) { onConfirm(it) }
        button(ComposeLambdaWrapper(2), c, !state.busy) { model.saveNewPassword() }
        return
    }
    if (register) field(state.name, R.string.auth_name, c) { setter("onName", 22)(it) }
    field(state.email, R.string.auth_email, c) { setter("onEmail", 19)(it) }
    field(state.password, R.string.auth_password, c) { onPassword(it) }
    if (register) {
        field(state.confirmPassword, R.string.auth_confirm, c) { onConfirm(it) }
        Checkboxes.labelled(state.agreedToTerms, ScreenActionAdapter(1, model, LoginViewModel::class.java, "onAgree", "onAgree(Z)V", 0, 23), true,
            ComposableBlock(0, true, { cc: Any?, _: Any? -> label(R.string.auth_agree_terms, cc as UiComposer) }), c)
        button(R.string.auth_link_terms, c) { navigator.navigate(fe3.Settings, Bundle().apply { putString("document", "Terms") }) }
        button(AuthButtonLambda(AUTH_COLORS, 0), c) { navigator.navigate(fe3.Settings, Bundle().apply { putString("document", "PrivacyPolicy") }) }
        button(ComposeLambdaWrapper(23), c, !state.busy) { submit.invoke() }
    } else {
        button(AuthButtonLambda(AUTH_COLORS, 5), c, !state.busy) { submit.invoke() }
        button(R.string.auth_forgot, c, !state.busy) { model.requestCode(true) }
        button(R.string.auth_use_email_code, c, !state.busy) { sendCode.invoke() }
    }
    button(R.string.auth_continue_google, c, !state.busy) {
        model.viewModelScope.launch { accountSync(model, model.repository.getVersion(), GoogleAccountPicker.device()) }
    }
    button(if (register) AuthButtonLambda(AUTH_COLORS, 2) else ComposeLambdaWrapper(24), c) {
        model.setMode(if (register) AuthMode.Login else AuthMode.Register)
    }
    button(AuthButtonLambda(AUTH_COLORS, 3), c) { navigator.b(fe3.Search) }
}

/**
 * The session notice above every screen: the stored session ended when it was checked at start (its restore found it
 * signed out), or could not be restored (retry), or the account was deleted, or its deletion found the session ended.
 */
fun SessionNotice(c: UiComposer) {
    val account = screenModel<AccountViewModel>(c)
    val notice = collect(account.notice, c)
    val session = collect(account.sessionManager.stateFlow, c)
    val ended = collect(account.restoreEnded, c)
    val failed = session === SessionErrorState
    val message = when {
        failed -> R.string.session_notice_failed
        notice == RevocationResult.AccountDeleted -> R.string.session_notice_deleted
        notice == RevocationResult.DeletionSessionEnded -> R.string.session_notice_deletion_ended
        ended && session === LoggedOutState -> R.string.session_notice_ended
        else -> return
    }
    label(message, c)
    if (failed) {
        val scope = Effects.rememberScope(c)
        button(ComposeLambdaWrapper(22), c) { scope.launch { account.sessionManager.signIn() } }
    } else {
        button(AuthButtonLambda(AUTH_COLORS, 1), c) {
            account.restoreEnded.value = false
            action(account, "dismissNotice", 5).invoke()
        }
    }
}
