/*
 * Both helpers wait Timeouts.DURATION, run the action on the source, then store that source in
 * holder.source or holder.value respectively.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun dispatchSource(action: Action, source: Source, holder: ClientHolder) {
    delay(Timeouts.DURATION)
    action.perform(source)
    holder.source = source
}

suspend fun dispatchValue(action: Action, source: Source, holder: ClientHolder) {
    delay(Timeouts.DURATION)
    action.perform(source)
    holder.value = source
}
