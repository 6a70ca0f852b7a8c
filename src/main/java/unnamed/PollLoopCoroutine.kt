package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Case 0 collects resource text once; any other case index polls forever.
 */
internal class PollLoopCoroutine(
    private val owner: PollOwner,
    private val caseIndex: Byte,
) {
    // Runs the body selected by caseIndex; the scope argument is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0.toByte()) startOnce() else pollLoop()
    }

    suspend fun startOnce() {
        val session = owner.session
        val account = session.currentAccount()
        ResourceText.observe(session, account?.id).collect(StartAction(owner, 7))
    }

    // Reports every 30 seconds whether the current state holds no items; never returns.
    suspend fun pollLoop(): Nothing {
        while (true) {
            // The state value is read fresh on each pass, so changes between polls are picked up.
            owner.updateEmpty(owner.state.value.items.isEmpty())
            delay(30_000L)
        }
    }
}
