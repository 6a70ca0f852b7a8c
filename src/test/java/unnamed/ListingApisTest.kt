/*
 * Exercises listing search, listing details, category and city config, saved searches and
 * text-to-listing extraction over HTTP against a local BackendServer. Each test starts a fresh
 * server, seeds one account with an open session and stores that session's grant in a TokenStore
 * the client reads. Results come back as ApiResult, and ok unwraps a Success.
 */
package unnamed

import android.content.Context
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The listing, config, saved-search and text-to-listing clients against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListingApisTest {
    private lateinit var server: BackendServer
    private lateinit var api: AuthenticatedApiClient

    @Before
    fun setUp() {
        server = BackendServer().start()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_session", Context.MODE_PRIVATE)
        val store = TokenStore(prefs, SessionCodec())
        val account = server.state.createAccount("seller@example.com", "email")
        // The expiry lies far in the future, so the stored grant is not already expired when the
        // tests run.
        store.saveGrant(SessionGrant(server.state.openSession(account).token, "2099-01-01T00:00:00Z"))
        api = AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), ValueFactories.json(JsonSetup(1)), store)
    }

    @After
    fun tearDown() = server.close()

    /**
     * A Failure makes the cast throw, which fails the test.
     */
    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success<T>).value

    @Test
    fun searchWithFiltersAndLoadNextPage() = runBlocking {
        val source = ListingsApiSource(api)
        val first = ok(source.search(ListingFilter()))
        assertEquals(20, first.listings.size)
        assertEquals(24, first.total)
        // The seeded data holds 24 listings. The first page returns 20, and a request starting at
        // 20 returns the remaining 24 − 20 = 4.
        val next = ok(source.search(ListingFilter(paging = PageRequest(20))))
        assertEquals(20, next.page)
        assertEquals(4, next.listings.size)

        // The query keeps its surrounding spaces and lower case, yet matches are still expected:
        // every result is an iPhone 13 title in electronics.
        val phones = ok(source.search(ListingFilter(query = " iphone ", category = "electronics", minPrice = "100",
            sort = SortOrder.PriceDesc, attributes = mapOf("storage" to "128"))))
        assertTrue(phones.listings.isNotEmpty())
        assertTrue(phones.listings.all { it.title.contains("iPhone 13") && it.categoryId == "electronics" })
    }

    @Test
    fun openListing() = runBlocking {
        val source = ListingsApiSource(api)
        val details = ok(source.fetchListing("listing-1"))!!
        assertEquals("listing-1", details.listing.id)
        assertTrue(details.description.isNotEmpty())
        // An unknown id is expected as a Success holding null, not as a Failure.
        assertNull(ok(source.fetchListing("no-such-listing")))
    }

    @Test
    fun categoriesAndCities() = runBlocking {
        val config = ConfigRemoteSource(api)
        val categories = ok(config.getCategories())
        assertEquals("vehicles", categories.first().id)
        assertTrue(categories.first().subcategories.any { it.id == "cars" })
        assertTrue(ok(config.getCities()).any { it.id == "aleppo" })
    }

    @Test
    fun saveSearchOnceThenListAndDelete() = runBlocking {
        val repository = SavedSearchRepositoryImpl(api)
        val mapper = ListingSearchMapper(repository)
        // The first and last lambdas name the electronics category and the aleppo city; the middle
        // one names nothing. The saved title below is built from the query and the city's name.
        val names = SaveFlow({ if (it == "electronics") "إلكترونيات" else null }, { _, _ -> null }, { if (it == "aleppo") "حلب" else null })
        val filter = ListingFilter(query = "iphone", category = "electronics", city = "aleppo", maxPrice = "500", sort = SortOrder.Newest)
        val saved = ok(mapper.buildSearchItem(filter, names) { true }) as SearchItem
        assertEquals("iphone في حلب", saved.route.title)
        assertEquals(filter, saved.route.filter)
        // Saving the same filter again is expected to return SearchItems.empty, so fetchListings
        // below lists exactly one route.
        assertEquals(SearchItems.empty, ok(mapper.buildSearchItem(filter, names) { true }))

        val routes = ok(mapper.fetchListings())
        assertEquals(listOf(saved.route.id), routes.map { it.id })
        ok(repository.deleteSavedSearch(saved.route.id))
        assertTrue(ok(mapper.fetchListings()).isEmpty())
    }

    @Test
    fun turnTextIntoListingDraft() = runBlocking {
        // The first line becomes the title. Price, currency, city, category and condition are
        // expected to be read from the words of the text.
        val draft = ok(TextToAddSource(api).extract("iPhone 12 مستعمل للبيع\nفي حلب بسعر 300 دولار"))
        assertEquals("iPhone 12 مستعمل للبيع", draft.title)
        assertEquals(300.0, draft.price)
        assertEquals("USD", draft.currency)
        assertEquals("aleppo", draft.city)
        assertEquals("electronics", draft.category)
        assertEquals("used", draft.condition)
    }
}
