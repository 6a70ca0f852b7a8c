package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/*
 * Stand-ins for compose-foundation's scrolling and pager pieces under the names the code gives them: the states
 * that lists, pagers and sheets scroll through (interfaces nothing here creates), and MutatorMutex with its
 * priorities, which does the real work.
 */

/** material3 SheetState's moves: load shows, refresh hides, sync partially expands, reload expands. */
interface DataRefresher {
    suspend fun load()
    suspend fun refresh()
    suspend fun sync()
    suspend fun reload()
}

/** The scope a scroll runs in: scrollBy consumes a delta and returns what it used. */
interface ScrollingScope {
    fun scrollBy(pixels: Float): Float
}

/** A lazy list's state as its scroll helper sees it. */
interface ListScroller {
    suspend fun scrollToItem(index: Int)
}

interface ItemListController {
    val listScroller: ListScroller
}

/** A pager's state: the page shown, how many, and its moves. */
interface PagerController {
    val currentPage: Int
    val pageCount: Int
    suspend fun animateToPage(page: Int)
    suspend fun scroll(priority: ScrollPriority, block: suspend ScrollingScope.() -> Unit)
}

/** MutatePriority: a mutation may interrupt one of the same or a lower priority. */
enum class MutationPriority {
    Default, UserInput, PreventUserInput
}

typealias ScrollPriority = MutationPriority

/** The receiver a guarded mutation runs on. */
interface MutateReceiver

class Mutation(val priority: MutationPriority, val job: Job) {
    fun canInterrupt(other: Mutation) = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/** MutatorMutex: one mutation at a time; a new one cancels the current one unless that has a higher priority. */
class PriorityMutex {
    val currentMutation = AtomicReference<Mutation?>(null)
    val mutex = Mutex()

    fun claim(mutation: Mutation) {
        while (true) {
            val old = currentMutation.get()
            if (old != null && !mutation.canInterrupt(old)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentMutation.compareAndSet(old, mutation)) {
                old?.cancel()
                return
            }
        }
    }
}

/** A pager's or list's layout state as the scroll helpers see it: the index shown and its moves. */
interface HolderRuler {
    val currentIndex: Int
    val lastVisibleIndex: Int
    val averageItemSize: Float
    val firstItemOffset: Int
    val animationTarget: IndexTarget
    fun snapToItem(index: Int)
    suspend fun awaitLayout()
    suspend fun snapTo(delta: Float, index: Int, forceRemeasure: Boolean)
    fun coerceIndex(index: Int): Int
}
