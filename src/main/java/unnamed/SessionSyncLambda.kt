/*
 * Reconciles one session's branch scope row against a locally observed SyncResult inside a store
 * scope. The row is read, checked against localState, and possibly parked as stale. It then either
 * advances the epoch to the parent key or parks unacknowledged rows and rewrites the epoch rows.
 * The row is then read again with queue flags. Any failed step returns null instead of a result.
 */
package unnamed

import ai.openclaw.app.chat.ClientStateDatabase

internal class SessionSyncLambda(
  private val store: OutboxStore,
  private val sessionKey: String,
  private val baseKey: BranchRef,
  private val localState: SyncResult,
  private val policy: SyncPolicy?,
  private val excludedKeys: Set<String>,
  private val parentKey: String?,
  private val sessionData: SessionPayload,
  private val branch: String?,
) {
  suspend operator fun invoke(scope: DelegatingFlow): SyncResult? {
    store.createOutboxTables(scope)
    store.insertBranchScope(scope, sessionKey, baseKey)
    var currentState = store.queryBranchScope(scope, sessionKey, baseKey)
      ?: return null

    if (currentState.revision != localState.revision || currentState.epoch != localState.epoch) {
      // The stored epoch or revision no longer matches localState.
      return null
    }

    if (policy != null) {
      val now = System.currentTimeMillis()
      // A true result means the row changed, so it is read again before the parkedAt check below.
      if (store.parkStaleBranch(scope, sessionKey, baseKey, now)) {
        currentState = store.queryBranchScope(scope, sessionKey, baseKey) ?: return null
      }
    }

    if (currentState.parkedAt != null) {
      return null
    }

    // Counted before any epoch change, parked rows included, and read only by
    // cursorClearedQueuedRows.
    val queuedBeforeAdvance =
      store.countQueuedCommands(scope, sessionKey, baseKey, includeParked = true)

    val observedBranch = localState.branch
    val unknownDeliveredEpoch = policy != null && localState.delivered && !localState.deliveredEpochKnown

    // A known branch matches when it is in excludedKeys. Otherwise some ack in a MapPayload must
    // name a chat row that is not a branch-park note, has this session and base key, and has a
    // delivery state with the same ack and the current epoch.
    val currentEpochMatchesQueuedRow = if (observedBranch != null) {
      excludedKeys.contains(observedBranch)
    } else {
      parentKey != null && sessionData is MapPayload && sessionData.acks.any { (queuedKey, queuedAckBranch) ->
        val queuedRow =
          (store.delegate as ClientStateDatabase)
            .chatDao()
            .loadEntry(queuedKey) ?: return@any false
        if (queuedRow.sessionKey != sessionKey || Strings.branchRefOf(queuedRow) != baseKey) {
          return@any false
        }
        if (queuedRow.body?.startsWith("\n# branch-park:") == true) {
          return@any false
        }
        val deliveredState = store.queryDeliveryState(scope, queuedKey)
        deliveredState?.ack == queuedAckBranch.toInt() && deliveredState.epoch == currentState.epoch
      }
    }
    val childAdvancedBeyondParkEpoch =
      parentKey != null && observedBranch != null && observedBranch != parentKey &&
        policy != null && policy.branches.contains(observedBranch)

    // Example: parentKey "p" and observedBranch "c" listed in policy.branches give true through
    // the first clause alone.
    val shouldAdvanceToParent =
      childAdvancedBeyondParkEpoch ||
        (observedBranch != parentKey && !currentEpochMatchesQueuedRow && unknownDeliveredEpoch)

    val cursorClearedQueuedRows =
      shouldAdvanceToParent ||
        (observedBranch != parentKey && !currentEpochMatchesQueuedRow &&
          queuedBeforeAdvance > 0 &&
          (sessionData is MapPayload || localState.cursorCleared || localState.delivered))

    if (shouldAdvanceToParent) {
      store.advanceBranchEpoch(scope, sessionKey, baseKey, currentState.epoch, parentKey, branch, unknownDeliveredSnapshot = unknownDeliveredEpoch)
    } else {
      // Rows are parked when queued rows were cleared, or when there is no parent key and a
      // non-null observed branch went unmatched.
      if (cursorClearedQueuedRows ||
        (observedBranch != parentKey && !currentEpochMatchesQueuedRow && parentKey == null)
      ) {
        store.markUnacknowledgedParked(scope, sessionKey, baseKey, branch, null)
      }
      val updated = store.updateBranchEpochRows(scope, sessionKey, baseKey, currentState.epoch, parentKey, currentState.revision)
      if (!updated) {
        // The epoch rows were not updated.
        return null
      }
    }

    val finalState = store.queryBranchScope(scope, sessionKey, baseKey)
      ?: return null
    // Parked work is flagged when the count including parked rows exceeds the count without them;
    // for example, 3 against 1 sets both flags.
    val queuedWithParked = store.countQueuedCommands(scope, sessionKey, baseKey, includeParked = true)
    val hasQueuedWork = queuedWithParked > 0
    val parkedWork = queuedWithParked > store.countQueuedCommands(scope, sessionKey, baseKey, includeParked = false)
    return SyncResult.withQueueFlags(finalState, hasQueuedWork, parkedWork)
  }
}
