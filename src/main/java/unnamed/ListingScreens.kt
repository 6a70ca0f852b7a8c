package unnamed

import android.os.Bundle
import com.freemesy.android.R

// A listing's detail (route fe3.Listing, argument listingId) and a seller's page (route fe3.Seller, argument
// sellerId). Plain composables of the stand-in runtime: each takes the composer last.

private fun line(value: String, c: UiComposer): Unit =
    Texts.text(value, null, 0L, 0L, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)

private fun action(label: String, c: UiComposer, onClick: () -> Unit): Unit =
    Layouts.button(Action0 { onClick() }, null, true, null, null, null, null, null,
        ComposableBlock(0, true, { _: Any?, cc: Any?, _: Any? -> line(label, cc as UiComposer) }), c, 0, 0)

@Suppress("UNCHECKED_CAST")
private fun <T> collect(flow: kotlinx.coroutines.flow.StateFlow<T>, c: UiComposer): T = FlowUtils.collectAsState(flow, c).value as T

/** Pushes the detail of the listing [listingId] (search results, favourites, home, my listings, a conversation). */
fun openListing(navigator: he3, listingId: String): Unit =
    navigator.navigate(fe3.Listing, Bundle().apply { putString("listingId", listingId) })

private fun priceText(amount: Double?, currency: String): String? = amount?.let { PriceFormat.format(it, currency) }

/**
 * The listing's detail: its title, price, category, photos, favourite chip, description, the seller block, and the contact block and the
 * report dialog (hidden on one's own listing); "contact" opens the conversation's thread.
 */
fun ListingDetailRoute(navigator: he3, c: UiComposer) {
    val model = screenModel<ListingDetailViewModel>(c)
    when (val state = collect(model.state, c)) {
        DetailLoading -> hw.c(0, c as ty0)
        DetailMissing, is DetailError -> {
            line(StringRes.get(R.string.ds_error, c), c)
            Layouts.button(Action0 { model.load() }, null, true, null, null, null, null, null, ComposableBlock(0, true, ComposeLambdaWrapper(25)), c, 0, 0)
        }
        is DetailLoaded -> {
            val listing = state.detail.listing
            val cs = c as ComposeSession
            line(listing.title, c)
            priceText(listing.priceAmount, listing.priceCurrency)?.let { line(it, c) }
            state.categoryName?.let { line(it, c) }
            for (photo in state.detail.photos) ChipRow.GalleryImage(photo.url, listing.title, EmptyModifier, 240f, cs, 0)
            ChipRow.rememberFavoritesState(ResultsListLambda.gate(cs), cs)?.let { heart(listing.id, it, cs) }
            line(state.detail.description, c)
            // The seller block (ProfileScreenLambda 4): its name, and the button that opens the seller's page.
            val seller = listing.sellerProfileId
            val viewSeller = seller?.let { ComposableFunction0 { navigator.navigate(fe3.Seller, Bundle().apply { putString("sellerId", it) }) } }
            ProfileScreenLambda(cs.consume(LocalDimens.KEY), state.sellerName.orEmpty(), SellerBlockState(viewSeller), 4.toByte())
                .invoke(ContentBlocks, c, 0)
            seller ?: return
            val info = collect(model.contact, c)
            val sessions = screenModel<AccountViewModel>(c).sessionManager
            val own = collect(sessions.stateFlow, c).let { sessions.currentAccount()?.id == seller }
            // The conversation that contact opened: its thread, once.
            collect(model.openedConversation, c)?.let {
                model.openedConversation.value = null
                openConversation(navigator, it)
            }
            val contact = ContactSectionState(info, own, Action0 { model.contactSeller() }, Action0 { model.openReport() },
                Action0 { model.dismissReport() }, Action2 { reason, details -> model.sendReport(reason as String, details as String?) })
            SemanticsUtils.ContactSection(contact, c, 0)
            SemanticsUtils.ContactDialogs(contact, c, 0)
        }
    }
}

/** A seller's page: the public profile, then the seller's listings (each its cover and a row opening its detail) a page at a time. */
fun SellerRoute(navigator: he3, c: UiComposer) {
    val model = screenModel<SellerListingsViewModel>(c)
    val state = collect(model.uiState, c)
    if (state !is SellerPageState) {
        if (state === DetailLoading) hw.c(0, c as ty0) else line(StringRes.get(R.string.ds_error, c), c)
        return
    }
    state.seller.displayName?.let { line(it, c) }
    for (listing in state.items) {
        listing as Listing
        SemanticsUtils.ListingImage(listing.coverUrl, 72f, listing.title, ModifierRoot.INSTANCE, null, c, 0, 0x10)
        action(listing.title + (priceText(listing.priceAmount, listing.priceCurrency)?.let { " - $it" } ?: ""), c) {
            openListing(navigator, listing.id)
        }
    }
    if (state.failed) line(StringRes.get(R.string.ds_error, c), c)
    when {
        state.loading -> hw.c(0, c as ty0)
        state.items.isEmpty() -> ComposeLambdaWrapper(21).apply(null, c, 0)
        state.nextOffset < state.total -> action(StringRes.get(R.string.messages_more, c), c) { model.loadMore() }
    }
}
