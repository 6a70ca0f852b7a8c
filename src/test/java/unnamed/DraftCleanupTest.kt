/*
 * Checks two moments of draft clean-up: building DraftStore2 with a signed-in SessionManager
 * prunes another account's draft keys and unused photo grants, and SessionManager.logout removes
 * the rest. A grant for a server-side account is saved and signIn called first, so currentAccount
 * gives the id that the draft and photo-grants keys end with. The grants are also taken on the
 * content resolver, so the persisted-permission list shows which URIs were released.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local clean-up of listing drafts and photo grants on the session manager's sign-in and sign-out. */
@RunWith(RobolectricTestRunner::class)
class DraftCleanupTest {
    /**
     * Built in the initializer; JUnit creates a new instance per test, so each test still gets its
     * own server.
     */
    private val server = BackendServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun signOutClearsStoredDraftsAndPhotoGrants() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = TokenStore(context.getSharedPreferences("test_session", Context.MODE_PRIVATE), SessionCodec())
        val account = server.state.createAccount("seller@example.com", "email")
        store.saveGrant(SessionGrant(server.state.openSession(account).token, "2099-01-01T00:00:00Z"))
        val json = Json { JsonSetup(1).invoke(this) }
        val sessions = SessionManager(AuthApiClient(AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), json, store)), store)
        // signIn loads the account, so currentAccount below is not null.
        sessions.signIn()
        val me = sessions.currentAccount()!!.id

        val drafts = context.getSharedPreferences("freeme_add_draft", Context.MODE_PRIVATE)
        val mine = "content://photos/1"
        val others = "content://photos/2"
        for (uri in listOf(mine, others)) {
            context.contentResolver.takePersistableUriPermission(Uri.parse(uri), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // mine is listed under both accounts, while others is listed only under u99.
        drafts.edit().putString("draft.$me", "{}").putStringSet("photo-grants.$me", setOf(mine))
            .putString("draft.u99", "{}").putStringSet("photo-grants.u99", setOf(others, mine)).commit()

        // Signed in: only the other account's drafts go, and only the grant no draft of this account keeps.
        DraftStore2(context, sessions)
        assertEquals(setOf("draft.$me", "photo-grants.$me"), drafts.all.keys)
        // mine stays because this account's photo-grants set still lists it; others was only in
        // u99's set, so it is released.
        assertEquals(listOf(mine), context.contentResolver.persistedUriPermissions.map { it.uri.toString() })

        sessions.logout()
        // Once signed out, this account's keys go too, and with no draft left, no grant is kept.
        assertTrue(drafts.all.isEmpty())
        assertTrue(context.contentResolver.persistedUriPermissions.isEmpty())
    }
}
