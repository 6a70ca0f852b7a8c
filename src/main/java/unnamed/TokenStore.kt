package unnamed

import android.content.SharedPreferences

/**
 * Holds the session grant: kept in [prefs] through [codec] and cached in memory after the first
 * read. Callers that test and clear the grant together hold the store's own lock.
 */
class TokenStore(private val prefs: SharedPreferences, private val codec: SessionCodec) {
    /** Called after a rejected grant was cleared (a 401 on the stored token). */
    fun interface Refresher {
        fun refresh()
    }

    @Volatile
    var loaded = false

    @Volatile
    var cachedGrant: SessionGrant? = null

    @Volatile
    var refresher: Refresher? = null

    fun currentGrant(): SessionGrant? = synchronized(this) {
        if (!loaded) {
            cachedGrant = loadGrant()
            loaded = true
        }
        cachedGrant
    }

    fun loadGrant(): SessionGrant? = prefs.getString(KEY_GRANT, null)?.let(codec::decode)

    fun saveGrant(grant: SessionGrant) = synchronized(this) {
        prefs.edit().putString(KEY_GRANT, codec.encode(grant)).apply()
        cachedGrant = grant
        loaded = true
    }

    /** Drops the grant from memory and from the preferences. */
    fun clear() = synchronized(this) {
        prefs.edit().remove(KEY_GRANT).apply()
        cachedGrant = null
        loaded = true
    }

    /** The id of the account last signed in here, kept so that a switch to another account can be told. */
    fun accountId(): String? = prefs.getString(KEY_ACCOUNT_ID, null)

    fun setAccountId(id: String?) {
        prefs.edit().apply { if (id != null) putString(KEY_ACCOUNT_ID, id) else remove(KEY_ACCOUNT_ID) }.apply()
    }

    private companion object {
        const val KEY_GRANT = "grant"
        const val KEY_ACCOUNT_ID = "accountId"
    }
}
