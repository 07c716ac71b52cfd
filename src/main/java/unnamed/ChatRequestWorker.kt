/*
 * Changes one chat job's status only if the stored delivery-state revision equals index and, when
 * request is given, the current status equals its code; any failed check returns 0.
 */
package unnamed

import ai.openclaw.app.chat.ClientStateDatabase

class ChatRequestWorker(
  private val service: OutboxStore,
  private val label: String,
  private val index: Int,
  private val request: JobStatus?,
  private val state: JobStatus,
  private val flags: Int,
  private val group: String,
) {
  suspend fun sendCommands(scope: StoreConnection): Int {
    val db = service.database as ClientStateDatabase
    service.createOutboxTables(scope)
    val rt = service.queryDeliveryState(scope, label) ?: return 0
    // the stored revision has to match the one this work was created with
    if (rt.revision != index) return 0
    if (request != null) {
      val current = db.chatDao().getStatus(label) ?: return 0
      if (current != request.code) return 0
    }
    // Returns the row count; when positive, delivery state is saved with the revision raised by
    // one only for Queued, e.g. 4 becomes 5, else it stays 4.
    val a = db.chatDao().updateStatus(state.code, flags, group, label)
    if (a > 0) {
      service.upsertDeliveryState(
        scope, label, index + (if (state == JobStatus.Queued) 1 else 0), rt.position, rt.enabled, true,
      )
    }
    return a
  }
}
