/*
 * Exercises favourites and listing pages against a BackendServer holding a buyer account whose
 * grant is saved in setUp. One AuthenticatedApiClient is shared by SessionManager, the remote
 * selection source and the listings source, and SelectionStore combines them. Its tags flow holds
 * the selected listing ids, and pending is empty once a toggle settles. FavoritesViewModel's fetch
 * task and the paged loader are cast to their suspend function types and run inline on the test's
 * coroutine, so each load ends before the assertions. Each task checks a key or a generation
 * against its owner's current one, and a stale load leaves the state unchanged.
 */
package unnamed

import android.content.Context
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The favourites store, the favourites list's load and the seller-listings page loader against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private lateinit var server: BackendServer
    private lateinit var api: AuthenticatedApiClient
    private lateinit var store: SelectionStore
    private lateinit var sessions: SessionManager

    @Before
    fun setUp() {
        server = BackendServer().start()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_session", Context.MODE_PRIVATE)
        val tokens = TokenStore(prefs, SessionCodec())
        val account = server.state.createAccount("buyer@example.com", "email")
        tokens.saveGrant(SessionGrant(server.state.openSession(account).token, "2099-01-01T00:00:00Z"))
        api = AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), ValueFactories.json(JsonSetup(1)), tokens)
        sessions = SessionManager(AuthApiClient(api), tokens)
        store = SelectionStore(RemoteSelectionSource(api), ListingsApiSource(api), sessions)
    }

    @After
    fun tearDown() = server.close()

    @Suppress("UNCHECKED_CAST")
    private fun favouriteIds(): List<String> = runBlocking { ((store.fetchTags() as Success<List<Listing>>).value).map { it.id } }

    @Test
    fun addAndRemoveAFavouriteAndSeeTheList() = runBlocking {
        // Success(true) means the listing is now a favourite; removing it gives Success(false).
        assertEquals(Success(true), store.setTagSelected("listing-3"))
        assertEquals(setOf("listing-3"), store.tags.value)
        assertTrue(store.pending.value.isEmpty())
        assertEquals(listOf("listing-3"), favouriteIds())

        // The favourites list loads the listings with the city names its rows show.
        val model = FavoritesViewModel(store, ConfigRemoteSource(api), sessions)
        // The key must equal the task's key argument, buyer, or the load is dropped, as
        // theStaleFavouritesLoadIsDropped shows.
        model.key = "buyer"
        (CacheAwareFetchTask(model, "buyer", 0L, 0L) as suspend (CoroutineScope) -> Unit)(this)
        val loaded = model.state.value as LoadedState
        assertEquals(listOf("listing-3"), loaded.items.map { (it as Listing).id })
        // The loaded state also maps city keys to the names that the list's rows show.
        assertEquals("حلب", loaded.tags["aleppo"])

        assertEquals(Success(false), store.setTagSelected("listing-3"))
        assertTrue(store.tags.value.isEmpty())
        assertEquals(emptyList<String>(), favouriteIds())
    }

    @Test
    fun aRefusedToggleRollsBack() = runBlocking {
        // A paused listing can't be added: the backend answers favorited=false.
        server.listings.data.listings.getValue("listing-5").status = "paused"
        // The backend answers favorited=false for a paused listing, so the toggle fails as
        // Unavailable and is rolled back.
        assertEquals(Failure(ErrorCode.Unavailable), store.setTagSelected("listing-5"))
        assertFalse("listing-5" in store.tags.value)
        assertTrue(store.pending.value.isEmpty())
        // An unknown listing fails as NotFound, and is rolled back too.
        assertEquals(ErrorCode.NotFound, (store.setTagSelected("no-such-listing") as Failure).code)
        assertTrue(store.tags.value.isEmpty())
        assertEquals(emptyList<String>(), favouriteIds())
    }

    @Test
    fun theStaleFavouritesLoadIsDropped() = runBlocking {
        val model = FavoritesViewModel(store, ConfigRemoteSource(api), sessions)
        model.key = "other"
        (CacheAwareFetchTask(model, "buyer", 0L, 0L) as suspend (CoroutineScope) -> Unit)(this)
        // The task ran for buyer while the model's key is other, so its result is discarded and
        // the state stays ProfileDataActivity.
        assertEquals(ProfileDataActivity, model.state.value)
    }

    @Test
    fun thePagedLoaderLoadsTheNextPage() = runBlocking {
        val owner = ListingOwner(ListingPages(ListingPageService(ListingsApiSource(api))))
        (PagedListLoader(owner, "", 0, 0L, null) as suspend (CoroutineScope) -> Any?)(this)
        val first = owner.state.value as ListState
        // The first page holds 20 items, and the next offset is 20.
        assertEquals(20, first.items.size)
        assertEquals(20, first.offset)
        assertTrue(first.hasMore)

        (PagedListLoader(owner, "", 20, 0L, null) as suspend (CoroutineScope) -> Any?)(this)
        val second = owner.state.value as ListState
        // The second page adds 4 items to the first 20 with no repeated ids, and hasMore turns
        // false.
        assertEquals(24, second.items.size)
        assertEquals(24, second.items.map { (it as Listing).id }.toSet().size)
        assertFalse(second.hasMore)

        // A request from an older generation leaves the state alone.
        owner.generation = 1L
        (PagedListLoader(owner, "", 0, 0L, null) as suspend (CoroutineScope) -> Any?)(this)
        // The loader carries 0L while the owner's generation is now 1, so its page is discarded
        // and the state is still the second page.
        assertEquals(second, owner.state.value)
    }
}
