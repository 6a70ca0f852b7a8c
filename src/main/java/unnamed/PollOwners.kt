package unnamed

import kotlinx.coroutines.flow.Flow

// PollLoopCoroutine's owner: the model of FlowValueCollector kind 7 (ProfileModel), which case 0 resets on each
// account the session signs in as; nothing in the build is one (as for kind 7 itself).

typealias StartAction = FlowValueCollector

/** The kind-7 model that PollLoopCoroutine runs for: its session, and what it does with "no items" every 30 s. */
interface PollOwner : ProfileModel {
    val session: SessionManager

    fun updateEmpty(empty: Boolean)
}

/** The items kind 7's state lists (its second field). */
val ProfileState.items: List<*> get() = profile as? List<*> ?: emptyList<Any?>()

/** The signed-in account's id as it changes, from the current one ([current]) on. */
@Suppress("UNUSED_PARAMETER")
fun ResourceText.observe(sessions: SessionManager, current: String?): Flow<String?> = observeAccount(sessions)
