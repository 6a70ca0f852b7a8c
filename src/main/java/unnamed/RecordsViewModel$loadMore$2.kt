package unnamed

import kotlin.coroutines.Continuation

/**
 * One inbox page after the state's cursor (the first page when none): appended without repeats; applied only while
 * the request, the account and the session version are still the ones it started for.
 */
class `RecordsViewModel$loadMore$2`(
    private val vm: RecordsViewModel,
    private val accountId: String,
    private val requestId: Long,
    private val version: Long,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ViewModelTask() {
    override suspend fun run() {
        val state = vm.state as sa3<nu1>
        val result = vm.repository.listConversations(30, state.value.d)
        if (vm.requestCount != requestId || vm.session.getVersion() != version || vm.session.currentAccount()?.id != accountId) return
        while (true) {
            val old = state.value
            val new = when (result) {
                is ApiResult.Success -> {
                    val page = result.value
                    val seen = old.c.map { it.id }.toSet()
                    val added = page.items.filterIsInstance<Conversation>().filter { it.id !in seen }
                    nu1(false, null, old.c + added, page.nextCursor, false)
                }
                is ApiResult.Failure -> old.copy(a = false, b = result.error, e = false)
            }
            if (state.compareAndSet(old, new)) return
        }
    }
}
