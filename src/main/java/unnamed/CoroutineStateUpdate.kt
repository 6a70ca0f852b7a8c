/*
 * Runs one of three suspendable jobs, chosen by kind, as a hand-built coroutine whose label field
 * records where to resume after each suspending call. Kind 0 signs in again with the reauth form's
 * password. If the signed-in account id equals type and the owner still reports type and value as
 * current, it then calls confirm. Kind 2 does the same sign-in and then calls applyChange, and
 * kind 1 sends one listing action and folds its result into the listings view model's ui state.
 * Every kind writes a failure to ui state only after checking that the account and session held in
 * type and value are still current.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Fields it, id and state hold the inputs that invokeSuspend casts per kind. For kind 0 they are
 * the reauth view model, request and form; for kind 1 the action kind, listings view model and
 * listing record; for kind 2 the credential view model, session and form.
 */
class CoroutineStateUpdate(
	val it: Any,
	val id: Any,
	val state: Any,
	val type: String,
	val value: Long,
	completion: Continuation<*>?,
	val kind: Byte
) : ContinuationBase(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {

	/**
	 * Resume point: 0 before the first call, then set just before each suspending call so that the
	 * next invokeSuspend reads the earlier result instead of repeating the call; an unknown value
	 * throws.
	 */
	var label: Byte = 0

	/**
	 * Builds a fresh instance with the same inputs and kind, bound to the new completion; value is
	 * ignored, and any kind other than 0 or 1 comes back as 2.
	 */
	override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
		return when (kind) {
			(0).toByte() -> CoroutineStateUpdate(it, id, state, type, this.value, completion, 0)
			(1).toByte() -> CoroutineStateUpdate(it, id, state, type, this.value, completion, 1)
			else -> CoroutineStateUpdate(it, id, state, type, this.value, completion, 2)
		}
	}

	/**
	 * Each invocation runs on its own copy from create, so label starts at 0 and one call never
	 * resumes another call's state.
	 */
	override operator fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? {
		return (create(p2, p1) as CoroutineStateUpdate).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (kind) {
			(0).toByte() -> {
				val owner = it as ReauthViewModel
				val outcome: Any?
				when (label.toInt()) {
					0 -> {
						// Rethrows if result carries a failure from the resumed call; the same
						// check opens every branch below.
						throwOnFailure(result)
						val accounts = owner.accounts
						val login = (id as ReauthRequest).account.id
						val password = (state as ReauthFormState).password
						label = 1
						outcome = accounts.runRequest(SignInRequest(accounts, login, password, null, false, null), this)
						if (outcome === suspended) {
							return suspended
						}
					}
					1 -> {
						throwOnFailure(result)
						outcome = result
					}
					2 -> {
						throwOnFailure(result)
						// Resumed after confirm, so nothing remains to do.
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val response = outcome as RequestResult<*>
				if (response is RequestSuccess<*>) {
					// Continue only when the signed-in account is the expected one and the session is unchanged
					if ((response.value as Account).id == type && owner.isCurrent(type, value)) {
						label = 2
						if (owner.confirm(type, value, this) === suspended) {
							return suspended
						}
					}
				} else {
					// Only success and failure results are handled; any other result type throws.
					if (response !is RequestFailure) {
						throw NoWhenBranchMatchedException()
					}
					if (owner.isCurrent(type, value)) {
						owner.uiState.update { current ->
							current.copy(isSubmitting = false, error = AuthUtils.mapAuthError(response.reason, response.detail, false))
						}
					}
				}
				return Unit
			}
			(1).toByte() -> {
				// Kind 1: the outcome is applied only if the current account id still equals type
				// and the session version still equals value.
				val action = it as OwnerActionKind
				val listing = state as CacheRecord
				val listingId = listing.id
				val listingsModel = id as MyListingsViewModel
				val outcome: RequestResult<*>
				when (label.toInt()) {
					0 -> {
						throwOnFailure(result)
						val response: Any?
						when (action.ordinal) {
							// Ordinals 0 to 2 call setStatus with Pause, Reserve or MarkSold,
							// ordinal 3 republishes with the listing's revision, and ordinal 4
							// deletes; each sets its own label from 1 to 5, though all five resume
							// the same way.
							0 -> {
								label = 1
								response = listingsModel.actions.api.setStatus(listingId, ListingAction.Pause, this)
							}
							1 -> {
								label = 2
								response = listingsModel.actions.api.setStatus(listingId, ListingAction.Reserve, this)
							}
							2 -> {
								label = 3
								response = listingsModel.actions.api.setStatus(listingId, ListingAction.MarkSold, this)
							}
							3 -> {
								val revision = listing.revision
								label = 4
								response = listingsModel.actions.api.republish(listingId, revision, this)
							}
							4 -> {
								label = 5
								response = listingsModel.actions.api.delete(listingId, this)
							}
							else -> throw NoWhenBranchMatchedException()
						}
						if (response === suspended) {
							return suspended
						}
						outcome = response as RequestResult<*>
					}
					// Whichever of the five calls suspended, the resumed result is the request
					// outcome.
					1, 2, 3, 4, 5 -> {
						throwOnFailure(result)
						outcome = result as RequestResult<*>
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val accounts = listingsModel.accounts
				val uiState = listingsModel.uiState
				val account = accounts.currentAccount()
				// Drop the outcome when the account or the session changed in the meantime
				if (account?.id == type && listingsModel.accounts.sessionVersion() == value) {
					if (outcome is RequestSuccess<*>) {
						// Example: with listings [A, B] and an updated B, a Deleted status leaves
						// [A] and any other status gives [A, updated B]; either way pendingAction
						// is cleared.
						uiState.update { current ->
							val updated = outcome.value as CacheRecord
							val updatedId = updated.id
							val listings = if (updated.status == ListingStatus.Deleted) {
								current.listings.filter { item -> item.id != updatedId }
							} else {
								current.listings.map { item -> if (item.id == updatedId) updated else item }
							}
							current.copy(listings = listings, pendingAction = null)
						}
					} else {
						if (outcome !is RequestFailure) {
							throw NoWhenBranchMatchedException()
						}
						// Conflict maps to InvalidState and WritesPaused to Paused; Validation
						// means Incomplete only for Republish, so a Validation failure on Pause
						// yields Failed.
						val reason = outcome.reason
						uiState.update { current ->
							current.copy(
								pendingAction = null,
								actionError = if (reason == FailureReason.WritesPaused) ActionError.Paused
								else if (reason == FailureReason.Conflict) ActionError.InvalidState
								else if (reason == FailureReason.Validation && action == OwnerActionKind.Republish) ActionError.Incomplete
								else ActionError.Failed
							)
						}
						// On Conflict or NotFound the listings are also reloaded through refresh,
						// after the error has been set.
						if (reason == FailureReason.Conflict || reason == FailureReason.NotFound) {
							listingsModel.refresh()
						}
					}
				}
				return Unit
			}
			else -> {
				// Kind 2: signs in with the session's account id and the form's password, then
				// applies form.newValue with the session token.
				val form = state as CredentialFormState
				val session = id as CredentialSession
				val owner = it as CredentialViewModel
				val outcome: Any?
				when (label.toInt()) {
					0 -> {
						throwOnFailure(result)
						val accounts = owner.accounts
						val login = session.account.id
						val password = form.password
						label = 1
						outcome = accounts.runRequest(SignInRequest(accounts, login, password, null, false, null), this)
						if (outcome === suspended) {
							return suspended
						}
					}
					1 -> {
						throwOnFailure(result)
						outcome = result
					}
					2 -> {
						throwOnFailure(result)
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val response = outcome as RequestResult<*>
				// Unlike kind 0, this currency check guards both outcomes, and success needs no
				// account id comparison.
				if (owner.isCurrent(type, value)) {
					if (response is RequestSuccess<*>) {
						label = 2
						// With label 2, a resume after applyChange returns Unit at once.
						if (owner.applyChange(session.token, form.newValue, type, value, this) === suspended) {
							return suspended
						}
					} else {
						if (response !is RequestFailure) {
							throw NoWhenBranchMatchedException()
						}
						owner.uiState.update { current ->
							current.copy(isSubmitting = false, error = AuthUtils.mapAuthError(response.reason, response.detail, false))
						}
					}
				}
				return Unit
			}
		}
	}
}
