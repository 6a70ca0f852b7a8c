/*
 * Drives conversations, media uploads, avatars, profiles, reports and the caching conversation
 * repository against a local BackendServer started fresh for each test. The user helper signs a
 * person in through the OTP flow, reading the code from the server's mailbox. It returns the
 * account id together with a client and a session that share one TokenStore. Tests then act as two
 * or more such users and check both the API results and, in places, the server's own state. ok and
 * failure unwrap results and fail the test with the unexpected result in the message.
 */
package unnamed

import android.content.Context
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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

/** Conversations, uploads, avatar, profiles and reports through the clients against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagingApiTest {
    /**
     * Built with JsonSetup(1), the same setup the clients below are given for encoding and
     * decoding.
     */
    private val json = Json { JsonSetup(1).invoke(this) }
    private lateinit var server: BackendServer

    /** One signed-in user: id, an API client holding its grant and its session. */
    private class User(val id: String, val client: AuthenticatedApiClient, val sessions: SessionManager)

    @Before
    fun setUp() {
        server = BackendServer().start()
    }

    @After
    fun tearDown() = server.close()

    private fun <T> ApiResult<T>.ok(): T = (this as? Success<T> ?: throw AssertionError("expected success: $this")).value

    private fun ApiResult<*>.failure(): Failure = this as? Failure ?: throw AssertionError("expected failure: $this")

    /**
     * Each email gets its own preferences file, so the users' grants are kept in separate stores.
     * currentAccount is read only after commitAccount has run the verification.
     */
    private fun user(email: String): User = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("s_$email", Context.MODE_PRIVATE)
        val store = TokenStore(prefs, SessionCodec())
        val client = AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), json, store)
        val sessions = SessionManager(AuthApiClient(client), store)
        val challenge = sessions.api.startOtp(email, OtpChannel.Email).ok()
        // The code is the last one the server mailed to this address; a missing code makes !!
        // throw.
        sessions.commitAccount { sessions.api.verifyOtp(email, server.mailbox.lastCode(email)!!, challenge.challengeId, true) }
        User(sessions.currentAccount()!!.id, client, sessions)
    }

    /**
     * Filler bytes of the given length, with values cycling through 0 to 250.
     */
    private fun jpeg(size: Int) = ByteArray(size) { (it % 251).toByte() }

    @Test
    fun messageSellerAndReadReply() = runBlocking {
        val buyer = user("buyer@example.org")
        val seller = user("seller@example.org")
        val fromBuyer = ConversationApi(buyer.client)
        val fromSeller = ConversationApi(seller.client)
        val started = fromBuyer.createConversation(seller.id).ok()
        assertEquals(ParticipantRole.Buyer, started.conversation.role)
        assertNull(started.message)
        // The surrounding spaces are expected to be gone when the message is listed below.
        fromBuyer.sendMessage(started.conversation.id, "  Is it still available?  ").ok()
        val inbox = fromSeller.listConversations(20, null).ok()
        // The seller has one unread message before any reply.
        assertEquals(1, (inbox.items[0] as Conversation).unreadCount)
        fromSeller.sendMessage(started.conversation.id, "Yes").ok()
        val page = fromBuyer.listMessages(started.conversation.id, 50, null).ok()
        assertEquals(listOf("Is it still available?", "Yes"), page.messages.map { it.text })
        assertEquals(seller.id, page.messages.last().senderId)
        // The buyer in turn has one unread message: the seller's reply.
        assertEquals(1, page.conversation!!.unreadCount)
    }

    @Test
    fun pagesConversationsAndMessagesByCursor() = runBlocking {
        val buyer = user("b2@example.org")
        val api = ConversationApi(buyer.client)
        val ids = (1..3).map { api.createConversation(user("s$it@example.org").id).ok().conversation.id }
        val first = api.listConversations(2, null).ok()
        // Conversations list newest first. With a limit of 2, the first page holds the third and
        // second created, the next page holds the first, and no cursor follows.
        assertEquals(listOf(ids[2], ids[1]), first.items.map { (it as Conversation).id })
        val second = api.listConversations(2, first.nextCursor).ok()
        assertEquals(listOf(ids[0]), second.items.map { (it as Conversation).id })
        assertNull(second.nextCursor)

        (1..3).forEach { api.sendMessage(ids[0], "m$it").ok() }
        val head = api.listMessages(ids[0], 2, null).ok()
        val older = api.listMessages(ids[0], 2, head.nextCursor).ok()
        // Joining the two pages in request order gives the three messages oldest first.
        assertEquals(listOf("m1", "m2", "m3"), (head.messages + older.messages).map { it.text })
        assertNull(older.nextCursor)
    }

    @Test
    fun markReadHideBlockAndUnblock() = runBlocking {
        val buyer = user("b3@example.org")
        val seller = user("s9@example.org")
        val fromBuyer = ConversationApi(buyer.client)
        val fromSeller = ConversationApi(seller.client)
        val id = fromBuyer.createConversation(seller.id).ok().conversation.id
        fromBuyer.sendMessage(id, "hello").ok()
        // The read call answers 0, and the seller's unread count is 0 afterwards.
        assertEquals(0, fromSeller.markConversationRead(id).ok())
        assertEquals(0, (fromSeller.listConversations(20, null).ok().items[0] as Conversation).unreadCount)

        fromSeller.hideConversation(id).ok()
        // Once hidden, the conversation no longer appears in the seller's list.
        assertTrue(fromSeller.listConversations(20, null).ok().items.isEmpty())

        fromSeller.blockUser(buyer.id).ok()
        val refused = fromBuyer.sendMessage(id, "are you there?").failure()
        assertEquals(ErrorCode.Forbidden, refused.error)
        // After the seller blocks the buyer, the buyer's send fails as Forbidden and carries the
        // server's code.
        assertEquals("CONVERSATION_BLOCKED", refused.info.code)
        fromSeller.unblockUser(buyer.id).ok()
        fromBuyer.sendMessage(id, "are you there?").ok()
        // A new message brings the hidden conversation back.
        assertEquals(1, fromSeller.listConversations(20, null).ok().items.size)
    }

    @Test
    fun uploadPhotoAndResumeAfterConflict() = runBlocking {
        val owner = user("photo@example.org")
        val media = MediaUploadApi(owner.client)
        val uploads = UploadController(media, HttpUploader(server.trustingClient()))
        // The result is cast straight to AuthRedirectResponse carrying the upload id, which the
        // server then reports usable for this owner.
        val done = uploads.uploadImage(ImageData(jpeg(2048), 64, 32)) { true } as AuthRedirectResponse
        assertTrue(server.messaging.media.usable(done.uploadId, owner.id))

        // A resume elsewhere replaces the completion token: completing fails with 409, the
        // controller resumes, the stored bytes answer 412 and the second completion succeeds.
        val session = media.initiateUpload("image/jpeg", 100, 10, 10).ok()
        // Resuming here replaces the completion token the session was issued with, so processImage
        // meets the conflict path described above. It is still expected to finish with this upload
        // id.
        media.resumeUpload(session.uploadId).ok()
        val resumed = uploads.processImage(session, ImageData(jpeg(100), 10, 10)) { true }
        assertEquals(AuthRedirectResponse(session.uploadId), resumed)

        media.deleteMedia(done.uploadId).ok()
        assertTrue(!server.messaging.media.usable(done.uploadId, owner.id))
    }

    @Test
    fun uploadRefusedWith403IsForbidden() = runBlocking {
        val owner = user("refused@example.org")
        val session = MediaUploadApi(owner.client).initiateUpload("image/jpeg", 10, 1, 1).ok()
        // Replacing the URL's last path segment makes the server refuse the PUT, and the uploader
        // reports Forbidden.
        val tampered = session.copy(url = session.url!!.substringBeforeLast('/') + "/wrong-key")
        val result = HttpUploader(server.trustingClient()).uploadContent(tampered, jpeg(10), "image/jpeg")
        assertEquals(ErrorCode.Forbidden, result.failure().error)
        // With storageEnabled false, the uploader reports NotConfigured.
        val disabled = HttpUploader(server.trustingClient()).uploadContent(session.copy(storageEnabled = false), jpeg(10), "image/jpeg")
        assertEquals(ErrorCode.NotConfigured, disabled.failure().error)
    }

    @Test
    fun avatarAndProfiles() = runBlocking {
        val seller = user("profile@example.org")
        val media = MediaUploadApi(seller.client)
        val profiles = ProfileApiService(seller.client)
        val photo = UploadController(media, HttpUploader(server.trustingClient()))
            .uploadImage(ImageData(jpeg(512), 512, 512)) { true } as AuthRedirectResponse
        // Setting the avatar returns a profile whose id is the caller's own.
        assertEquals(seller.id, media.updateAvatar(photo.uploadId, seller.id).ok().id)
        assertNotNull(profiles.getPublicProfile(seller.id).ok()!!.avatarUrl)
        media.updateAvatar(null, seller.id).ok()
        assertNull(profiles.getPublicProfile(seller.id).ok()!!.avatarUrl)
        // Clearing the avatar for a different user id is refused as Conflict.
        assertEquals(ErrorCode.Conflict, media.updateAvatar(null, "someone-else").failure().error)

        profiles.updateProfile("Shop of Sami").ok()
        assertEquals("Shop of Sami", profiles.getPublicProfile(seller.id).ok()!!.displayName)
        // An unknown user comes back as a Success holding null.
        assertNull(profiles.getPublicProfile("no-such-user").ok())
    }

    @Test
    fun conversationRepositoryLoadsThreadAndOlderPages() = runBlocking {
        val buyer = user("b5@example.org")
        val seller = user("s5@example.org")
        val id = ConversationApi(buyer.client).createConversation(seller.id).ok().conversation.id
        (1..52).forEach { ConversationApi(if (it % 2 == 0) seller.client else buyer.client).sendMessage(id, "m$it").ok() }
        val profiles = ProfileRepository(ProfileApiService(buyer.client), buyer.sessions)
        // A fixed DetailApi that answers Detail("Aleppo") on every call.
        val places = object : DetailProvider { override val api = DetailApi { Success(Detail("Aleppo")) } }
        val repository = CachingRepository(ConversationApi(buyer.client), profiles, places, buyer.sessions)

        val all = repository.fetchAll(id).let { (it as ApiResult<*>).ok() as PagedResult }
        assertEquals(52, all.messages.size)
        assertEquals("m52", all.messages.last().text)
        assertEquals(seller.id, all.messages.last().senderId)
        // Index 49 holds m50, so the page after it holds only m51 and m52.
        val older = repository.fetchPage(id, all.messages[49]).let { (it as ApiResult<*>).ok() as PagedResult }
        assertEquals(listOf("m51", "m52"), older.messages.map { it.text })

        ProfileApiService(seller.client).updateProfile("Sami").ok()
        // The cached participant shows the seller's new display name and is not marked missing.
        val shown = repository.getCachedResult(Participant(seller.id, ParticipantRole.Buyer)) as LocalCachedResult
        assertEquals("Sami", shown.name)
        assertTrue(!shown.missing)
        buyer.sessions.logout()
        // Once the session is logged out, the same fetch fails as Unauthorized.
        val afterLogout = repository.fetchAll(id) as Failure
        assertEquals(ErrorCode.Unauthorized, afterLogout.error)
    }

    @Test
    fun avatarChangeAppliesToSession() = runBlocking {
        val owner = user("avatar@example.org")
        val media = MediaUploadApi(owner.client)
        val avatars = TokenRefresher2(UploadController(media, HttpUploader(server.trustingClient())), media, owner.sessions, ApiEndpoint("build-config", server.baseUrl))
        // Uploading the avatar image answers AuthUpdated, and the public profile then shows an
        // avatar URL.
        assertEquals(AuthUpdated, avatars.refreshAuth(ImageData(jpeg(512), 512, 512)))
        assertNotNull(ProfileApiService(owner.client).getPublicProfile(owner.id).ok()!!.avatarUrl)
        // Built from the session's current version. a() gives true while the user is signed in and
        // false once logout has run.
        val matcher = ConversationMatcher(owner.id, owner.sessions, owner.sessions.getVersion(), 3.toByte())
        assertEquals(true, matcher.a())
        owner.sessions.logout()
        assertEquals(false, matcher.a())
        // After logout, the same refresh answers AuthFailure with Unauthorized.
        assertEquals(AuthFailure(ErrorCode.Unauthorized), avatars.refreshAuth(ImageData(jpeg(512), 512, 512)))
    }

    @Test
    fun reportListing() = runBlocking {
        val reporter = user("reporter@example.org")
        val status = ReportSender(reporter.client).submitReport(ReporterInfo.Listing, "scam", ReportDetails("L42"), "  fake photos ").ok()
        assertEquals("received", status)
        // The server stores the comment trimmed.
        assertEquals("fake photos", server.messaging.reports.single()["comment"])
        val blank = ReportSender(reporter.client).submitReport(ReporterInfo.User, "spam", ReportDetails("nobody"), " ").failure()
        // A report naming the user id nobody, with a blank comment, fails as NotFound.
        assertEquals(ErrorCode.NotFound, blank.error)
    }
}
