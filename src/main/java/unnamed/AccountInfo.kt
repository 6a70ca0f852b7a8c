package unnamed

/** The signed-in account: its id, how it was created and its profile. */
data class AccountInfo(@JvmField val id: String, val type: AccountType, val profile: AccountUpdateDetails)

/** How an account was created; the backend names it "google", "email" or "phone". */
enum class AccountType {
    Google,
    Email,
    Phone,
    Unknown;

    companion object {
        @JvmStatic
        fun fromString(value: String?): AccountType =
            when (value) {
                "google" -> Google
                "email" -> Email
                "phone" -> Phone
                else -> Unknown
            }
    }
}

/** The account's profile as the auth endpoints return it; [method] is set only by a sign-in. */
data class AccountUpdateDetails(
    val id: String,
    val phone: String?,
    val lang: String?,
    val method: String?,
    val pw: String?,
    val uid: String?,
)
