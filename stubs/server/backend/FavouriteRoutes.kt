// Part of the backend stand-in: favourites (the listings an account marked), on the listings' in-memory data.
package backend

import mockwebserver3.MockResponse

/**
 * GET api/v1/favorites answers {"data":{"listingIds":[...]}} in the order they were added; PUT and DELETE
 * api/v1/favorites/{listingId} add or remove one and answer {"data":{"favorited":<state after the call>}}.
 * Only a listing on sale (active or reserved) can be added: for any other the state stays false. An unknown
 * listing is a 404.
 */
class FavouriteRoutes(private val state: BackendState, private val listings: ListingData) : RouteArea {
    private val favourites = HashMap<String, LinkedHashSet<String>>()

    override fun register(router: Router) {
        router.on("GET", "api/v1/favorites") { call, _ -> list(call) }
        router.on("PUT", "api/v1/favorites/{id}") { call, p -> add(call, p.getValue("id")) }
        router.on("DELETE", "api/v1/favorites/{id}") { call, p -> remove(call, p.getValue("id")) }
    }

    private fun list(call: Call): MockResponse {
        val account = state.authenticate(call).first
        val ids = synchronized(favourites) { favourites[account.id]?.toList() ?: emptyList() }
        return Replies.data(Replies.obj("listingIds" to ids))
    }

    private fun add(call: Call, id: String): MockResponse {
        val account = state.authenticate(call).first
        val listing = synchronized(listings) { listings.listings[id] } ?: throw ApiException(404, "LISTING_NOT_FOUND")
        val favourited = synchronized(favourites) {
            val ids = favourites.getOrPut(account.id) { LinkedHashSet() }
            if (listing.status == "active" || listing.status == "reserved") ids.add(id)
            id in ids
        }
        return Replies.data(Replies.obj("favorited" to favourited))
    }

    private fun remove(call: Call, id: String): MockResponse {
        val account = state.authenticate(call).first
        if (synchronized(listings) { listings.listings[id] } == null) throw ApiException(404, "LISTING_NOT_FOUND")
        val favourited = synchronized(favourites) {
            favourites[account.id]?.remove(id)
            favourites[account.id]?.contains(id) ?: false
        }
        return Replies.data(Replies.obj("favorited" to favourited))
    }
}
