/*
 * Writes a window of chat sessions into the local database as one suspendable job. It takes up to
 * 50 summaries from the given list and keeps room for a selected session that falls outside that
 * window, then stores both. The label field records which database step is pending, and the fields
 * above it hold the locals that must survive each suspension. Every resume restores those fields
 * and falls through the remaining steps in order. A TwoKeyQuery runs before the inserts and three
 * more queries run after them, all through DbCalls.perform.
 */
package unnamed

/**
 * sessions must hold only SessionSummary items or the casts below throw; a null selectedKey means
 * no row is pinned after the batch.
 */
class BatchedSearch(
    val sessions: List<*>,
    val selectedKey: String?,
    val gatewayId: String?,
    val agentId: String?,
    val dao: SessionDao,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Saved across suspensions: the row to pin after the batch, or null; cleared once it has been
     * inserted.
     */
    var selectedRow: SessionRow? = null
    /**
     * Batch rows kept between the pre-insert query and the insertAll call.
     */
    var rows: List<*>? = null
    /**
     * 1 when selectedKey is set but absent from the first 50 sessions, else 0.
     */
    var selectedBeyondBatch = 0
    /**
     * Batch size: 50, or 49 when a pinned row takes the last place.
     */
    var limit = 0
    /**
     * Resume point: 0 on the first run, 1 to 7 after a suspension; any other value is rejected as
     * an illegal resume.
     */
    var label: Byte = 0

    /**
     * The receiver must be a DbScope and is only cast. A fresh copy is bound to the continuation
     * and started with Unit, so each call runs on its own state.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as DbScope
        return (create(continuation as Resumable, scope) as BatchedSearch).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies the captured arguments into a new instance bound to completion; value is ignored, so
     * no scope is kept.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        val agentId = this.agentId
        val dao = this.dao
        return BatchedSearch(sessions, selectedKey, gatewayId, agentId, dao, completion)
    }

    /**
     * Locals start at zero or null and are reloaded from fields in the resume branches, so the
     * steps after the switch see the values saved before the suspension.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val unit = UnitValue.INSTANCE
        val sessions: Iterable<*> = this.sessions
        val agentId = this.agentId
        val dao = this.dao
        val gatewayId = this.gatewayId
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var limit = 0
        var selectedBeyondBatch = 0
        var rows: List<*>? = null
        var selectedRow: SessionRow? = null
        // Step to continue from: 1 stores the batch, 2 inserts it, 3 inserts the selected row, 4 to 6 run the follow-up queries.
        val resumeAt: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Only the first 50 decide whether the selected key is already visible; with fewer
                // than 50 sessions this is the whole list.
                val firstBatch = IterableOps.take(sessions, 50)
                val selectedKey = this.selectedKey
                if (selectedKey != null) {
                    // Assumed outside until a match is found; an empty first batch leaves it at 1.
                    selectedBeyondBatch = 1
                    if (!firstBatch.isEmpty()) {
                        val iterator = firstBatch.iterator()
                        while (iterator.hasNext()) {
                            // The first equal key wins; a non-SessionSummary element throws here.
                            if (Equality.areEqual((iterator.next() as SessionSummary).key, selectedKey)) {
                                selectedBeyondBatch = 0
                                break
                            }
                        }
                    }
                } else {
                    selectedBeyondBatch = 0
                }
                val selected: SessionSummary?
                if (selectedBeyondBatch != 0) {
                    // Searches the whole list, so a key beyond position 50 is found here; with
                    // duplicate keys the first one is taken.
                    var match: Any? = null
                    val iterator = sessions.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (Equality.areEqual((next as SessionSummary).key, selectedKey)) {
                            match = next
                            break
                        }
                    }
                    selected = match as SessionSummary?
                } else {
                    selected = null
                }
                if (selectedBeyondBatch != 0) {
                    if (selected != null) {
                        // Built at position 0; the position is replaced by the batch size when the
                        // pinned copy is inserted.
                        selectedRow = ChatSessions.toRow(selected, gatewayId, agentId, 0)
                    } else {
                        // The key is not in the list at all, so the row is loaded from the
                        // database. The flag is saved and label 1 is set first because the lookup
                        // may suspend and resume in case 1, which can deliver null.
                        this.selectedBeyondBatch = selectedBeyondBatch
                        this.label = 1
                        val database = dao.database
                        val loaded = DbCalls.perform(this, ThreeKeyQuery(gatewayId, agentId, selectedKey, null, 4), database, true, false)
                        if (loaded == suspended) {
                            return suspended
                        }
                        selectedRow = loaded as SessionRow?
                    }
                }
                resumeAt = 1
            }
            1 -> {
                // Resuming after the lookup: the loaded row, or null, arrives as result.
                selectedBeyondBatch = this.selectedBeyondBatch
                ResultChecks.throwOnFailure(result)
                selectedRow = result as SessionRow?
                resumeAt = 1
            }
            2 -> {
                // After the pre-insert query, the batch and the pinned row come back from the
                // fields.
                limit = this.limit
                selectedBeyondBatch = this.selectedBeyondBatch
                rows = this.rows
                selectedRow = this.selectedRow
                ResultChecks.throwOnFailure(result)
                resumeAt = 2
            }
            3 -> {
                limit = this.limit
                selectedBeyondBatch = this.selectedBeyondBatch
                rows = this.rows
                selectedRow = this.selectedRow
                ResultChecks.throwOnFailure(result)
                resumeAt = 3
            }
            4 -> {
                limit = this.limit
                selectedBeyondBatch = this.selectedBeyondBatch
                ResultChecks.throwOnFailure(result)
                resumeAt = 4
            }
            5 -> {
                limit = this.limit
                selectedBeyondBatch = this.selectedBeyondBatch
                ResultChecks.throwOnFailure(result)
                resumeAt = 5
            }
            6 -> {
                limit = this.limit
                selectedBeyondBatch = this.selectedBeyondBatch
                ResultChecks.throwOnFailure(result)
                resumeAt = 6
            }
            // All steps are done; the last query's result is only checked for failure.
            7 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (resumeAt <= 1) {
            // Worked example: 120 sessions with the selected key at position 80 give limit 49,
            // rows 0 to 48, and the pinned row at 49. With no selected row, or a lookup that
            // returned null, limit stays 50 and nothing is pinned.
            limit = 50 - (if (selectedRow == null) 0 else 1)
            val batch: Iterable<*> = IterableOps.take(sessions, limit)
            val batchRows = ArrayList<Any?>(ListFactory.size(batch, 10))
            var index = 0
            for (item in batch) {
                val next = index + 1
                // index counts up from 0, so a negative value means Int overflow; it is reported
                // instead of writing a negative position.
                if (index < 0) {
                    ListFactory.throwIndexOverflow()
                    throw NullPointerException()
                }
                // Each row carries its position in the batch.
                batchRows.add(ChatSessions.toRow(item as SessionSummary, gatewayId, agentId, index))
                index = next
            }
            // State is saved before the query because it may suspend and resume at label 2.
            this.selectedRow = selectedRow
            this.rows = batchRows
            this.selectedBeyondBatch = selectedBeyondBatch
            this.limit = limit
            this.label = 2
            val database = dao.database
            val outcome = DbCalls.perform(this, TwoKeyQuery(gatewayId, agentId, null, 0), database, false, true)
            // A non-suspended outcome is treated as Unit; only a suspension returns early.
            if ((if (outcome != suspended) unit else outcome) == suspended) {
                return suspended
            }
            rows = batchRows
        }
        if (resumeAt <= 2) {
            this.selectedRow = selectedRow
            this.rows = rows
            this.selectedBeyondBatch = selectedBeyondBatch
            this.limit = limit
            this.label = 3
            // Batch rows are inserted before the pinned row, which needs rows.size.
            if (dao.insertAll(rows, this) == suspended) {
                return suspended
            }
        }
        if (resumeAt <= 3) {
            if (selectedRow != null) {
                // The copy takes the batch size as its position, placing it right after the last
                // batch row.
                val size = rows!!.size
                val pinnedRows = ListFactory.listOf(
                    SessionRow(
                        selectedRow.gatewayId,
                        selectedRow.agentId,
                        selectedRow.sessionKey,
                        selectedRow.displayName,
                        selectedRow.preview,
                        selectedRow.updatedAt,
                        selectedRow.status,
                        selectedRow.createdAt,
                        selectedRow.lastReadAt,
                        selectedRow.lastMessageAt,
                        selectedRow.expiresAt,
                        selectedRow.pinned,
                        size,
                    )
                )
                // rows and the pinned row are no longer needed, so these fields are cleared before
                // each remaining suspension.
                this.selectedRow = null
                this.rows = null
                this.selectedBeyondBatch = selectedBeyondBatch
                this.limit = limit
                this.label = 4
                if (dao.insertAll(pinnedRows, this) == suspended) {
                    return suspended
                }
            }
        }
        // The three remaining queries run in this fixed order on every path, including when
        // nothing was pinned.
        if (resumeAt <= 4) {
            this.selectedRow = null
            this.rows = null
            this.selectedBeyondBatch = selectedBeyondBatch
            this.limit = limit
            this.label = 5
            val database = dao.database
            val outcome = DbCalls.perform(this, TwoKeyQuery(gatewayId, agentId, null, 1), database, false, true)
            if ((if (outcome != suspended) unit else outcome) == suspended) {
                return suspended
            }
        }
        if (resumeAt <= 5) {
            this.selectedRow = null
            this.rows = null
            this.selectedBeyondBatch = selectedBeyondBatch
            this.limit = limit
            this.label = 6
            val database = dao.database
            val outcome = DbCalls.perform(this, OneKeyQuery(gatewayId, null, 5), database, false, true)
            if ((if (outcome != suspended) unit else outcome) == suspended) {
                return suspended
            }
        }
        this.selectedRow = null
        this.rows = null
        this.selectedBeyondBatch = selectedBeyondBatch
        this.limit = limit
        this.label = 7
        val database = dao.database
        val outcome = DbCalls.perform(this, OneKeyQuery(gatewayId, null, 4), database, false, true)
        // Returns Unit when the last query completes at once; otherwise the job ends later in case
        // 7.
        if ((if (outcome != suspended) unit else outcome) != suspended) {
            return unit
        }
        return suspended
    }
}
