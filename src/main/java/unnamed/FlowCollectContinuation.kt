/*
 * Collects the source flow to completion and discards every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.collect

internal suspend fun SourceFlow.collectSource() {
    collect()
}
