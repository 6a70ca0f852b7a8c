/*
 * Animates a pager one page back or forward, ignoring steps past either end, and runs an empty
 * default-priority scroll.
 */
package unnamed

internal suspend fun PagerController.stepBackward() {
    if (currentPage - 1 >= 0) {
        animateToPage(currentPage - 1)
    }
}

internal suspend fun PagerController.stepForward() {
    if (currentPage + 1 < pageCount) {
        animateToPage(currentPage + 1)
    }
}

internal suspend fun PagerController.runPageStep() {
    scroll(ScrollPriority.Default) {}
}
