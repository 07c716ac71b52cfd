/*
 * Repeatedly runs a sync step on the main dispatcher, for either a list or a map of entries, until
 * it reports completion or a follow-up decision ends the loop. Each round gets an attempt value
 * from retry using the sync interval and passes it to MediaSaveJob. A non-null result may then go
 * to SuspendTask, whose answer decides whether to finish, fail or start another round.
 */
package unnamed
import kotlin.Unit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun <T> BatchSyncCoroutine(
    database: PermissionManager,
    syncInterval: Short,
    entries: List<T>,
): Boolean? {
    // The interval is widened to Long only for retry, and the same call is made again before every
    // further round.
    var attempt = retry(syncInterval.toLong()) { ClientStateOp(database) }
    while (true) {
        val result = withContext(Dispatchers.Main) {
            MediaSaveJob(database, attempt, entries)
        }
        // A null result means the sync is attempted again.
        if (result != null) {
            // A false result ends the list sync with true, without consulting SuspendTask.
            if (!result) return true
            val overflow = withContext(Dispatchers.Main) {
                SuspendTask(
                    database, attempt, HostLostOutcome.HostLost,
                    PermissionDialogBuilder(database, entries),
                )
            }
            // Ordinal 0 returns true and 1 returns false, while 2 falls through to fetch a fresh
            // attempt.
            when (overflow.ordinal) {
                0 -> return true
                1 -> return false
                2 -> {} // retry sync
                else -> throw NoWhenBranchMatchedException()
            }
        }
        attempt = retry(syncInterval.toLong()) { ClientStateOp(database) }
    }
}

private suspend fun <K, V> BatchSyncCoroutineMap(
    database: PermissionManager,
    syncInterval: Short,
    entries: Map<K, V>,
): Unit? {
    var attempt = retry(syncInterval.toLong()) { ClientStateOp(database) }
    while (true) {
        val pending = withContext(Dispatchers.Main) {
            MediaSaveJob(database, attempt, entries)
        }
        // A null result means the sync is attempted again.
        if (pending != null) {
            // An empty pending map finishes at once; otherwise the map and the current attempt go
            // to ContentLambda5 for SuspendTask.
            if (pending.isEmpty()) return Unit

            val overflow = withContext(Dispatchers.Main) {
                SuspendTask(
                    database, attempt, HostVisibility.HostLost,
                    ContentLambda5(database, pending, attempt),
                )
            }
            when (overflow.ordinal) {
                0 -> return Unit
                1 -> {} // retry sync
                else -> throw NoWhenBranchMatchedException()
            }
        }
        attempt = retry(syncInterval.toLong()) { ClientStateOp(database) }
    }
}
