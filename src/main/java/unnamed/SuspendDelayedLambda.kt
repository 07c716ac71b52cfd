/*
 * Runs the stored block on its value, then cancels the captured scope; if the block throws, the
 * scope is not cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SuspendDelayedLambda(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?,
    private val scope: CoroutineScope,
    private val variant: Byte
) {
    suspend operator fun invoke(innerScope: CoroutineScope) {
        block(value)
        // Variant 0 cancels with AnchoredDragFinishedException, and any other variant cancels with
        // FinishedSignal.
        if (variant.toInt() == 0) {
            scope.cancel(AnchoredDragFinishedException())
        } else {
            scope.cancel(FinishedSignal())
        }
    }
}
