/*
 * Runs one pointer gesture as a suspend block whose branch is fixed by the kind byte that each
 * secondary constructor sets. Kind 0 forwards the first down to processPointerDown. Kind 1
 * launches the press start, the press callback and the press end as coroutines chained after one
 * reset job, then calls the tap handler. Fields that a constructor does not set are null, so the
 * !! in each branch depends on that pairing.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pointer input block in two variants: kind 0 hands the first down event to [processPointerDown],
 * kind 1 tracks a press from down to release or cancellation.
 */
class MediaSyncLambda private constructor(
    private val kind: Byte,
    private val gestureState: GestureState?,
    private val gestureConfig: GestureConfig?,
    private val pointerCallback: PointerCallback?,
    private val pointerListener: PointerListener?,
    private val pointerHandler: PointerHandler?,
    private val coroutineScope: CoroutineScope?,
    private val onPress: PressHandler?,
    private val onTap: TapHandler?,
    private val pressScope: PressGestureScopeImpl?
) : suspend (AwaitPointerEventScope) -> Unit {

    constructor(
        gestureState: GestureState,
        gestureConfig: GestureConfig,
        pointerCallback: PointerCallback,
        pointerListener: PointerListener,
        pointerHandler: PointerHandler
    ) : this(0, gestureState, gestureConfig, pointerCallback, pointerListener, pointerHandler, null, null, null, null)

    constructor(
        coroutineScope: CoroutineScope,
        onPress: PressHandler,
        onTap: TapHandler,
        pressScope: PressGestureScopeImpl
    ) : this(1, null, null, null, null, null, coroutineScope, onPress, onTap, pressScope)

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (kind.toInt()) {
            0 -> {
                // requireUnconsumed is false and the pass is Initial, so a down is taken even if
                // it is already consumed, and before child handlers see it.
                val down = scope.awaitFirstDown(false, PointerEventPass.Initial)
                processPointerDown(
                    scope, down, gestureState!!, gestureConfig!!, pointerCallback!!, pointerListener!!,
                    pointerHandler!!
                )
            }
            else -> {
                val launchScope = coroutineScope!!
                val press = pressScope!!
                // This job starts before the down arrives, and each later launch is given it so
                // that launch follows it.
                val resetJob = launchScope.launch(block = PressStartBlock(press, null, 0))
                val down = scope.awaitFirstDown()
                down.consume()
                val pressHandler = onPress!!
                // Identity check: the NoPressGesture sentinel launches no press callback.
                if (pressHandler !== NoPressGesture) {
                    launchScope.launchAwaitingReset(resetJob, CallbackBlock(pressHandler, press, down, null, 22))
                }
                // Null means the press was cancelled rather than released.
                val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
                if (up == null) {
                    launchScope.launchAwaitingReset(resetJob, PressEndBlock(press, null, 0))
                } else {
                    up.consume()
                    // The last argument is 1 for a release and 0 for a cancellation, and only a
                    // release reaches onTap.
                    launchScope.launchAwaitingReset(resetJob, PressEndBlock(press, null, 1))
                    onTap!!.invoke(up.position)
                }
            }
        }
    }
}
