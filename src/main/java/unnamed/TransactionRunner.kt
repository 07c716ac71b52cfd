/*
 * Runs a block either straight on a raw connection (when not exclusive) or inside a deferred or
 * immediate transaction. For immediate transactions on a handler that does not accept, the change
 * tracker is synced before the block and refreshed after it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class TransactionRunner(
  private val block: suspend (Any?) -> Any?,
  private val database: SqlDatabase,
  private val exclusive: Boolean,
  private val deferred: Boolean,
) {

  suspend operator fun invoke(handler: SthIntermediateInner): Any? {
    if (!exclusive) {
      return (handler as RawConnectionHolder).useConnection(BlockAdapter(block, null, 0))
    }

    val type = if (deferred) {
      BranchScope.DEFERRED
    } else {
      BranchScope.IMMEDIATE
    }

    if (!deferred && !handler.accepts()) {
      val tracker = database.changeTracker()
      // Fails with IllegalStateException if the tracker's database is closed, before any sync is
      // attempted.
      if ((tracker.database.closeBarrier.isClosed as AtomicBoolean).get()) {
        error("Database is closed")
      }
      tracker.syncer.sync()
    }

    val result = handler.withTransaction(type, BlockAdapter(null, block))
    if (deferred) return result
    if (!handler.accepts()) {
      database.changeTracker().refresh()
    }
    return result
  }
}
