package unnamed

/** What a sign-in gives: the account and the grant that keeps it signed in. */
data class AccountUpdate(val account: AccountInfo, val grant: SessionGrant)
