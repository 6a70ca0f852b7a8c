/*
 * Scrolls to a position according to kind. Kind 0 treats source as an ItemListController and
 * scrolls its list. Any other kind awaits layout on a HolderRuler, then snaps to the clamped
 * index.
 */
package unnamed

class SuspendTaskRunner(private val source: Any, private val position: Int, private val kind: Byte) {
    suspend fun run() {
        if (kind == 0.toByte()) {
            (source as ItemListController).listScroller.scrollToItem(position)
            return
        }
        val controller: HolderRuler = source as HolderRuler
        controller.awaitLayout()
        controller.snapTo(0f, controller.coerceIndex(position), true)
    }
}
