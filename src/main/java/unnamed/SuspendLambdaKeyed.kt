/*
 * Loads one key from the repository when invoked, and any Throwable from the load ends there, so
 * invoke never throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendLambdaKeyed(
    private val repository: KeyedRepository,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Failures are deliberately ignored.
        try {
            repository.load(key)
        } catch (e: Throwable) {
        }
    }
}
