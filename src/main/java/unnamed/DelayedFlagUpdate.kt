/*
 * Drives a flag from the loading state. Disabled clears it, while active work or loading sets it.
 * An already false flag is left alone; otherwise the flag is cleared after a 45 second delay.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedFlagUpdate(
    val enabled: Boolean,
    val activeCount: Int,
    val isLoading: Boolean,
    val flagState: MutableState2<Boolean>,
) {
    suspend operator fun invoke(scope: ScopeHolder) {
        when {
            !enabled -> {
                flagState.value = false
                return
            }
            activeCount > 0 || isLoading -> {
                flagState.value = true
                return
            }
            !flagState.value -> return
        }

        delay(45_000L)

        if (enabled && activeCount == 0 && !isLoading) {
            flagState.value = false
        }
    }
}
