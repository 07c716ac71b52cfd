/*
 * Re-queues a failed outbox entry into a branch scope named after its source name, returning 1 on
 * success and 0 when a check or the claim fails. All guard checks run before the first write: the
 * entry's status, kind and instance id, and the delivery state's version. After that it claims the
 * entry at a new priority and may move it to a fresh id. It then replaces its delivery state and
 * shifts later queued entries of the same scope behind it.
 */
package unnamed

import java.util.UUID

internal suspend fun DelegatingFlow.runBranchSync(
    store: OutboxStore,
    config: JobConfig,
    key: String,
    kind: Int,
    instanceId: String,
    itemId: String,
    expectedVersion: Int,
    overrideName: String?,
    preferredName: String?,
    baseTime: Long,
    ttl: Long?,
) = run {
    store.createOutboxTables(this)
    val entries = config.loadEntries(key)
    val entry = entries.firstOrNull { it.itemId == itemId } ?: return@run 0
    if (JobStatus.parseJobStatus(entry.status) != JobStatus.Failed || entry.kind != kind || entry.instanceId != instanceId) return@run 0
    val state = store.queryDeliveryState(this, itemId) ?: return@run 0
    // A stale expectedVersion returns 0, so a caller must pass the version it last read.
    if (state.version != expectedVersion) return@run 0
    // overrideName wins when it normalizes to non-null, otherwise the entry's own name is used,
    // and if both are null the result is 0.
    val sourceName = overrideName.normalizeBranchName() ?: entry.name.normalizeBranchName() ?: return@run 0
    val branchScope = BranchRef(entry.scopeKey, sourceName)
    store.insertBranchScope(this, key, branchScope)
    // The scope is read back after insertion to get its id, and checkNotNull throws if that read
    // finds nothing.
    val targetScope = checkNotNull(store.queryBranchScope(this, key, branchScope)).id

    // A parked branch carries this marker in its instance id.
    val isPark = entry.instanceId?.contains("\n# branch-park:") == true
    val parkFlags = isPark && (state.pinned || state.locked)
    // Only a parked entry that is pinned or locked gets a new id: a trimmed non-blank
    // preferredName, or else a random UUID.
    val targetId = if (parkFlags) {
        preferredName?.trim()?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
    } else {
        itemId
    }
    // Priority is at least one past the key's last timestamp, so baseTime 100 with last 150 gives
    // 151. With no timestamp, Long.MIN_VALUE + 1 loses to baseTime without overflow.
    val priority = maxOf(baseTime, (config.lastTimestamp(key) ?: Long.MIN_VALUE) + 1L)
    val claim = RoomSupport.withTransaction(
        ParkRequest(
            itemId = targetId,
            priority = priority,
            availableAt = ttl,
            affinity = sourceName.ifEmpty { null },
            lastModified = itemId,
            status = key,
            data = null,
            kind = if (config.mode == 0.toByte()) 0.toByte() else 1.toByte(),
        ),
        config.dispatcher,
        false,
        true,
    ) as Int
    if (claim == 0) return@run 0
    // When the id changed, a second task links the old id to the new one.
    if (targetId != itemId) {
        RoomSupport.withTransaction(
            CacheSqlTask(
                newId = targetId,
                oldId = itemId,
                availableAt = null,
                kind = if (config.mode == 0.toByte()) 6.toByte() else 9.toByte(),
            ),
            config.dispatcher,
            false,
            true,
        )
    }
    store.deleteDeliveryState(this, itemId)
    // A new id starts at version 1, otherwise the version steps up, so 3 becomes 4.
    store.upsertDeliveryState(this, targetId, if (parkFlags) 1 else expectedVersion + 1, targetScope, false, false)
    // Move later queued entries of the same scope behind the new priority.
    var base = priority
    // Matches take successive values in list order, so with priority 151 two later queued entries
    // get 152 and 153.
    for (honey in entries) {
        if (honey.itemId != itemId && honey.scopeKey == entry.scopeKey && honey.sequence > entry.sequence && JobStatus.parseJobStatus(honey.status) == JobStatus.Queued) {
            base += 1L
            RoomSupport.withTransaction(
                AvatarFetchContinuation(
                    base,
                    honey.itemId,
                    null,
                    if (config.mode == 0.toByte()) 0.toByte() else 1.toByte(),
                ),
                config.dispatcher,
                false,
                true,
            )
        }
    }
    return@run 1
}
