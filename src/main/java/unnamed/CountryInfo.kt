package unnamed

/** The e-mail code challenge that a code start opens: its id, when it expires and when a resend is allowed. */
data class CountryInfo(val challengeId: String, val expiresAt: String, val resendAvailableAt: String)
