/*
 * Under the view model's mutex, asks its loader to load the thread at the given version only if
 * the cache still maps the thread to the captured epoch. A load queued for an older epoch is
 * skipped.
 */
package unnamed
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class VersionedCacheLoader(
    val `$this_loadCachedRender`: ChatViewModel,
    val `$threadId`: String,
    val `$threadEpochMs`: Long,
    val `$this_loadCacheVersioned`: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        `$this_loadCachedRender`.mutex.withLock {
            // Load only while the recorded epoch for this thread is still the expected one.
            val isCurrent = synchronized(`$this_loadCachedRender`.cache) {
                `$this_loadCachedRender`.cache[`$threadId`] == `$threadEpochMs`
            }
            if (isCurrent) {
                // A null loader makes this a no-op.
                `$this_loadCachedRender`.loader?.load(`$threadId`, `$this_loadCacheVersioned`)
            }
        }
    }
}
