package unnamed

/**
 * Stands in for kotlinx.coroutines.flow.StartedWhileSubscribed (package-private): timeout = stopTimeout and
 * count = replayExpiration, both in milliseconds.
 */
class SharedState(val timeout: Long, val count: Long)
