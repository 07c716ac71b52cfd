/*
 * Adapts an ImageLoadController to suspend calls that run it at default or user-input priority, or
 * release it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchedSuspendBlock(
    val loader: ImageLoadController<*>,
) {

    suspend fun runDefault(coroutineScope: CoroutineScope) {
        this.loader.runWithPriority(InputPriority.Default)
    }

    suspend fun runUserInput(coroutineScope: CoroutineScope) {
        this.loader.runWithPriority(InputPriority.UserInput)
    }

    /**
     * Only false releases the controller; true leaves it untouched.
     */
    suspend fun run(argument: Boolean) {
        if (!argument) {
            this.loader.release()
        }
    }
}
