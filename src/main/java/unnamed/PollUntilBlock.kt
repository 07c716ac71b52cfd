/*
 * Waits for the down pointer to move at least minDistance in the increasing direction from where
 * it went down, then calls onDone. Returns early if it starts beyond threshold, and ends without
 * onDone on release.
 */
package unnamed

import kotlin.Unit

suspend fun PollUntilBlock(
    scope: InputEventScope,
    threshold: Float,
    minDistance: Float,
    onDone: () -> Unit,
) {
    val down = Async(scope, 2)
    // The high 32 bits of the packed position hold the tracked coordinate.
    if (Float.fromBits((down.position shr 32).toInt()) > threshold) return
    val start = Float.fromBits((down.position shr 32).toInt())

    while (true) {
        val event = scope.awaitEvent(EventPass.Main)
        // Events without the down pointer's id are skipped and waiting continues.
        val change = event.changes.firstOrNull { it.id == down.id }
        if (change != null) {
            if (Float.fromBits((change.position shr 32).toInt()) - start >= minDistance) {
                onDone()
                return
            }
            if (!change.pressed) {
                break
            }
        }
    }
}
