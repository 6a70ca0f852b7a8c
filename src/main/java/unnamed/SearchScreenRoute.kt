package unnamed

import android.os.Bundle

/**
 * The search screen (fe3.Query, pushed from the Search tab): ComposeStyles' SearchScreen over ListingSearchViewModel and
 * ListingsStore. Back pops it and a result opens its listing; a saved search shows its status in the save row.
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
}
