/*
 * Signs a user in with Google by fetching a nonce from the repository's API, asking grant for a
 * token tied to that nonce, and committing the account along with the terms-agreement flag. After
 * each suspending call, the repository version is compared with startVersion, and the run stops
 * quietly if it has moved. API failures go through AuthUtils.mapAuthError into viewModel.setError.
 */
package unnamed

import kotlinx.coroutines.flow.update
import unnamed.GoogleLookup.Denied
import unnamed.GoogleLookup.Empty
import unnamed.GoogleLookup.Failed
import unnamed.GoogleLookup.Found

suspend fun accountSync(viewModel: LoginViewModel, startVersion: Long, grant: AuthClient) {
    val store = viewModel.repository
    val remote = viewModel.uiState

    val nonceResult = store.api.fetchGoogleNonce()
    // If the version changed during the request, this run is stale and ends without any error or
    // state change.
    if (store.getVersion() != startVersion) return
    when (nonceResult) {
        is Success -> {
            val nonce = nonceResult.value
            val tok = grant.lookup(nonce.nonce)
            if (store.getVersion() != startVersion) return
            when (tok) {
                is Found -> {
                    // agreedToTerms is read now, after both network calls, not when the run
                    // started.
                    val agreed = remote.value.agreedToTerms
                    when (val resp = store.commitAccount(FetchJob(store, tok.token, nonce, agreed))) {
                        is Success -> remote.update { it.copy(signedIn = true) }
                        is Failure -> viewModel.setError(AuthUtils.mapAuthError(resp.code, resp.message, false))
                        else -> Logger.logUnexpected()
                    }
                }
                // An Empty lookup leaves state unchanged and shows no error.
                Empty -> {}
                Denied, Failed -> viewModel.setError(AuthError.GoogleFailed)
                else -> Logger.logUnexpected()
            }
        }
        is Failure -> viewModel.setError(AuthUtils.mapAuthError(nonceResult.code, nonceResult.message, false))
        else -> Logger.logUnexpected()
    }
}
