package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A conversation thread's screen state. Fields in order (the copy masks count them so): 0 isLoading, 1 loadError,
 * 2 draft (the conversation), 3 messages, 4 olderCursor (where older messages start; null when none), 5 message
 * (the unsent text), 6 otherName, 7 sendFailed, 8 currentUserId, 9 menuTarget (xj3.a when none), 10 flags,
 * 11 loadingOlder.
 */
data class DraftUiState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val loadError: ErrorCode? = null,
    @JvmField val draft: Conversation? = null,
    @JvmField val messages: List<ChatMessage> = emptyList(),
    @JvmField val olderCursor: PageCursor? = null,
    @JvmField val message: String = "",
    @JvmField val otherName: String? = null,
    @JvmField val sendFailed: Boolean = false,
    @JvmField val currentUserId: String? = null,
    @JvmField val menuTarget: Any? = xj3.a,
    @JvmField val flags: Any? = SettingsFlags.Unblocked,
    @JvmField val loadingOlder: Boolean = false,
) {
    /** The shrunk constructor: a clear bit gives its field; only the message (5) and the current user (8) are passed. */
    constructor(mask: Int, message: String?, currentUserId: String?) : this(
        isLoading = mask and 1 != 0,
        message = if (mask and 32 == 0) message ?: "" else "",
        currentUserId = if (mask and 256 == 0) currentUserId else null,
    )

    companion object {
        /** The shrunk copy: values for fields 0-5 and 7-11; a set mask bit keeps the field. */
        @JvmStatic
        fun copy(
            s: DraftUiState, isLoading: Boolean, loadError: ErrorCode?, draft: Conversation?, messages: List<ChatMessage>?,
            olderCursor: PageCursor?, message: String?, sendFailed: Boolean, currentUserId: String?, menuTarget: Any?,
            flags: Any?, loadingOlder: Boolean, mask: Int,
        ): DraftUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DraftUiState(
                if (keep(0)) s.isLoading else isLoading,
                if (keep(1)) s.loadError else loadError,
                if (keep(2)) s.draft else draft,
                if (keep(3)) s.messages else messages ?: emptyList(),
                if (keep(4)) s.olderCursor else olderCursor,
                if (keep(5)) s.message else message ?: "",
                s.otherName,
                if (keep(7)) s.sendFailed else sendFailed,
                if (keep(8)) s.currentUserId else currentUserId,
                if (keep(9)) s.menuTarget else menuTarget,
                if (keep(10)) s.flags else flags,
                if (keep(11)) s.loadingOlder else loadingOlder,
            )
        }

        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            s: DraftUiState, isLoading: Boolean, loadError: ErrorCode?, draft: Conversation?, messages: List<ChatMessage>?,
            olderCursor: PageCursor?, message: String?, sendFailed: Boolean, currentUserId: String?, menuTarget: Any?,
            flags: Any?, loadingOlder: Boolean, mask: Int,
        ): DraftUiState =
            copy(s, isLoading, loadError, draft, messages, olderCursor, message, sendFailed, currentUserId, menuTarget, flags, loadingOlder, mask)
    }
}

/** The other account a thread's options act on (report, block), as its menu target (ScreenActionAdapter's default kind). */
data class AccountId(@JvmField val id: String)

/** Binding 20's per-account store beside the conversations (ContextSessionHelper); the view model only holds it. */
interface DraftStore

/** Runs a view model's suspend body as the compiled lambda that launch takes. */
abstract class ViewModelTask : Function2<Any?, Any?, Any?> {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/**
 * Kind 1 loads the thread (its conversation and messages, through the repository's paging) and then marks it read
 * when it holds messages from the other side; kind 2 marks it read. Results apply only while the thread is active.
 */
class DraftLoadAction(private val vm: ConversationDraftViewModel, completion: Continuation<*>?, private val kind: Byte) :
    ViewModelTask() {
    override suspend fun run() {
        if (kind.toInt() == 2) {
            vm.sessionSource.repository.markConversationRead(vm.conversationId)
            return
        }
        load(vm)
        vm.markReadIfReceived()
    }
}

/** Reloads the thread for save request version; a newer request or an inactive thread drops the result. */
class DraftSaveAction(private val vm: ConversationDraftViewModel, private val version: Long, completion: Continuation<*>?) :
    ViewModelTask() {
    override suspend fun run() {
        if (version == vm.draftVersion) load(vm, version)
    }
}

private suspend fun load(vm: ConversationDraftViewModel, version: Long = vm.draftVersion) {
    val result = vm.sessionSource.fetchAll(vm.conversationId) as ApiResult<*>
    if (!vm.isActiveConversation() || version != vm.draftVersion) return
    val state = vm.draftState
    while (true) {
        val old = state.value as DraftUiState
        val new = when (result) {
            is ApiResult.Success -> {
                val page = result.value as MessagesPage
                // A thread whose other user this account has blocked opens blocked (its menu offers unblocking).
                old.copy(isLoading = false, loadError = null, draft = page.conversation ?: old.draft,
                    messages = page.messages.sortedWith(compareBy({ it.createdAt }, { it.id })),
                    flags = if (page.conversation?.blockedByViewer == true) SettingsFlags.Blocked else old.flags)
            }
            is ApiResult.Failure -> old.copy(isLoading = false, loadError = result.error)
        }
        if (state.compareAndSet(old, new)) return
    }
}
