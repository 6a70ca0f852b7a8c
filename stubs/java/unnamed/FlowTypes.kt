package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Shrinker names for public kotlinx.coroutines flow types.

/** kotlinx.coroutines.flow.Flow */
typealias SourceFlow = Flow<*>

/** kotlinx.coroutines.flow.FlowCollector */
typealias Producer = FlowCollector<Any?>

/** kotlinx.coroutines.flow.FlowCollector */
typealias ValueCollector = FlowCollector<Any?>
