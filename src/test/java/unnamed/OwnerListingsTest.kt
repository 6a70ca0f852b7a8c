/*
 * Covers the owner's side of listings: creating, reading, editing, publishing, status changes,
 * media, deleting, and the server's rate limit and write pause. Each test starts a fresh
 * BackendServer with one account whose session grant is stored, so ListingsClient calls go out
 * authenticated. The shared draft carries a padded title and a blank attribute, so the tests can
 * check how both are stored.
 */
package unnamed

import android.content.Context
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One's own listings through ListingsClient (and the sell pipeline) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OwnerListingsTest {
    private lateinit var server: BackendServer
    private lateinit var client: ListingsClient

    private val draft = ListingDraft(categoryId = "furniture", subcategoryId = "sofas", title = " Corner sofa ",
        description = "Grey corner sofa, barely used", cityId = "homs", condition = ListingCondition.Good,
        priceAmount = "250", attributes = mapOf("colour" to "grey", "legs" to " "))

    @Before
    fun setUp() {
        server = BackendServer().start()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_owner", Context.MODE_PRIVATE)
        val store = TokenStore(prefs, SessionCodec())
        val account = server.state.createAccount("owner@example.com", "email")
        store.saveGrant(SessionGrant(server.state.openSession(account).token, "2099-01-01T00:00:00Z"))
        client = ListingsClient(AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), ValueFactories.json(JsonSetup(1)), store))
    }

    @After
    fun tearDown() = server.close()

    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success<T>).value

    /**
     * Unwraps a Success and casts its value to CacheRecord.
     */
    private fun record(result: ApiResult<Any?>) = ok(result) as CacheRecord

    @Test
    fun createEditPublishThroughThePipeline() = runBlocking {
        // The pipeline takes the draft under key-1 and ends in Done carrying the resulting record,
        // which is expected to be active.
        val done = RemoteFetchPipeline(client).runWithPublish(draft, null, "key-1", arrayListOf<Any?>(), Condition { true }) as Done
        val published = done.value as CacheRecord
        assertEquals(ListingStatus.Active, published.status)
        // The title's padding is gone, the price string 250 becomes 250.0, and the blank legs
        // attribute is dropped.
        assertEquals("Corner sofa", published.title)
        assertEquals(250.0, published.priceAmount)
        assertEquals(mapOf("colour" to "grey"), published.attributes)
        // The same idempotency key gives back the same listing.
        assertEquals(published.id, record(client.createListing(draft, "key-1")).id)
        assertEquals(listOf(published.id), ok(client.getMyListings()).map { (it as CacheRecord).id })
    }

    @Test
    fun readUpdateStatusActionsMediaAndDelete() = runBlocking {
        val created = record(client.createListing(draft, "key-2"))
        // A listing made by createListing alone starts as a draft.
        assertEquals(ListingStatus.Draft, record(client.getListing(created.id)).status)
        // The etag names the revision being edited. A Free price type leaves priceAmount null, and
        // the two media ids give a count of 2.
        val updated = record(client.updateListing(created.id, draft.copy(priceType = StoredPriceType.Free), created.etag, listOf("m1", "m2")))
        assertEquals(StoredPriceType.Free, updated.priceType)
        assertEquals(null, updated.priceAmount)
        assertEquals(2, updated.mediaCount)
        // Media take positions 0 and 1 in the order given, and only the first has its last flag
        // set.
        assertEquals(listOf(MediaItem(0, "m1", "media/m1", true), MediaItem(1, "m2", "media/m2", false)),
            ok(client.getListingMedia(created.id)))

        // An edit that names an old revision is refused as stale.
        val stale = client.updateListing(created.id, draft, created.etag, emptyList()) as ApiResult.Failure
        // created.etag is older than the revision the update above produced.
        assertEquals(ErrorCode.Conflict, stale.error)

        // Publishing passes the etag returned by the latest update.
        val active = record(client.publishListing(created.id, updated.etag))
        assertEquals(ListingStatus.Active, active.status)
        // Each action returns the record with its new status, in turn paused, reserved and then
        // sold.
        assertEquals(ListingStatus.Paused, record(client.postListingPart(created.id, ListingAction.Pause)).status)
        assertEquals(ListingStatus.Reserved, record(client.postListingPart(created.id, ListingAction.Reserve)).status)
        assertEquals(ListingStatus.Sold, record(client.postListingPart(created.id, ListingAction.MarkSold)).status)

        // Delete returns the record marked Deleted. The listing then leaves the owner's list, and
        // reading it gives NotFound.
        assertEquals(ListingStatus.Deleted, record(client.deleteListing(created.id)).status)
        assertTrue(ok(client.getMyListings()).isEmpty())
        assertEquals(ErrorCode.NotFound, (client.getListing(created.id) as ApiResult.Failure).error)
    }

    @Test
    fun rateLimitAndPausedWritesComeBackAsTheirErrors() = runBlocking {
        // With one create allowed per minute, the second create fails as RateLimited, with a retry
        // delay between 1 and 60.
        server.listings.data.createsPerMinute = 1
        record(client.createListing(draft, "key-3"))
        val limited = client.createListing(draft, "key-4") as ApiResult.Failure
        assertEquals(ErrorCode.RateLimited, limited.error)
        assertTrue(limited.info.retryAfter!! in 1..60)

        // Once writes are paused, even key-3, which already created a listing, gets WritesPaused
        // rather than that listing.
        server.listings.data.writesPaused = true
        val paused = client.createListing(draft, "key-3") as ApiResult.Failure
        assertEquals(ErrorCode.WritesPaused, paused.error)
        assertEquals("LISTING_WRITES_PAUSED", paused.info.code)
    }
}
