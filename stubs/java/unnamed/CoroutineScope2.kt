package unnamed

/** Stands in for kotlinx.coroutines.CoroutineScope under the name the shrunk code gives it. */
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
