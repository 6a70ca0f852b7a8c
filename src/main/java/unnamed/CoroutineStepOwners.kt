package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// The names CoroutineStep's app labels give the view models, states and calls they work on.

@Suppress("UNCHECKED_CAST")
private fun <T> call(c: Continuation<*>, block: suspend () -> T): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<T>)

typealias Outcome = ApiResult<*>

fun ApiResult.Failure.isUnavailable(): Boolean = error == ErrorCode.Unavailable

/** The launched block's own scope, asked at the end whether it is still active. */
typealias ConditionCheck = CoroutineScope

fun CoroutineScope.evaluate(): Any = isActive

// The else label, 17 and 18: the conversation thread blocks its other user, scrolls to its last message and reloads
// while its screen is started.
typealias ListScreenViewModel = ConversationDraftViewModel
typealias ListScreenState = DraftUiState

/** What blocking the other user came to; the thread's state keeps it in its flags. */
typealias BlockStatus = SettingsFlags

val ConversationDraftViewModel.blockRepository: CachingRepository get() = sessionSource
val ConversationDraftViewModel.uiState get() = draftState

fun ConversationDraftViewModel.shouldUpdate(): Boolean = isActiveConversation()

/** Once blocked, the thread's options menu closes. */
fun ConversationDraftViewModel.onBlocked() = clearDraft()

val CachingRepository.api: ConversationRepository get() = repository

fun ConversationRepository.block(userId: String, c: Continuation<*>): Any? = call(c) { blockUser(userId) }

val DraftUiState.items: List<ChatMessage> get() = messages

/** Reloads the thread (and marks it read) each time its screen starts. */
class StartedTask(private val vm: ConversationDraftViewModel, completion: Continuation<*>?, private val kind: Int) : ViewModelTask() {
    override suspend fun run() = DraftLoadAction(vm, null, 1).run()
}

// Label 27: a seller's listings a page at a time (the search with the seller's profile id), merged without duplicates.
typealias QueryParams = ListingFilter
typealias PagedPage = ListingsPageModel
typealias PagedItem = Listing
typealias ItemKey = ListingKey

val ListingsPageModel.offset: Int get() = page
val SearchRepository.service: SearchRepository get() = this

/** The seller's page as label 27 merges it; the copy masks count the fields from 0 (the seller) with one unused (1). */
data class SellerPageState(
    @JvmField val sellerId: String?,
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val total: Int = 0,
    @JvmField val nextOffset: Int = 0,
    @JvmField val loading: Boolean = false,
    @JvmField val failed: Boolean = false,
) {
    companion object {
        /** The shrunk copy: values for fields 2-6; a set mask bit keeps the field. */
        @JvmStatic
        fun copy(s: SellerPageState, items: List<Any?>?, total: Int, nextOffset: Int, loading: Boolean, failed: Boolean, mask: Int): SellerPageState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return SellerPageState(
                s.sellerId, if (keep(2)) s.items else items!!, if (keep(3)) s.total else total,
                if (keep(4)) s.nextOffset else nextOffset, if (keep(5)) s.loading else loading, if (keep(6)) s.failed else failed,
            )
        }
    }
}

interface PagedViewModel {
    val repository: SearchRepository
    val query: String?
    val uiState: StateFlowImpl<Any?>
}

// Labels 4, 5 and 11: owners that no view model in the build matches; their shapes are what the labels call.
interface KeyService {
    fun fetch(key: String, c: Continuation<*>): Any?
}

interface ApiHolder {
    val service: KeyService
}

interface RefreshSource {
    fun refresh(c: Continuation<*>): Any?
}

/** A list's state as label 5 sees it: its copy clears the refreshing flag (field 10); the other fields are unknown. */
data class RefreshState(@JvmField val refreshing: Boolean) {
    companion object {
        @JvmStatic
        fun copy(
            s: RefreshState, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Boolean, g: Any?, h: Any?, i: Int, refreshing: Boolean,
            k: Any?, l: Any?, m: Any?, mask: Int,
        ): RefreshState = if (mask and (1 shl 10) != 0) s else RefreshState(refreshing)
    }
}

interface LoadingViewModel {
    val state: kotlinx.coroutines.flow.MutableStateFlow<Any?>
}

interface SubmitService {
    fun submit(targetId: String?, c: Continuation<*>): Any?
}

class SubmitRepository(@JvmField val service: SubmitService)

/** A submit's state as label 11 sees it: field 0 whether it runs, field 4 whether it succeeded (1-3 unknown). */
data class SubmitState(@JvmField val submitting: Boolean, @JvmField val succeeded: Boolean) {
    companion object {
        @JvmStatic
        fun copy(s: SubmitState, submitting: Boolean, b: Any?, c: Any?, d: Any?, succeeded: Boolean, mask: Int): SubmitState =
            SubmitState(if (mask and 1 != 0) s.submitting else submitting, if (mask and 16 != 0) s.succeeded else succeeded)
    }
}

interface SubmitViewModel {
    val repository: SubmitRepository
    val targetId: String?
    val uiState: kotlinx.coroutines.flow.MutableStateFlow<Any?>
}
