/*
 * Drives the search screen through MainActivity's real views. Each test starts the app and taps
 * into search, then types, taps and reads the rendered texts and buttons. It checks them against
 * the demo listings and, where a step changes stored data, against the server's own records. Tests
 * that need an account sign in through MessagingSteps with an address numbered from a shared
 * counter. The server is touched before the activity is built, and the activity is settled before
 * the first tap.
 */
package com.freemesy.android

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.fe3

/** The search jobs (12, 13, 14, 16, and a signed-out heart's gate) from the app's start against the backend stand-in's demo stock, as steps/search.txt, favorites.txt and heartgate.txt play them. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : JobScreen() {
    companion object {
        /**
         * Shared by every instance in the JVM, so each ++users gives a new address (saver1, then
         * runner2) and no test signs in as an account an earlier test used.
         */
        private var users = 0
    }

    @Before
    fun setUp() {
        // Evaluated only so the server is reached before MainActivity starts.
        server
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        settle()
        tap("ابحث في الإعلانات")
    }

    /**
     * Result rows are the buttons whose text starts with Toyota or contains the Arabic "for sale";
     * other buttons, such as the filters button, are left out.
     */
    private fun results(): List<String> =
        views().filterIsInstance<Button>().map { it.text.toString() }.filter { it.startsWith("Toyota") || it.contains("للبيع") }

    @Test
    fun searchWithAQueryFiltersSortAndPaging() {
        assertEquals(fe3.Query, activity.navigator.current())
        type(1, "Toyota")
        assertEquals(12, results().size)
        tap("الفلاتر")
        views().filterIsInstance<CheckBox>().first { it.text.toString() == "الأغلى أولاً" }.performClick()
        tap("تطبيق الفلاتر")
        // With most expensive first applied, the Corolla at 1250 SYP leads the twelve results.
        assertEquals("Toyota Corolla 2028 - 1250 SYP", results().first())
        // No query but a sort: all 24 of the stock, its second page loaded as the list's end shows.
        type(1, "")
        assertEquals(24, results().size)
        // A query beyond 100 characters is cut to them.
        type(1, "x".repeat(120))
        assertEquals(100, views().filterIsInstance<EditText>().first().text.length)
        // A 100-character run of x matches nothing, so the no-results message shows.
        assertTrue(texts().toString(), "لا توجد نتائج" in texts())
    }

    @Test
    fun savingASearchTwiceSaysItIsAlreadySaved() {
        MessagingSteps.signIn(activity.sessionManager, server, "saver${++users}@example.org")
        settle()
        type(1, "Toyota")
        tap("حفظ البحث")
        assertTrue(texts().toString(), "تم حفظ البحث" in texts())
        tap("حفظ البحث")
        assertTrue(texts().toString(), "هذا البحث محفوظ مسبقاً" in texts())
    }

    @Test
    fun runningAndDeletingASavedSearch() {
        MessagingSteps.signIn(activity.sessionManager, server, "runner${++users}@example.org")
        settle()
        type(1, "Toyota")
        tap("الفلاتر")
        views().filterIsInstance<CheckBox>().first { it.text.toString() == "الأغلى أولاً" }.performClick()
        tap("تطبيق الفلاتر")
        tap("حفظ البحث")
        tap("المفضلة")
        tap("عمليات البحث المحفوظة")
        // Run: the search opens with the saved query and sort read back from the route's arguments.
        tap("Toyota")
        assertEquals(fe3.Query, activity.navigator.current())
        assertEquals("Toyota Corolla 2028 - 1250 SYP", results().first())
        assertEquals(12, results().size)
        activity.onBackPressed()
        settle()
        tap("عمليات البحث المحفوظة")
        tap("حذف")
        // Delete is tapped twice. The search must then be gone from the screen, and the server
        // must keep no saved search for this owner.
        tap("حذف")
        assertTrue(texts().toString(), "Toyota" !in texts())
        val owner = activity.sessionManager.currentAccount()!!.id
        assertTrue(server.listings.data.savedSearches.values.none { it.ownerId == owner })
    }

    @Test
    fun favouritingAListingFromTheResults() {
        MessagingSteps.signIn(activity.sessionManager, server, "fan${++users}@example.org")
        settle()
        type(1, "Toyota")
        // The title is the row text before " - ", e.g. "Toyota Corolla 2028 - 1250 SYP" gives
        // Toyota Corolla 2028.
        val title = results().first().substringBefore(" - ")
        tap("أضف إلى المفضلة")
        assertTrue(texts().toString(), "في المفضلة" in texts())
        tap("المفضلة")
        assertTrue(texts().toString(), title in texts())
        // Tapping the in-favourites label on the favourites tab removes the listing, which leaves
        // the empty-favourites message.
        tap("في المفضلة")
        assertTrue(texts().toString(), title !in texts() && "لا توجد إعلانات مفضلة" in texts())
    }

    @Test
    fun aSignedOutHeartShowsTheSignInGate() {
        type(1, "Toyota")
        // The request count taken here must be unchanged after the tap: the sign-in gate is shown
        // without reaching the server.
        val served = server.requestCount
        tap("أضف إلى المفضلة")
        assertTrue(texts().toString(), "سجّل الدخول لحفظ الإعلانات في المفضلة" in texts())
        assertEquals(served, server.requestCount)
    }
}
