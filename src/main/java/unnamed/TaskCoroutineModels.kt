package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names TaskCoroutine gives the view models whose init bodies it holds (the kinds that FlowValueCollector pairs
// them with name the same models): the inbox, the save-search model, account settings, dictation and the sign-in form.
typealias MessagesViewModel = RecordsViewModel
typealias ReviewsViewModel = ListingsStore
typealias NotificationsViewModel = AccountSettingsViewModel
typealias WalletViewModel = DictationViewModel
typealias AuthViewModel = LoginViewModel
typealias AuthAction = AuthMode

/** The start-up model that re-checks the stored session (TaskCoroutine 20): the launcher activity. */
interface SplashViewModel {
    val accounts: SessionManager
}

/** A merged lambda of one value: kind 0 is the search query as the search runs it (trimmed); 21 and 22 easings. */
class ValueLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = if (kind.toInt() == 0) (value as String).trim() else value
}

/** A view model's one-off events, collected by its screen-side handler. */
class EventChannel {
    @JvmField val flow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** ListingDetailViewModel's event handler (TaskCoroutine 3): keeps the last event in its first holder. */
class DetailEventHandler(
    private val last: Holder,
    private val previous: Holder,
    private val count: Holder,
    private val owner: ListingDetailViewModel,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        last.value = value
    }
}

object EventFlow {
    @JvmStatic
    fun collectAll(flow: Flow<Any?>, handler: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        flow.collect(handler, continuation)
}
