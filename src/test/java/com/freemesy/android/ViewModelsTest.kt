/*
 * Builds view models through ViewModelFactories on the application's graph and drives them with
 * direct calls. The app signs in by e-mail code against one BackendServer shared by the whole
 * class. Each create call makes a new factory and a new back-stack entry whose bundle carries the
 * given arguments. Work runs on coroutines, so tests poll with waitFor, idling the main looper,
 * until a state flag or job shows the step is over, and only then assert. Accounts other than the
 * app's get their own token store and ConversationApi.
 */
package com.freemesy.android

import android.content.Context
import android.os.Looper
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

/** The view models as ViewModelFactories creates them from the app's graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private lateinit var graph: DependencyGraph

    @Before
    fun setUp() {
        // Reading baseUrl forces the lazy server, so it is started and trusted before the graph is
        // fetched.
        server.baseUrl
        graph = (RuntimeEnvironment.getApplication() as MarketApplication).graph()
    }

    companion object {
        // One stand-in for the class: the JVM trusts one certificate authority, and the app's HTTP client is shared.
        private val server: BackendServer by lazy { BackendServer().start().also { BackendTrust.use(it) } }
    }

    // Unwraps a success; any other result fails the test with a ClassCastException.
    private fun <T> ApiResult<T>.ok(): T = (this as ApiResult.Success<T>).value

    /** Signs the app's session in by e-mail code; returns the account id. */
    private fun signIn(email: String): String = runBlocking {
        val sessions = graph.sessionRepositoryProvider.get() as SessionManager
        val challenge = sessions.api.startOtp(email, OtpChannel.Email).ok()
        // The code is the last one the server's mailbox holds for this address after startOtp.
        // commitAccount then makes the verified account the app's session.
        sessions.commitAccount { sessions.api.verifyOtp(email, server.mailbox.lastCode(email)!!, challenge.challengeId, true) }
        sessions.currentAccount()!!.id
    }

    /** Another account's conversation client, outside the app. */
    private fun otherUser(email: String): Pair<String, ConversationApi> {
        val account = server.state.createAccount(email, "email")
        // A preferences file named after the address keeps this account's token apart from the
        // app's session.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("other_$email", Context.MODE_PRIVATE)
        val store = TokenStore(prefs, SessionCodec())
        // The grant's expiry lies far ahead, so the token stays usable for the whole test.
        store.saveGrant(SessionGrant(server.state.openSession(account).token, "2099-01-01T00:00:00Z"))
        val client = AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), ValueFactories.json(JsonSetup(1)), store)
        return account.id to ConversationApi(client)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> create(type: Class<T>, vararg args: Pair<String, String?>): T {
        // The extras of a back-stack entry whose route carries the arguments, keyed for this view model.
        val extras = ExtrasMap(Session2(fe3.Conversation, Bundle().apply { args.forEach { putString(it.first, it.second as String?) } }, null).defaultExtras())
        extras.a[SemanticsUtils.VIEW_MODEL_KEY] = type.name
        return ViewModelFactories(ViewModelComponentBuilder(graph, RetainedGraph(graph)), 1).create(type, extras) as T
    }

    // Gives up with an IllegalStateException after 30 seconds. Until then, each round idles the
    // main looper and sleeps 10 ms.
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun conversationLoadsMarksReadAndKeepsTheDraftForItsOwner() = runBlocking {
        val me = signIn("buyer@example.org")
        val (sellerId, seller) = otherUser("seller@example.org")
        val id = seller.createConversation(me).ok().conversation.id
        seller.sendMessage(id, "مرحبا").ok()

        val thread = create(ConversationDraftViewModel::class.java, "conversationId" to id, "messageDraft" to "هل ما زال متوفرا؟",
            "messageDraftOwner" to me)
        waitFor { !(thread.draftState.value as DraftUiState).isLoading }
        val state = thread.draftState.value as DraftUiState
        assertEquals(listOf(sellerId), state.messages.map { it.senderId })
        assertEquals("هل ما زال متوفرا؟", state.message)
        // Opening the thread marked the other side's message read.
        waitFor { (thread.markReadJob as Job2?)?.isCompleted == true }
        val mine = ConversationApi(graph.apiClientProvider.get() as AuthenticatedApiClient).listConversations(null, null).ok()
        // Listed as this account, the single conversation now counts 0 unread.
        assertEquals(0, (mine.items.single() as Conversation).unreadCount)

        // A draft kept for another account is not shown.
        val other = create(ConversationDraftViewModel::class.java, "conversationId" to id, "messageDraft" to "x", "messageDraftOwner" to sellerId)
        assertEquals("", (other.draftState.value as DraftUiState).message)
    }

    @Test
    fun saveASearchOnceThenAgain() {
        signIn("saver@example.org")
        val store = create(ListingsStore::class.java)
        val filter = ListingFilter(query = "iphone", category = "electronics", city = "aleppo")
        store.save(filter)
        // Waits until the save leaves Saving. The first save of this filter ends Saved, and the
        // second ends AlreadySaved.
        waitFor { store.saveState.value.status != SaveStatus.Saving }
        assertEquals(SaveStatus.Saved, store.saveState.value.status)
        store.save(filter)
        waitFor { store.saveState.value.status != SaveStatus.Saving }
        assertEquals(SaveStatus.AlreadySaved, store.saveState.value.status)
    }

    @Test
    fun listingFormKeepsItsDraftAndOpensAListingToEdit() {
        signIn("lister@example.org")
        val form = create(ListingEditViewModel::class.java)
        waitFor { !form.uiState.value.isLoading }
        assertTrue(form.uiState.value.categories.isNotEmpty())
        // Sets only the draft's title. The next form for the same account restores it and flags
        // restoredEdit.
        form.updateDraft(ClickAction { FieldUpdateLambda("كنبة زاوية", 7.toByte()).i(it) })
        // A new form for the same account restores the draft.
        val restored = create(ListingEditViewModel::class.java)
        waitFor { !restored.uiState.value.isLoading }
        assertEquals("كنبة زاوية", restored.uiState.value.fields.title)
        assertTrue(restored.uiState.value.restoredEdit)

        val client = ListingsClient(graph.apiClientProvider.get() as AuthenticatedApiClient)
        // A listing created through the API as this account. The edit form loads it by its
        // listingId argument, title and price included.
        val mine = runBlocking { client.createListing(ListingDraft(categoryId = "furniture", subcategoryId = "sofas", title = "Sofa",
            description = "Grey corner sofa", cityId = "aleppo", priceAmount = "250"), "key-1").ok() as CacheRecord }
        val edit = create(ListingEditViewModel::class.java, "listingId" to mine.id)
        waitFor { !edit.uiState.value.isLoading }
        assertEquals("Sofa", edit.uiState.value.fields.title)
        assertEquals("250", edit.uiState.value.fields.priceAmount)
    }

    @Test
    fun listingFormSavesItsDraftOnTheServer() {
        val me = signIn("publisher@example.org")
        val form = create(ListingEditViewModel::class.java)
        waitFor { !form.uiState.value.isLoading }
        form.updateDraft(ClickAction { (it as ListingDraft).copy(categoryId = "furniture", subcategoryId = "sofas", title = "Sofa",
            description = "Grey corner sofa", cityId = "aleppo", priceAmount = "250") })
        // As the form's save (DelegatingAction 22) launches it: the state, the editor, the session and its epoch.
        val epoch = (graph.sessionRepositoryProvider.get() as SessionManager).getVersion()
        CoroutineLauncher.launch(form.viewModelScope, null, SessionRequestLambda(form.uiState.value, form, me, epoch, null, 0), 3)
        waitFor { form.uiState.value.justSaved }
        // Saving the draft on the server leaves the listing in Draft status.
        assertEquals(ListingStatus.Draft, form.uiState.value.listing!!.status)
        // The kept draft now names its server listing.
        val next = create(ListingEditViewModel::class.java)
        waitFor { !next.uiState.value.isLoading }
        // The following form picks up the kept draft's server listing id.
        assertEquals(form.uiState.value.listing!!.id, next.uiState.value.listing?.id)
    }

    @Test
    fun threadLoadsTheMessagesAfterTheLastOne() = runBlocking {
        val me = signIn("reader@example.org")
        val seller = otherUser("shop@example.org").second
        val id = seller.createConversation(me).ok().conversation.id
        seller.sendMessage(id, "مرحبا").ok()
        val thread = create(ConversationDraftViewModel::class.java, "conversationId" to id)
        // The opening loads are over (the reload of the draft's save, and the load that marks the thread read).
        waitFor { (thread.saveJob as Job2?)?.isCompleted == true && (thread.markReadJob as Job2?)?.isCompleted == true }
        // This message is sent only after the opening loads end, so only loadOlder can bring it
        // in. The list then ends with it, after the first message.
        seller.sendMessage(id, "السعر نهائي").ok()
        thread.loadOlder()
        waitFor { (thread.loadJob as Job2).isCompleted }
        assertEquals(listOf("مرحبا", "السعر نهائي"), (thread.draftState.value as DraftUiState).messages.map { it.text })
    }
}
