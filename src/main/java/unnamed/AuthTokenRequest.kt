/*
 * A suspendable block with two behaviours chosen by mode: 0 collects an account flow, and any
 * other value requests authorization. invoke and create keep only the repository and the mode, so
 * the first argument's value is not used. Mode 0 builds an AccountFlow from the current account's
 * id, or null when there is no account, collects it into a SessionCallback and ends with Unit. The
 * other mode returns AuthFailure(ErrorCode.Unauthorized) at once when there is no account.
 * Otherwise it returns whatever authorize returns, suspension marker included, and on a resume
 * passes the delivered result straight through.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AuthTokenRequest(
    val repository: ErrorDialogModel,
    continuation: Continuation<*>?,
    val mode: Byte,
) : ContinuationBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * This turns true once the first pass has started the collection or the authorize call, and a
     * resume reads it to go straight to the result.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode.toInt()) {
            0 -> (create(p2 as Continuation<*>, p1) as AuthTokenRequest).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<*>, p1) as AuthTokenRequest).invokeSuspend(Unit)
        }
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        return when (mode.toInt()) {
            // Each copy keeps the repository, and the mode byte becomes 0 or 1, so any nonzero
            // mode acts as 1.
            0 -> AuthTokenRequest(repository, continuation, 0)
            else -> AuthTokenRequest(repository, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val repository = this.repository
        var suspended: Any? = COROUTINE_SUSPENDED
        // s stays null and supplies the flow's account id when there is no current account.
        var s: String? = null
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sessionManager = repository.sessionManager
                    val account = sessionManager.currentAccount()
                    val flow = AccountFlow(sessionManager, if (account != null) account.id else s)
                    val callback = SessionCallback(repository, 3.toByte())
                    // This is set before collect so that a suspended collection resumes into the
                    // branch above.
                    this.started = true
                    // A suspended collect is handed up as COROUTINE_SUSPENDED; once collection
                    // completes, directly or on resume, the block ends with Unit.
                    if (flow.collect(callback, this) === suspended) {
                        return suspended
                    }
                }
                suspended = Unit
                return suspended
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val authService = repository.authService
                    // This is marked before authorize, so a resume skips the request and returns
                    // the delivered result.
                    this.started = true
                    val sessionManager = authService.sessionManager
                    val account = sessionManager.currentAccount()
                    // With no account no request is made; otherwise authorize gets null as its
                    // first argument, then the account id and the session manager's version.
                    return if (account == null) {
                        AuthFailure(ErrorCode.Unauthorized)
                    } else {
                        authService.authorize(null, account.id, sessionManager.getVersion(), this)
                    }
                }
                // On a resume, the authorize result is returned unchanged after throwOnFailure
                // lets it through.
                return result
            }
        }
    }
}
