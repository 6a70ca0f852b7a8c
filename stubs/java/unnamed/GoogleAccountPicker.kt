package unnamed

// Stands in for Google's account picker behind AuthClient (androidx.credentials' getCredential with a
// Google ID-token option): it answers with the account chosen up front, as an ID token for the nonce
// that the backend stand-in accepts; with no account it answers as a dismissed picker does (Empty).
class GoogleAccountPicker(private val subject: String?, private val email: String?) : AuthClient {
    override suspend fun lookup(nonce: String): GoogleLookup =
        if (subject == null || email == null) GoogleLookup.Empty else GoogleLookup.Found(GoogleSignInStandIn.idToken(subject, email, nonce))

    companion object {
        /** The device's account that the picker offers: the google.account setting (an e-mail), else a test account. */
        @JvmStatic
        fun device(): GoogleAccountPicker {
            val email = System.getProperty("google.account", "google.user@example.com")
            return GoogleAccountPicker("google-$email", email)
        }
    }
}
