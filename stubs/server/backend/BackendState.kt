// Part of the backend stand-in: accounts and sessions in memory, and bearer-token checks.
package backend

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.Base64

class Account(
    val id: String,
    val email: String,
    /** "email", "google" or "phone": how the account was created. */
    val type: String,
    var passwordHash: String? = null,
    var googleSubject: String? = null,
    var deletedAt: Instant? = null,
)

class Session(val token: String, val accountId: String, val expiresAt: Instant)

/** Shared data of all route areas. Every member locks the state. */
class BackendState(val mailbox: Mailbox, var clock: Clock = Clock.systemUTC()) {
    private val random = SecureRandom()
    private val accounts = LinkedHashMap<String, Account>()
    private val sessions = HashMap<String, Session>()
    private var nextAccount = 1

    init {
        // The seller of the listing area's demo stock, so that its public profile (the seller page) exists.
        accounts["seller-demo"] = Account("seller-demo", "seller-demo@example.com", "email")
    }

    val sessionLifetime: Duration = Duration.ofDays(30)

    fun now(): Instant = clock.instant()

    fun randomToken(bytes: Int = 24): String =
        ByteArray(bytes).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    fun randomDigits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

    @Synchronized
    fun createAccount(email: String, type: String): Account =
        Account("u${nextAccount++}", email.lowercase(), type).also { accounts[it.id] = it }

    /** A live (not deleted) account with this e-mail. */
    @Synchronized
    fun accountByEmail(email: String): Account? = accounts.values.firstOrNull { it.email == email.lowercase() && it.deletedAt == null }

    @Synchronized
    fun accountByGoogle(subject: String): Account? = accounts.values.firstOrNull { it.googleSubject == subject && it.deletedAt == null }

    @Synchronized
    fun openSession(account: Account): Session =
        Session(randomToken(), account.id, now().plus(sessionLifetime)).also { sessions[it.token] = it }

    @Synchronized
    fun revoke(token: String) {
        sessions.remove(token)
    }

    @Synchronized
    fun revokeAll(account: Account) {
        sessions.values.removeIf { it.accountId == account.id }
    }

    /** A live (not deleted) account with this id. */
    @Synchronized
    fun accountById(id: String): Account? = accounts[id]?.takeIf { it.deletedAt == null }

    /** The account behind a bearer token; a missing, unknown, expired or revoked token is a 401. */
    @Synchronized
    fun authenticate(call: Call): Pair<Account, Session> {
        val session = call.bearer?.let { sessions[it] }?.takeIf { it.expiresAt.isAfter(now()) }
        val account = session?.let { accounts[it.accountId] }?.takeIf { it.deletedAt == null }
        if (session == null || account == null) throw ApiException(401, "AUTH_UNAUTHORIZED")
        return account to session
    }

    fun hash(secret: String): String =
        MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()).joinToString("") { "%02x".format(it) }
}
