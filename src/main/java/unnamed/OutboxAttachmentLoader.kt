/*
 * Loads the outbox commands for one request id and turns them into ChatOutboxItem records with
 * their attachments. After syncing the repository, it reads the command rows through the chat DAO
 * and fetches all their attachments with a single IN query ordered by position. It then groups
 * those attachments by command id. For each row it records and applies the payload, then reads
 * delivery state and dispatch info from the repository.
 */
package unnamed

import ai.openclaw.app.chat.ClientStateDatabase

class OutboxAttachmentLoader(
  private val outboxRepository: OutboxStore,
  private val requestId: String,
) {
  suspend operator fun invoke(scope: Scope): List<ChatOutboxItem> {
    outboxRepository.ensureSynced(scope)
    val dao = (outboxRepository.delegate as ClientStateDatabase).chatDao()
    val rows = dao.loadCommands(requestId)
    // With no commands, no attachment query runs, so an empty IN () clause is never built.
    if (rows.isEmpty()) return emptyList()

    val requestIds = rows.map { it.id }
    val attachmentQuery = buildString {
      append("SELECT * FROM outbox_attachments WHERE commandId IN (")
      // One placeholder per id, separated by commas: three ids give IN (?,?,?).
      repeat(requestIds.size) { index ->
        append("?")
        if (index < requestIds.lastIndex) append(",")
      }
      append(") ORDER BY position ASC")
    }

    // Both DAO variants run the same query and differ only in the reader variant.
    val attachmentReader = when (dao.variant) {
      0 -> AttachmentRowsReader(attachmentQuery, requestIds, null, 0)
      else -> AttachmentRowsReader(attachmentQuery, requestIds, null, 1)
    }
    val attachmentRows = DatabaseCalls.execute(
      attachmentReader,
      dao.database,
      true,
      false,
    ) as Iterable<OutboxAttachmentRow>
    val attachmentsByRequest = mutableMapOf<String, MutableList<OutboxAttachmentRow>>()
    // Rows arrive sorted by position, so each command's list keeps that order.
    attachmentRows.forEach { row ->
      attachmentsByRequest.getOrPut(row.commandId) { mutableListOf() }.add(row)
    }

    return buildList {
      rows.forEach { row ->
        val resolvedRequestId = row.id
        val payload = Strings.toPayload(row)
        outboxRepository.recordPayload(scope, requestId, payload)
        outboxRepository.applyPayload(scope, resolvedRequestId, requestId, payload)
        // checkNotNull throws IllegalStateException when the repository has no state for a row,
        // which fails the whole load.
        val deliveryState = checkNotNull(outboxRepository.queryDeliveryState(scope, resolvedRequestId))
        val dispatchInfo = checkNotNull(outboxRepository.queryDispatchInfo(scope, requestId, payload))
        add(
          ChatOutboxItem(
            row.id,
            row.sessionKey,
            row.queue,
            row.message,
            row.createdAt,
            OutboxStatus.parse(row.status),
            row.attempts,
            row.failureMessage,
            row.lastAttemptAt,
            row.lastFailureCode,
            attachmentsByRequest[resolvedRequestId].orEmpty().map(Strings::toRemote),
            deliveryState.attemptCount,
            deliveryState.retryLimit,
            dispatchInfo.queuePosition,
            deliveryState.inFlight,
            deliveryState.failed,
          ),
        )
      }
    }
  }
}
