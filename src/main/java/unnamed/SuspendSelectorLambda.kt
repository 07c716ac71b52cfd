/*
 * Performs one of four actions chosen by variant, casting the three untyped fields to whatever
 * that branch needs. Variants 0 and 2 request the viewport's top area through revealViewport.
 * Variant 1 reveals the slot just past a list's last item. Any other value waits for an animation
 * and may then release an input lock. Packed sizes carry width in the high 32 bits and height in
 * the low 32.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class SuspendSelectorLambda(
    private val target: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Byte
) {
    /**
     * Reorders its arguments so the requester becomes second and the items become third, which
     * matches the casts in branch 1.
     */
    constructor(listState: ListScrollState, items: List<*>, requester: RectRequester) :
        this(listState, requester, items, 1)

    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> {
                val listState = target as ListScrollState
                ListScrollState.scrollTo(listState, 0)
                revealViewport(listState.layoutInfo().viewportSize())
            }
            1 -> {
                val listState = target as ListScrollState
                val items = third as List<*>
                // Scrolls to index items.size, one past the last item: with 5 items that is index
                // 5.
                ListScrollState.scrollTo(listState, items.size)
                val layoutInfo = listState.layoutInfo()
                // first throws NoSuchElementException if the item at that index is not among the
                // visible items after the scroll.
                val targetLine = layoutInfo.visibleItems.first { it.index == items.size }
                val top = targetLine.offset.toFloat()
                val bounds = Bounds(0f, top, (layoutInfo.viewportSize() shr 32).toInt().toFloat(), top + targetLine.size)
                (second as RectRequester).request(bounds)
            }
            2 -> {
                val size = (target as SizeSource).awaitSize().packed
                revealViewport(size)
            }
            else -> {
                val lock = target as InputLock
                val animation = second as PendingAnimation
                val priority = third as InputPriority
                try {
                    // On timeout, withTimeoutOrNull returns null rather than throwing, so after at
                    // most 1500 ms the finally block runs, and it also runs on cancellation.
                    withTimeoutOrNull(1500L) { animation.await() }
                } finally {
                    // Only the PreventUserInput priority keeps the lock held.
                    if (priority != InputPriority.PreventUserInput) {
                        lock.release()
                    }
                }
            }
        }
    }

    // Requests the top area of the viewport, no taller than the linked list's viewport.
    private suspend fun revealViewport(size: Long) {
        val requester = second as RectRequester
        val width = (size shr 32).toInt().toFloat()
        val height = (size and 0xffffffffL).toInt()
        // If the linked pane has no list state, its height counts as this viewport's own height;
        // for example, 800 and 600 give bounds 0, 0, width, 600.
        val otherHeight = (third as PaneScrollState).pane.listState?.layoutInfo()
            ?.let { (it.viewportSize() and 0xffffffffL).toInt() } ?: height
        val bounds = Bounds(0f, 0f, width, minOf(height, otherHeight).toFloat())
        requester.request(bounds)
    }
}
