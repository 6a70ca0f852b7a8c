package unnamed

/** The Google account picker: asked for an ID token bound to a sign-in nonce. */
interface AuthClient {
    suspend fun lookup(nonce: String): GoogleLookup
}

/** What the account picker answered. */
sealed interface GoogleLookup {
    data class Found(val token: String) : GoogleLookup

    /** No Google account on the device, or the user closed the picker. */
    data object Empty : GoogleLookup

    data object Denied : GoogleLookup

    data object Failed : GoogleLookup
}
