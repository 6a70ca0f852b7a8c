package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The profile's avatar section: shown for a signed-in account, its avatar, a change or removal running, the last failure. */
data class DialogState(
    @JvmField val visible: Boolean = false,
    @JvmField val busy: Boolean = false,
    @JvmField val error: Any? = null,
)

/**
 * The avatar model (ChipRow.ErrorDialogHost): follows the signed-in account (AuthTokenRequest 0), sets a picked image as
 * the avatar (ProcessCoroutine's avatar stage through [updater]) and removes it (AuthTokenRequest 1).
 */
class ErrorDialogModel internal constructor(@JvmField internal val authService: TokenRefresher2, imageSource: ImageDecoder2) : ViewModel() {
    internal val updater = AvatarUpdater(imageSource, authService)
    val sessionManager: SessionManager get() = authService.clock
    @JvmField val dialogState = MutableStateFlow(DialogState())

    init {
        viewModelScope.launch { suspendCoroutineUninterceptedOrReturn { AuthTokenRequest(this@ErrorDialogModel, null, 0).invoke(this, it) } }
    }

    /** Shows the account's avatar (null when signed out). */
    fun show(account: AccountInfo?) {
        dialogState.value = dialogState.value.copy(visible = account != null)
    }

    /** Sets [uri] (a picked image; null when the picker was cancelled) as the avatar. */
    fun pick(uri: Uri?) {
        if (uri == null || dialogState.value.busy) return
        run { ProcessCoroutine(updater, uri, 1).invoke({ sessionManager.currentAccount() != null }) }
    }

    /** Removes the avatar. */
    fun remove() {
        if (dialogState.value.busy) return
        run { suspendCoroutineUninterceptedOrReturn { AuthTokenRequest(this, null, 1).invoke(this, it) } }
    }

    private fun run(block: suspend () -> Any?) {
        dialogState.value = dialogState.value.copy(busy = true, error = null)
        viewModelScope.launch {
            val result = block()
            dialogState.value = dialogState.value.copy(busy = false, error = if (result === AuthUpdated) null else result)
            show(sessionManager.currentAccount())
        }
    }
}

/** The signed-in account while it is [accountId] (AuthTokenRequest 0 collects it with a compiled continuation). */
class AccountFlow(private val sessionManager: SessionManager, private val accountId: String?) {
    fun collect(collector: FlowCollector<Any?>, c: Continuation<*>): Any? = (suspend {
        sessionManager.stateFlow.map { sessionManager.currentAccount()?.takeIf { it.id == accountId } }.distinctUntilChanged().collect(collector)
    }).startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)
}

/** AuthTokenRequest's collector (kind 3): shows the followed account on the avatar model. */
class SessionCallback(@JvmField val model: ErrorDialogModel, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = model.show(value as AccountInfo?)
}
