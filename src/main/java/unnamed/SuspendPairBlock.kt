/*
 * Collects what observe(actionBlock) produces into a TaskRunner built from a fresh
 * ContinuousSuspend, scope, block and kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun SuspendPairBlock(
    actionBlock: () -> Any?,
    block: (Any?, Any?) -> Any?,
    scope: CoroutineScope,
    kind: Byte,
) {
    val state = ContinuousSuspend<Any?>()

    observe(actionBlock).collect(
        TaskRunner(state, scope, block, kind)
    )
}
