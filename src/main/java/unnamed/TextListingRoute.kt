package unnamed

import com.freemesy.android.R

// The Add tab's text-to-listing screen: free text to a draft through the extraction endpoint (DictationViewModel), the
// draft applied to the listing form (SwitchTask 1), or the empty form by hand. A plain composable of the stand-in runtime.

/** The colours of the text buttons (AuthButtonLambda 6 and its default): clear and fill manually. */
private val TEXT_COLORS = gx0(0xFF1565C0L shl 32, 0xFF5F6368L shl 32, 0xFF5F6368L shl 32)

private fun line(value: String, c: UiComposer): Unit =
    Texts.text(value, null, 0L, 0L, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)

/** A button whose content is [content]: a first-commit label lambda (receiver, composer, changed). */
private fun button(content: Any, c: UiComposer, enabled: Boolean = true, onClick: () -> Unit): Unit =
    Layouts.button(Action0 { onClick() }, null, enabled, null, null, null, null, null, ComposableBlock(0, true, content), c, 0, 0)

/** Button content showing one of ContentLambda's labels (composer, changed). */
private fun shows(label: Int): (Any?, Any?, Any?) -> Any? = { _, cc, ch -> ContentLambda(label.toByte()).g(cc, ch) }

/**
 * The text field (text_label, text_placeholder), clear, extract (cancel while it runs), then the draft: its title,
 * description and price with the currency to choose (SYP or USD), and "use draft" once the draft is usable. "Fill
 * manually" opens the empty form. Once a draft was applied the entry shows the form it filled.
 */
fun TextListingRoute(navigator: he3, c: UiComposer) {
    val form = screenModel<ListingEditViewModel>(c)
    if ((FlowUtils.collectAsState(form.uiState, c).value as FormState).draftStatus != null) return ListingFormRoute(null, c)
    val dictation = screenModel<DictationViewModel>(c)
    val state = FlowUtils.collectAsState(dictation.state, c).value as InputState
    TextFields.outlinedField(state.text, ScreenActionAdapter(dictation, 17), null, !state.loading, false, null,
        ComposableBlock(0, true, ContentLambda(23)), ComposableBlock(0, true, ContentLambda(24)), null, null, null, false, null, null,
        null, false, 8, 3, null, null, c, 0, 0, 0)
    button(AuthButtonLambda(TEXT_COLORS, 6), c) { DelegatingAction(dictation, 16).invoke() }
    if (state.loading) {
        hw.c(0, c as ty0)
        button({ _: Any?, cc: Any?, _: Any? -> line(StringRes.get(R.string.form_dialog_cancel, cc as UiComposer), cc) }, c) {
            DelegatingAction(dictation, 17).invoke()
        }
    } else {
        button({ _: Any?, cc: Any?, _: Any? -> line(StringRes.get(R.string.text_extract, cc as UiComposer), cc) }, c,
            state.text.trim().length >= 3) { DelegatingAction(dictation, 15).invoke() }
    }
    if (state.error != null) line(StringRes.get(R.string.ds_error, c), c)
    val source = state.source
    if (source is DraftSource) {
        val draft = source.draft
        line(draft.title, c)
        line(draft.description, c)
        draft.price?.let { price ->
            line(PriceFormat.format(price, source.replacement ?: draft.currency.orEmpty()), c)
            button(shows(25), c) { ScreenActionAdapter(dictation, 7).invoke("SYP") }
            button(shows(26), c) { ScreenActionAdapter(dictation, 7).invoke("USD") }
        }
        val usable = DelegatingAction(dictation, 18).invoke()
        button(ComposeLambdaWrapper(26), c, usable != null) { SwitchTask(form, dictation, 1).i(usable) }
    }
    button(AuthButtonLambda(TEXT_COLORS, 7), c) { navigator.navigate(fe3.Form, null) }
}
