/*
 * For kind 0, registers a BlockLambda with scope.observe; any other kind casts scope to
 * StateStreamImpl and subscribes a CollectLambda; both lambdas are built from receiver and source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineWork(
    val scope: StateStream,
    val source: StateConsumer,
    val kind: Byte,
) {

    suspend fun invoke(receiver: CoroutineScope) {
        when (kind) {
            0.toByte() -> scope.observe(BlockLambda(receiver, source, null))
            else -> (scope as StateStreamImpl).subscribe(CollectLambda(receiver, source, null))
        }
    }
}
