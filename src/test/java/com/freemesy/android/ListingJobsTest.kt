package com.freemesy.android

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.MessagingRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.fe3

/** The listing jobs (15, 17-19: a seller's sofa opened from home; 26: my listings from the Profile tab) through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListingJobsTest : JobScreen() {
    companion object {
        /** One stand-in for the class (the JVM reads its trust store once), holding the seller's sofa. */
        private val server: BackendServer by lazy {
            BackendServer().start().also {
                BackendTrust.use(it)
                val id = ListingSteps.publish(it, "seller@example.org", "كنبة زاوية")
                // The seller's name, and a photo for the gallery.
                val sofa = it.listings.data.listings.getValue(id).apply { mediaIds = listOf("photo1") }
                it.messaging.profiles[sofa.ownerId] = MessagingRoutes.Profile("سامر", since = 2026)
            }
        }
        private var buyers = 0
    }

    @Before
    fun setUp() {
        server
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        settle()
        // A new buyer each time (the stand-in spaces out the codes it e-mails to one address).
        MessagingSteps.signIn(activity.sessionManager, server, "buyer${++buyers}@example.org")
        settle()
        tap("أثاث")
        tap("كنبة زاوية")
    }

    private fun shown(text: String): TextView = views().filterIsInstance<TextView>().first { it.text.toString() == text }

    @Test
    fun detailShowsTheListing() {
        assertEquals(fe3.Listing, activity.navigator.current())
        // The seller block (its header and the seller's name) and the favourite chip, which a tap toggles.
        assertTrue(texts().toString(), texts().containsAll(listOf("كنبة زاوية", "250 SYP", "أثاث", "Grey corner sofa", "البائع", "سامر", "أضف إلى المفضلة")))
        tap("أضف إلى المفضلة")
        assertTrue(texts().toString(), "في المفضلة" in texts())
    }

    @Test
    fun sellerPageListsTheSellersListings() {
        tap("عرض ملف البائع")
        assertEquals(fe3.Seller, activity.navigator.current())
        assertTrue(texts().toString(), texts().containsAll(listOf("سامر", "كنبة زاوية - 250 SYP")))
    }

    @Test
    fun contactOpensTheConversationWithTheSeller() {
        tap("تواصل مع البائع")
        assertEquals(fe3.Conversation, activity.navigator.current())
        // The thread's conversation is one the seller takes part in.
        val id = activity.navigator.backStack.value.last().arguments!!.getString("conversationId")!!
        assertEquals(id, MessagingSteps.page(server, "seller@example.org", id).conversation!!.id)
    }

    @Test
    fun reportNeedsAReasonThenSends() {
        tap("إبلاغ عن الإعلان")
        assertFalse(shown("إرسال").isEnabled)
        (shown("احتيال") as CheckBox).performClick()
        assertTrue(shown("إرسال").isEnabled)
        tap("إرسال")
        assertTrue(texts().toString(), "شكراً، وصلنا بلاغك." in texts())
        assertEquals("listing", server.messaging.reports.last()["targetType"])
    }

    /** The button [label] of the my-listings card titled [title] (the smallest view group holding both). */
    private fun tapOnCard(title: String, label: String) {
        fun inside(g: View) = views(g).filterIsInstance<TextView>()
        val card = views().filterIsInstance<ViewGroup>().filter { g -> inside(g).any { it.text.toString() == title } && inside(g).any { it is Button } }
            .minBy { views(it).size }
        inside(card).first { it is Button && it.text.toString() == label }.performClick()
        settle()
    }

    /** The last shown button [label]: a confirmation dialog's, after the card's of the same label. */
    private fun confirm(label: String) {
        views().filterIsInstance<Button>().last { it.text.toString() == label }.performClick()
        settle()
    }

    @Test
    fun myListingsRunEachActionAgainstTheBackend() {
        // The seller's own account; its listings from the Profile tab's my-listings row.
        MessagingSteps.signIn(activity.sessionManager, server, "owner@example.org")
        val ids = listOf("طاولة", "كرسي").map { ListingSteps.publish(server, "owner@example.org", it) }
        tap("حسابي")
        tap("إعلاناتي")
        assertTrue(texts().toString(), texts().containsAll(listOf("طاولة", "كرسي", "منشور", "250 SYP")))
        tapOnCard("طاولة", "إيقاف")
        tapOnCard("طاولة", "إعادة النشر")
        tapOnCard("طاولة", "حجز")
        tapOnCard("طاولة", "تم البيع")
        confirm("تم البيع")
        tapOnCard("كرسي", "حذف")
        confirm("حذف")
        assertTrue(texts().toString(), "مُباع" in texts() && "كرسي" !in texts())
        assertEquals(listOf("sold", "deleted"), ids.map { server.listings.data.listings.getValue(it).status })
    }

    /** The Add tab's text to a draft by the backend's extraction, its price in dollars, used to fill the form. */
    @Test
    fun aDraftFromTextFillsTheListingForm() {
        tap(activity.getString(R.string.tab_add))
        views().filterIsInstance<EditText>().first().setText("كنبة زاوية رمادية، بحالة ممتازة في حمص بسعر 300 دولار")
        settle()
        tap(activity.getString(R.string.text_extract))
        assertTrue(texts().toString(), "كنبة زاوية رمادية" in texts())
        assertFalse(shown(activity.getString(R.string.draft_use)).isEnabled)
        tap(activity.getString(R.string.form_currency_usd))
        tap(activity.getString(R.string.draft_use))
        assertEquals(fe3.Add, activity.navigator.current())
        assertTrue(texts().toString(), texts().containsAll(listOf("كنبة زاوية رمادية", "300", activity.getString(R.string.draft_applied_notice))))
    }

    /** From the Add tab: two picked photos uploaded, a draft refused without its title then saved, then published. */
    @Test
    fun aListingWithTwoPhotosIsSavedAsADraftAndPublished() {
        val me = activity.sessionManager.currentAccount()!!.id
        fun mine() = server.listings.data.listings.values.filter { it.ownerId == me }
        tap(activity.getString(R.string.tab_add))
        tap(activity.getString(R.string.text_manual))
        listOf("أثاث", "كنبات", "حمص", "ممتاز").forEach { tap(it) }
        type(2, "Grey corner sofa")
        type(4, "250")
        tap(activity.getString(R.string.photos_add).also { assertTrue(shown(it).isEnabled) })
        AppLauncher.pick(activity, "red.png", "blue.png")
        settle()
        // Two photos, each with its remove button; the second, uploaded (ready), may be made the cover.
        assertTrue(texts().toString(), texts().count { it == activity.getString(R.string.photos_remove) } == 2 &&
            texts().count { it == activity.getString(R.string.photos_make_cover) } == 1)
        assertEquals(2, server.messaging.media.uploads.values.count { it.ownerId == me && it.completed })
        tap(activity.getString(R.string.form_save_draft))
        assertTrue(texts().toString(), activity.getString(R.string.issue_draft_required) in texts() && mine().isEmpty())
        type(1, "Corner sofa")
        tap(activity.getString(R.string.form_save_draft))
        assertTrue(texts().toString(), activity.getString(R.string.form_draft_saved) in texts())
        assertEquals("draft", mine().single().status)
        tap("نشر")
        assertEquals("active", mine().single().status)
        assertEquals(2, mine().single().mediaIds.size)
    }

    /** From my listings: a card's edit opens the form with the listing's title and price; both changed and saved. */
    @Test
    fun editingAListingSavesItsNewTitleAndPrice() {
        MessagingSteps.signIn(activity.sessionManager, server, "seller@example.org")
        val id = ListingSteps.publish(server, "seller@example.org", "خزانة")
        tap("حسابي")
        tap("إعلاناتي")
        tapOnCard("خزانة", activity.getString(R.string.mine_edit))
        assertEquals(fe3.Form, activity.navigator.current())
        val fields = views().filterIsInstance<EditText>()
        assertEquals(listOf("خزانة", "250"), listOf(fields[0], fields[3]).map { it.text.toString() })
        fields[0].setText("خزانة خشب").also { settle() }
        fields[3].setText("400").also { settle() }
        tap(activity.getString(R.string.form_publish))
        val saved = server.listings.data.listings.getValue(id)
        assertEquals("خزانة خشب" to 400.0, saved.title to saved.priceAmount!!.toDouble())
        // Saved at its revision, not published again: no problem shown, and the card shows the new values.
        assertFalse(texts().toString(), activity.getString(R.string.problem_stale) in texts())
        activity.onBackPressed()
        settle()
        assertTrue(texts().toString(), texts().containsAll(listOf("خزانة خشب", "400 SYP")))
    }

    /** Across a restart: the new listing's kept draft gives back every field, its subcategory's among them. */
    @Test
    fun aRestoredDraftKeepsEveryField() {
        fun type(field: Int, text: String) = views().filterIsInstance<EditText>()[field - 1].setText(text).also { settle() }
        fun openForm() = listOf(R.string.tab_add, R.string.text_manual).forEach { tap(activity.getString(it)) }
        openForm()
        listOf("عقارات", "شقق", "حلب", "جيد").forEach { tap(it) }
        listOf("شقة للإيجار", "ثلاث غرف", "", "90000", "3").forEachIndexed { i, text -> type(i + 1, text) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        settle()
        openForm()
        assertEquals(listOf("عقارات", "شقق", "حلب", "جيد", "ل.س"), views().filterIsInstance<CheckBox>().filter { it.isChecked }.map { it.text.toString() })
        assertEquals(listOf("شقة للإيجار", "ثلاث غرف", "", "90000", "3"), views().filterIsInstance<EditText>().take(5).map { it.text.toString() })
    }

    /**
     * A listing's photos that the stand-in holds load over the app's client and are drawn on its detail opened
     * from home (its cover on home's row); one it doesn't hold shows the failure slot.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theDetailsPhotosAreDrawn() {
        val listing = server.listings.data.listings.getValue(ListingSteps.publish(server, "seller@example.org", "كنبة بصورتين"))
        val colours = listOf(android.graphics.Color.RED, android.graphics.Color.BLUE)
        listing.mediaIds = colours.map { colour ->
            val png = java.io.ByteArrayOutputStream().also { out ->
                android.graphics.Bitmap.createBitmap(16, 12, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
            }.toByteArray()
            MessagingRoutes.Upload("photo$colour", listing.ownerId, png.size.toLong(), "", "", png, completed = true)
                .also { server.messaging.media.uploads[it.id] = it }.id
        } + "missing"
        fun drawn() = views().mapNotNull { ((it as? android.widget.ImageView)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.getPixel(0, 0) }
        activity.onBackPressed().also { settle() }
        tap("مركبات")
        tap("أثاث")
        assertTrue(drawn().toString(), android.graphics.Color.RED in drawn())
        tap("كنبة بصورتين")
        assertEquals(colours, drawn())
        assertTrue(texts().toString(), activity.getString(R.string.ds_image_failed) in texts())
    }
}
