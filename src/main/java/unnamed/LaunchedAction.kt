/*
 * A suspend action that collects the source's flow into an ActionCollector built from the stored
 * list and kind byte.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchedAction(
    private val action: DataSource,
    private val block: InteractionList,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action.flow.collect(ActionCollector(block, kind))
    }
}
