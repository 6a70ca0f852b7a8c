package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ActionCoroutine(
    private val scope: ImageLoadEngine,
    private val request: ImageRequest,
    private val caseIndex: Byte
) {
    // Runs the body selected by caseIndex; the coroutine scope is not used.
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        if (caseIndex == 0.toByte()) run() else runSecond()

    /**
     * Both bodies send the same request; case 0 passes 0, every other case passes 1.
     */
    suspend fun run() = scope.executeRequest(request, 0)

    suspend fun runSecond() = scope.executeRequest(request, 1)
}
