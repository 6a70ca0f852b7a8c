package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Stands in for a library observe-and-collect helper (snapshotFlow(read).collect(collector)): emits the value read now.
suspend fun observeAndCollect(read: () -> Any?, collector: FlowCollector<Any?>) {
    flow { emit(read()) }.collect(collector)
}
