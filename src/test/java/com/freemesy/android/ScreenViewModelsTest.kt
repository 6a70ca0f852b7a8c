/*
 * Tests the view models the screens use. Each model is built by the activity's view-model factory
 * from the real dependency graph and talks to one BackendServer shared by the whole class. Set-up
 * starts that server on the first test, registers it with BackendTrust, builds MainActivity and
 * takes the graph from the application; tear-down pauses, stops and destroys the activity. Helpers
 * build a model with route arguments, call its actions and setters through the adapter objects the
 * screens bind, sign in by an e-mailed code, and poll a condition while draining the main looper.
 * Work runs on coroutines and the server, so the tests wait on state instead of asserting right
 * after an action.
 */
package com.freemesy.android

import android.os.Looper
import android.os.Bundle
import androidx.lifecycle.ViewModel
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.*

/** The view models the screens bind, made by the app's view-model factory on its real graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreenViewModelsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var graph: DependencyGraph
    // Read through the activity each time, so it follows the activity built for the current test.
    private val sessions get() = activity.sessionManager

    @Before
    fun setUp() {
        // The server and its trust are set up only on the first test; later tests reuse them, and
        // the class-level hook closes the server after the last one.
        if (!started) {
            server = BackendServer().start()
            BackendTrust.use(server)
            started = true
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The graph the factory draws on, also used directly where a test needs a client or
        // repository.
        graph = (activity.application as MarketApplication).graph()
    }

    /** Ends the activity (its scope and window), so nothing of this test runs into the next one's set-up. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    companion object {
        // One server for the class: the JVM reads the trust store (the server's certificate authority) once.
        private lateinit var server: BackendServer
        /**
         * Kept in the companion, so it outlives each test instance that JUnit creates.
         */
        private var started = false

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The base-URL system property is cleared as the server closes, so nothing after this
            // class picks up its address.
            System.clearProperty(ApiEndpoint.BASE_URL_SETTING)
            server.close()
        }
    }

    /** A view model as the screens get it; [args] are the route's arguments, which seed its saved-state handle. */
    private inline fun <reified T : ViewModel> vm(vararg args: Pair<String, String?>): T {
        val extras = ExtrasMap(0)
        // Each argument pair goes into a bundle under the default-args key, where the saved-state
        // handle takes route arguments from; a null value is stored as a null string.
        extras.a[SemanticsUtils.DEFAULT_ARGS_KEY] = Bundle().apply { args.forEach { putString(it.first, it.second) } }
        // The factory is called directly with these extras rather than through a
        // ViewModelProvider.
        return activity.viewModelFactory.create(T::class.java, extras) as T
    }

    /** A one-argument setter of [model] as the screens bind it: the merged ScreenActionAdapter of [kind]. */
    private fun set(model: ViewModel, kind: Int, value: String) {
        // The kind number selects which setter is bound; the tests pass the number each field
        // uses, for example 3 and 4 for the two password fields.
        ScreenActionAdapter(1, model, model.javaClass, "set", "set(Ljava/lang/String;)V", 0, kind.toByte()).invoke(value)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 30 seconds, failing with the label on time-out and sleeping 5 ms between
        // checks so background coroutines and server calls can finish.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // Idling first runs main-thread work the view models posted before the condition is
            // read again.
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    /** Runs a no-argument action of [model] bound as the screens bind it (the merged DelegatingAction of that kind). */
    private fun act(model: ViewModel, name: String, kind: Int): Any? = DelegatingAction(0, model, model.javaClass, name, "$name()V", 0, kind.toByte()).invoke()

    /** Signs in (creating the account) with an e-mailed code, as the sign-in form does. */
    private fun signIn(email: String) = runBlocking {
        val challenge = (sessions.api.startOtp(email, OtpChannel.Email) as ApiResult.Success).value
        sessions.commitAccount { sessions.api.verifyOtp(email, server.mailbox.lastCode(email)!!, challenge.challengeId, true) }
        // The current account is polled rather than checked once, with the main looper drained in
        // between.
        waitFor("signed in") { sessions.currentAccount() != null }
    }

    @Test
    fun accountSignOutAndNotice() {
        signIn("a@example.com")
        val account = vm<AccountViewModel>()
        // signOut is action kind 6; it clears the session and also sets a notice.
        act(account, "signOut", 6)
        waitFor("sign-out ends") { sessions.currentAccount() == null && account.notice.value != null }
        // An ordinary sign-out reports Revoked as the notice.
        assertEquals(RevocationResult.Revoked, account.notice.value)
        act(account, "dismissNotice", 5)
        assertNull(account.notice.value)
    }

    @Test
    fun accountSettingsSetsAPasswordAfterAnEmailedCode() {
        signIn("b@example.com")
        val settings = vm<AccountSettingsViewModel>()
        // The model built for AccountSettingsViewModel is a SignInMethodsViewModel.
        assertTrue(settings is SignInMethodsViewModel)
        // The methods load from the server; a new e-mail account has no password yet.
        waitFor("methods") { settings.state.value.methods is PasswordMethodSource }
        assertEquals(false, (settings.state.value.methods as PasswordMethodSource).info.password)
        act(settings, "openPasswordForm", 11)
        set(settings, 3, "short")
        set(settings, 4, "short")
        act(settings, "submitPassword", 13)
        // "short" is refused at once as PasswordTooShort, with no wait for the server.
        assertEquals(ValidationError.PasswordTooShort, settings.state.value.error)
        set(settings, 3, "Tr1cky-Sofa-42")
        set(settings, 4, "Tr1cky-Sofa-43")
        act(settings, "submitPassword", 13)
        // Values that differ only in their last digit fail as PasswordsDoNotMatch.
        assertEquals(ValidationError.PasswordsDoNotMatch, settings.state.value.error)
        set(settings, 4, "Tr1cky-Sofa-42")
        act(settings, "submitPassword", 13)
        // Matching values of enough length move the form to the code step once the server has
        // mailed a code.
        waitFor("code step") { settings.state.value.step is MethodCodeSource }
        set(settings, 5, server.mailbox.lastCode("b@example.com")!!)
        act(settings, "submitCode", 14)
        // Done when saved is set and the reloaded methods show a password.
        waitFor("saved") { settings.state.value.saved && (settings.state.value.methods as? PasswordMethodSource)?.info?.password == true }
        // After saving, the step is back at InitialSignInStep.
        assertSame(InitialSignInStep, settings.state.value.step)
    }

    @Test
    fun profileSavesTheDisplayNameAndAccountDeletionNeedsAFreshCode() {
        signIn("c@example.com")
        val profile = vm<ProfileViewModel>()
        act(profile, "startEditing", 7)
        set(profile, 2, "   ")
        act(profile, "save", 9)
        // Three spaces count as empty, giving FillAll.
        assertEquals(DetailsIssue.FillAll, profile.state.value.issue)
        set(profile, 2, "  Sami  ")
        act(profile, "save", 9)
        // The padded "  Sami  " is saved trimmed as "Sami", and initialText follows the stored
        // value.
        waitFor("name saved") { !profile.state.value.saving && profile.initialText() == "Sami" }
        assertEquals("Sami", profile.state.value.text)
        // A second model loads the name from the server, which shows it was stored and not only
        // held in state.
        val reopened = vm<ProfileViewModel>()
        waitFor("stored name") { reopened.state.value.text == "Sami" }

        // Account deletion runs through a SignInViewModel: start sends a fresh code, and verify
        // with that code deletes the account.
        val deletion = vm<SignInViewModel>()
        act(deletion, "start", 2)
        waitFor("code sent") { deletion.state.value.method is PinMethod }
        set(deletion, 1, "12")
        act(deletion, "verify", 3)
        // A two-digit code is refused as InvalidCode.
        assertEquals(ValidationError.InvalidCode, deletion.state.value.error)
        set(deletion, 1, server.mailbox.lastCode("c@example.com")!!)
        act(deletion, "verify", 3)
        waitFor("deleted") { deletion.state.value.ready }
        // Deletion ends with AccountDeleted and signs the session out.
        assertEquals(RevocationResult.AccountDeleted, deletion.state.value.result)
        assertNull(sessions.currentAccount())
    }

    @Test
    fun homeDetailSellerAndSavedSearches() {
        signIn("d@example.com")
        val home = vm<HomeViewModel>()
        waitFor("feed") { home.uiState.value.items.isNotEmpty() }
        set(home, 26, "vehicles")
        // Setting category "vehicles" filters the feed; the wait needs loading to be done and
        // every item to be a vehicle.
        waitFor("filtered feed") { !home.uiState.value.loading && home.uiState.value.items.all { it.categoryId == "vehicles" } }
        set(home, 26, "vehicles")
        // Setting the same category again clears the filter, so other categories come back.
        waitFor("unfiltered feed") { home.uiState.value.items.any { it.categoryId != "vehicles" } }
        val first = home.uiState.value.items[0]

        // The detail model reads listingId from its route arguments.
        val detail = vm<ListingDetailViewModel>("listingId" to first.id)
        waitFor("detail") { detail.state.value is DetailLoaded }
        assertEquals(first.title, (detail.state.value as DetailLoaded).detail.listing.title)
        val seller = vm<SellerListingsViewModel>("sellerId" to first.sellerProfileId)
        val page = { seller.uiState.value as? SellerPageState }
        // The seller's first page holds 20 items; loadMore appends a second page.
        waitFor("first page") { page()?.items?.size == 20 }
        seller.loadMore()
        waitFor("second page") { page()!!.items.size > 20 }
        // No id appears twice across the two pages.
        assertEquals(page()!!.items.size, page()!!.items.map { (it as Listing).id }.toSet().size)

        val store = vm<ListingsStore>()
        assertTrue(vm<TabsViewModel>().state.value.showTabs)
        // A filter with a query and a city is saved; the status becomes Saved once the server has
        // it.
        store.save(ListingFilter(query = "sofa", city = "homs"))
        waitFor("saved") { store.saveState.value.status == SaveStatus.Saved }
        val saved = vm<SavedSearchesViewModel>()
        // The saved-searches list shows exactly that one entry, and deleting it empties the list.
        waitFor("saved searches") { saved.state.value.items.size == 1 }
        assertEquals("sofa", saved.state.value.items[0].filter.query)
        saved.delete(saved.state.value.items[0].id)
        waitFor("deleted") { saved.state.value.items.isEmpty() }
    }

    @Test
    fun theListingFormsPhotoSettersMoveTheCoverAndDeleteARemovedUpload() {
        signIn("f@example.com")
        val form = vm<ListingEditViewModel>()
        waitFor("form") { !form.uiState.value.isLoading }
        // A 64-byte image of 8 by 8 pixels is uploaded directly, and the result is cast to read
        // its upload id.
        val upload = runBlocking { form.uploader.uploadImage(ImageData(ByteArray(64) { 1 }, 8, 8)) { true } }
        val media = (upload as AuthRedirectResponse).uploadId
        // Two local photos are put in state, and only b carries the upload id, so removing b must
        // delete that upload on the server.
        form.state.value = form.state.value.copy(photos = listOf(FormItem("a", null, Local, null, null, false), FormItem("b", null, Local, media, null, false)))
        // Kind 16 moves the given photo to the front, making b the cover.
        ScreenActionAdapter(form, 16).invoke("b")
        assertEquals(listOf("b", "a"), form.uiState.value.photos.map { it.id })
        // Kind 15 removes it.
        ScreenActionAdapter(form, 15).invoke("b")
        assertEquals(listOf("a"), form.uiState.value.photos.map { it.id })
        // The server marks the removed photo's upload as deleted.
        waitFor("media deleted") { server.messaging.media.uploads.getValue(media).deleted }
    }

    @Test
    fun dictationTurnsTextIntoADraftOnlyTheLatestRequestCounts() {
        signIn("e@example.com")
        val dictation = vm<DictationViewModel>()
        dictation.onText("ab")
        act(dictation, "generate", 15)
        // Two characters are too short, so generate does not start loading.
        assertTrue(!dictation.state.value.loading)
        dictation.onText("Selling a grey corner sofa in Homs")
        set(dictation, 6, " for 250 dollars ")
        // Setter 6 appends its value trimmed, after one space, as the joined text shows.
        assertEquals("Selling a grey corner sofa in Homs for 250 dollars", dictation.state.value.text)
        act(dictation, "generate", 15)
        // The draft arrives from the server as a DraftSource.
        waitFor("draft") { dictation.state.value.source is DraftSource }
        set(dictation, 7, "SYP")
        // usableDraft returns the draft with the currency that was set.
        val draft = act(dictation, "usableDraft", 18) as TextToAddResult
        assertTrue(draft.title.isNotBlank())
        assertEquals("SYP", draft.currency)
        dictation.onText("changed")
        // Changing the text after generating makes the draft unusable, so usableDraft gives null.
        assertNull(act(dictation, "usableDraft", 18))
    }

    @Test
    fun listingFormSavesItsDraftOnTheServerThroughTheMergedAction() {
        signIn("h@example.com")
        val form = vm<ListingEditViewModel>()
        waitFor("form loaded") { !form.uiState.value.isLoading }
        // The form's save-draft button (ListingFormRoute): without a category nothing is sent.
        val saveDraft = DelegatingAction(form, 22.toByte())
        saveDraft.invoke()
        // With no category, save-draft stops at Incomplete.
        assertEquals(ListingProblem.Incomplete, form.uiState.value.problem)
        // updateDraft takes a function of the current draft; here it adds a category, a title and
        // a description.
        form.updateDraft(ClickAction { (it as ListingDraft).copy(categoryId = "furniture", title = "Corner sofa", description = "Grey corner sofa") })
        saveDraft.invoke()
        waitFor("draft saved") { form.uiState.value.justSaved }
        // The saved listing comes back from the server with status Draft and the given title.
        assertEquals(ListingStatus.Draft, form.uiState.value.listing!!.status)
        assertEquals("Corner sofa", form.uiState.value.listing!!.title)
    }

    @Test
    fun listingFormPublishesUnderItsSubcategorysBundledRules() {
        signIn("p@example.com")
        val form = vm<ListingEditViewModel>()
        waitFor("form loaded") { !form.uiState.value.isLoading }
        // The form's publish button (ListingFormRoute): the sofas' rules want a title of 3 and a city.
        val publish = DelegatingAction(form, 21.toByte())
        form.updateDraft(ClickAction { (it as ListingDraft).copy(categoryId = "furniture", subcategoryId = "sofas", title = "So", description = "Grey corner sofa") })
        publish.invoke()
        assertEquals(ListingProblem.NeedsFix, form.uiState.value.problem)
        // "So" is too short and the city and price are missing, so three issues come back, in the
        // order title, cityId, priceAmount.
        assertEquals(listOf("title", "cityId", "priceAmount"), form.uiState.value.issues.map { it.field })
        form.updateDraft(ClickAction { (it as ListingDraft).copy(title = "Corner sofa", cityId = "homs", priceAmount = "250") })
        publish.invoke()
        waitFor("published") { form.uiState.value.isPublished }
        // Once published, the listing is Active.
        assertEquals(ListingStatus.Active, form.uiState.value.listing!!.status)
    }

    @Test
    fun editingOneOfMyListingsSavesItsTitleAndPrice() {
        signIn("edit@example.com")
        // A listings client on the graph's authenticated client creates the listing as this
        // account before the form opens it.
        val client = ListingsClient(graph.apiClientProvider.get() as AuthenticatedApiClient)
        val mine = runBlocking { (client.createListing(ListingDraft(categoryId = "furniture", subcategoryId = "sofas", title = "Sofa",
            description = "Grey corner sofa", cityId = "aleppo", priceAmount = "250"), "key-edit") as ApiResult.Success).value as CacheRecord }
        val edit = vm<ListingEditViewModel>("listingId" to mine.id)
        waitFor("listing loaded") { !edit.uiState.value.isLoading && edit.uiState.value.listing != null }
        // Field kind 7 sets the title and kind 6 the price of the edited draft.
        edit.updateDraft(FieldUpdateLambda("Corner sofa", 7.toByte()))
        edit.updateDraft(FieldUpdateLambda("300", 6.toByte()))
        // Action 21 saves the existing listing, and isPublished marks the end of the save.
        DelegatingAction(edit, 21.toByte()).invoke()
        waitFor("saved") { edit.uiState.value.isPublished }
        assertEquals("Corner sofa", edit.uiState.value.listing!!.title)
        // The price comes back as the number 300.0.
        assertEquals(300.0, edit.uiState.value.listing!!.priceAmount!!, 0.0)
    }

    /** Signs in and gives the account a password, as account settings does. */
    private fun signInWithPassword(email: String, password: String) {
        signIn(email)
        // registerAccount gives the signed-in account the password.
        runBlocking { sessions.registerAccount(password) }
    }

    @Test
    fun myListingsActionsRunThroughTheMergedStateUpdate() {
        signIn("f@example.com")
        // The listings client inside the graph's fetch pipeline creates and publishes a listing as
        // this account.
        val client = (graph.binding14.get() as RemoteFetchPipeline).source
        val draft = ListingDraft(categoryId = "furniture", subcategoryId = "sofas", title = "Corner sofa", description = "Grey corner sofa",
            cityId = "homs", condition = ListingCondition.Good, priceAmount = "250")
        runBlocking {
            val created = (client.createListing(draft, "key-1") as ApiResult.Success).value as CacheRecord
            client.publishListing(created.id, created.etag)
        }
        val mine = vm<MyListingsViewModel>()
        // load must be called; the list then holds the one published listing.
        mine.load()
        waitFor("my listings") { mine.uiState.value.listings.size == 1 }
        mine.perform(mine.uiState.value.listings[0], OwnerActionKind.Pause)
        // Pause, republish and mark-sold each finish with no pending action and with the new
        // status.
        waitFor("paused") { mine.uiState.value.pendingAction == null && mine.uiState.value.listings[0].status == ListingStatus.Paused }
        mine.perform(mine.uiState.value.listings[0], OwnerActionKind.Republish)
        waitFor("republished") { mine.uiState.value.pendingAction == null && mine.uiState.value.listings[0].status == ListingStatus.Active }
        mine.perform(mine.uiState.value.listings[0], OwnerActionKind.MarkSold)
        waitFor("sold") { mine.uiState.value.pendingAction == null && mine.uiState.value.listings[0].status == ListingStatus.Sold }
        mine.perform(mine.uiState.value.listings[0], OwnerActionKind.Pause)
        waitFor("refused") { mine.uiState.value.actionError != null }
        // A sold listing cannot be paused, and the refusal shows as InvalidState.
        assertEquals(ActionError.InvalidState, mine.uiState.value.actionError)
        mine.perform(mine.uiState.value.listings[0], OwnerActionKind.Delete)
        waitFor("deleted") { mine.uiState.value.listings.isEmpty() }
    }

    @Test
    fun passwordChangeAndPasswordReauthDeletion() {
        signInWithPassword("g@example.com", "Tr1cky-Sofa-42")
        val change = vm<CredentialViewModel>()
        // Idling lets the model start loading the account's e-mail.
        shadowOf(Looper.getMainLooper()).idle()
        change.onPassword("wrong-password-1")
        change.onNewValue("Other-Sofa-77")
        // submit is called again until one call starts submitting, which needs the e-mail to be
        // loaded.
        waitFor("e-mail loaded") { change.submit(); change.uiState.value.isSubmitting }
        // The wrong current password is refused.
        waitFor("refused") { change.uiState.value.error != null }
        change.onPassword("Tr1cky-Sofa-42")
        change.submit()
        waitFor("changed") { change.uiState.value.done }
        // Logging in with the new password proves the change.
        assertTrue(runBlocking { sessions.api.loginWithPassword("g@example.com", "Other-Sofa-77") } is ApiResult.Success)

        val reauth = vm<ReauthViewModel>()
        reauth.onPassword("Other-Sofa-77")
        // Re-authentication with the current password deletes the account, and the session's
        // result flow reports AccountDeleted.
        waitFor("e-mail loaded") { reauth.submit(); reauth.uiState.value.isSubmitting }
        waitFor("deleted") { reauth.uiState.value.done }
        assertEquals(RevocationResult.AccountDeleted, sessions.resultFlow.value)
    }

    @Test
    fun favouritesToggleAndListFollowTheAccount() {
        signIn("h@example.com")
        val favourites = vm<FavoritesViewModel>()
        // A new account starts with an empty favourites list.
        waitFor("empty list") { (favourites.state.value as? LoadedState)?.items?.isEmpty() == true }
        favourites.toggle("listing-3")
        waitFor("listed") { (favourites.state.value as? LoadedState)?.items?.map { (it as Listing).id } == listOf("listing-3") }
        // The set of favourite ids holds the toggled listing.
        assertEquals(setOf("listing-3"), favourites.favorites.value)
        favourites.toggle("no-such-listing")
        // An unknown listing id makes the toggle fail and sets toggleFailed.
        waitFor("refused") { favourites.toggleFailed.value }
        sessions.logout()
        // Sign-out resets the list state to ProfileDataActivity and clears the id set.
        waitFor("reset on sign-out") { favourites.state.value == ProfileDataActivity && favourites.favorites.value.isEmpty() }
    }

    @Test
    fun listingDetailMessagesTheSellerAndReportsTheListing() {
        signIn("seller@example.com")
        val client = (graph.binding14.get() as RemoteFetchPipeline).source
        val draft = ListingDraft(categoryId = "furniture", subcategoryId = "sofas", title = "Armchair", description = "Blue armchair, good as new",
            cityId = "homs", condition = ListingCondition.Good, priceAmount = "90")
        val id = runBlocking {
            val created = (client.createListing(draft, "key-d") as ApiResult.Success).value as CacheRecord
            client.publishListing(created.id, created.etag)
            created.id
        }
        // The seller signs out, so the detail is first seen with no account.
        sessions.logout()
        waitFor("signed out") { sessions.currentAccount() == null }
        val detail = vm<ListingDetailViewModel>("listingId" to id)
        waitFor("detail") { detail.state.value is DetailLoaded }
        detail.contactSeller()
        // Contacting the seller while signed out fails as Unauthorized.
        assertEquals(ErrorCode.Unauthorized, detail.contact.value.error)

        signIn("buyer@example.com")
        // After signing in as the buyer, the same model opens a conversation with no error.
        detail.contactSeller()
        waitFor("conversation") { detail.openedConversation.value != null }
        assertNull(detail.contact.value.error)
        detail.openReport()
        assertSame(ContactDialogOpen.INSTANCE, detail.contact.value.dialogState)
        detail.sendReport("spam", "Posted twice")
        // The report is sent, and the dialog ends as ContactDialogSent.
        waitFor("reported") { detail.contact.value.dialogState === ContactDialogSent.INSTANCE }
    }

    @Test
    fun mergedTwoArgumentActionsSetAnAttributeAndSendAMessage() {
        signIn("i@example.com")
        val form = vm<ListingEditViewModel>()
        waitFor("form") { !form.uiState.value.isLoading }
        // One function object sets the form's attributes; a blank value removes the key, as the
        // empty map shows.
        val onAttribute = ImageCompressFunction(form)
        onAttribute.invoke("colour", "grey")
        assertEquals(mapOf("colour" to "grey"), form.uiState.value.fields.attributes)
        onAttribute.invoke("colour", " ")
        assertEquals(emptyMap<String, String>(), form.uiState.value.fields.attributes)

        // A second account is created directly in the server's state to be the conversation
        // partner.
        val other = server.state.createAccount("j@example.com", "email").id
        val started = runBlocking { (graph.conversationApiProvider.get() as ConversationRepository).createConversation(other) }
        val conversationId = (started as ApiResult.Success).value.conversation.id
        val thread = vm<ConversationDraftViewModel>("conversationId" to conversationId)
        waitFor("thread") { !(thread.draftState.value as DraftUiState).isLoading }
        // The thread model's two-argument send, kind 7; its first argument is passed as null here.
        val send = ImageCompressFunction(2, thread, ConversationDraftViewModel::class.java, "send", "send(LScope;Ljava/lang/String;)V", 0, 7)
        send.invoke(null, "Is it still available?")
        waitFor("sent") { (thread.draftState.value as DraftUiState).messages.any { it.text == "Is it still available?" } }
    }

    /** The seller page's first load runs ProcessCoroutine's loader (stage 4): the profile and the first page; a gone seller has neither. */
    @Test
    fun sellerPageLoadsThroughTheMergedLoader() {
        // No sign-in happens in this test.
        val home = vm<HomeViewModel>()
        waitFor("feed") { home.uiState.value.items.isNotEmpty() }
        val sellerId = home.uiState.value.items[0].sellerProfileId
        val seller = vm<SellerListingsViewModel>("sellerId" to sellerId)
        // Waits until the state has left DetailLoading.
        waitFor("seller page") { seller.uiState.value !== DetailLoading }
        val page = seller.uiState.value as SellerPageState
        assertEquals(sellerId, page.seller.id)
        assertTrue(page.items.isNotEmpty() && page.items.all { (it as Listing).sellerProfileId == sellerId })
        val gone = vm<SellerListingsViewModel>("sellerId" to "no-such-seller")
        waitFor("gone seller") { gone.uiState.value !== DetailLoading }
        // An unknown seller id ends in DetailMissing.
        assertEquals(DetailMissing, gone.uiState.value)
    }

    @Test
    fun aDraftFromTextFillsTheListingFormThroughTheMergedFunction() {
        signIn("k@example.com")
        val form = vm<ListingEditViewModel>()
        val dictation = vm<DictationViewModel>()
        waitFor("form") { !form.uiState.value.isLoading && form.uiState.value.cities.isNotEmpty() }
        dictation.onText("Selling a grey corner sofa in Homs for 250 USD")
        act(dictation, "generate", 15)
        waitFor("draft") { dictation.state.value.source is DraftSource }
        // The text-to-add panel's "use" applies the draft to the form (SwitchTask 1); a priced draft needs its currency.
        set(dictation, 7, "USD")
        // SwitchTask, built with the form, the dictation model and 1, applies the usable draft to
        // the form.
        SwitchTask(form, dictation, 1).i(act(dictation, "usableDraft", 18))
        val fields = form.uiState.value.fields
        // The whole dictated text becomes the title.
        assertEquals("Selling a grey corner sofa in Homs for 250 USD", fields.title)
        assertEquals("homs", fields.cityId)
        assertEquals("250", fields.priceAmount)
        assertEquals("USD", fields.priceCurrency)
        assertSame(FilledForm, form.uiState.value.stage)
        // The parsed sofas subcategory has bundled rules, so it is taken and the draft applied whole.
        assertEquals("sofas", fields.subcategoryId)
        assertEquals(DraftStatus.DraftFromTextApplied, form.uiState.value.draftStatus)
        // Applying the draft empties the dictation text.
        assertEquals("", dictation.state.value.text)
    }

    @Test
    fun searchQueryRunsThroughTheMergedQueryCollector() {
        val search = vm<ListingSearchViewModel>()
        search.onQueryChange("  Toyota ")
        shadowOf(Looper.getMainLooper()).idle()
        // The typed query settles for 300 ms before it runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // The query that runs is the typed one with its surrounding spaces trimmed.
        waitFor("results") { (search.resultsState.value as? ResultsState)?.query == "Toyota" }
        val results = search.resultsState.value as ResultsState
        // The server returns 12 listings for Toyota, each titled with it.
        assertEquals(12, results.total)
        assertTrue(results.items.all { (it as Listing).title.startsWith("Toyota") })
    }

    @Test
    fun inboxReloadsThroughTheMergedAccountCollector() {
        signIn("m@example.com")
        val other = server.state.createAccount("n@example.com", "email").id
        // A conversation with a new account gives the inbox one row.
        runBlocking { (graph.conversationApiProvider.get() as ConversationRepository).createConversation(other) }
        val inbox = vm<RecordsViewModel>()
        // startLoading must be called before the inbox fills.
        inbox.startLoading()
        waitFor("inbox") { (inbox.state.value as nu1).items.size == 1 }
        sessions.logout()
        // Sign-out empties the inbox, and signing in again as the same account reloads its one
        // conversation.
        waitFor("reset on sign-out") { (inbox.state.value as nu1).items.isEmpty() }
        signIn("m@example.com")
        waitFor("reloaded for the account") { (inbox.state.value as nu1).items.size == 1 }
    }

    /** Removing a saved search runs SuspendAction.removeItem: the row goes; a delete the backend refuses sets the error. */
    @Test
    fun savedSearchRemovalThroughSuspendAction() {
        signIn("ps@example.com")
        val store = vm<ListingsStore>()
        store.save(ListingFilter(query = "lamp"))
        waitFor("saved") { store.saveState.value.status == SaveStatus.Saved }
        val saved = vm<SavedSearchesViewModel>()
        waitFor("listed") { saved.state.value.items.size == 1 }
        val id = saved.state.value.items[0].id
        saved.delete(id)
        waitFor("removed") { saved.state.value.items.isEmpty() }
        // A successful delete leaves hasError unset.
        assertTrue(!saved.state.value.hasError)
        // Deleting the same, already removed id is refused and sets hasError.
        saved.delete(id)
        waitFor("refused") { saved.state.value.hasError }
    }

    @Test
    fun theAvatarModelRemovesTheAvatarThroughTheMergedRequest() {
        signIn("face@example.com")
        val me = sessions.currentAccount()!!.id
        // The profile is given an avatar id directly in the server's state, and is created first
        // if the account has none.
        server.messaging.profiles.getOrPut(me) { backend.MessagingRoutes.Profile(since = 2026) }.avatarId = "old"
        val avatar = vm<ErrorDialogModel>()
        // Waits for the avatar dialog to become visible.
        waitFor("shown") { avatar.dialogState.value.visible }
        avatar.remove()
        // Removal is done when busy clears; it must end with no error and no avatar id on the
        // server.
        waitFor("removed") { !avatar.dialogState.value.busy }
        assertNull(avatar.dialogState.value.error)
        assertNull(server.messaging.profiles[me]?.avatarId)
    }
}
