package unnamed

import android.os.Bundle

/**
 * The search screen (fe3.Query, pushed from the Search tab or run from a saved search): ComposeStyles' SearchScreen over
 * ListingSearchViewModel and ListingsStore. Back pops it and a result opens its listing; a saved search shows its status
 * in the save row. The Favorites tab (ChipRow.FavoritesTabs): a favourite opens its listing, a saved search runs it.
 */
object SearchScreenRoute {
    @JvmStatic
    fun show(navigator: he3, c: UiComposer) {
        ComposeStyles.SearchScreen(
            ProfileNavigator { navigator.popBackStack() },
            SellerState { id -> navigator.navigate(fe3.Listing, Bundle().apply { putString("listingId", id as String) }) },
            DisplayMode.DEFAULT,
            ComposableFunction0 { Unit },
            null, null, c as Composer, 0,
        )
    }

    @JvmStatic
    fun favorites(navigator: he3, c: UiComposer) = ChipRow.FavoritesTabs(
        OpenItemCallback { openListing(navigator, it) },
        SecondaryAction { navigator.navigate(fe3.Query, args(it as ListingFilter)) },
        screenModel(c), screenModel(c), c as ComposeSession, 0,
    )

    /** A filter as the search route's arguments, under the names ListingSearchViewModel reads them. */
    private fun args(f: ListingFilter) = Bundle().apply {
        putString("query", f.query)
        putString("category", f.category)
        putString("subcategory", f.subcategory)
        putString("city", f.city)
        putString("minPrice", f.minPrice)
        putString("maxPrice", f.maxPrice)
        putString("condition", f.condition?.h)
        putString("priceType", f.priceType?.h)
        putString("sort", f.sort.key)
        putString("priceCurrency", f.currency)
    }
}
