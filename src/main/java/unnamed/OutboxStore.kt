/*
 * Wraps one backing object, chosen by the constructor and tagged by `kind`, and exposes whichever
 * interface members fit that object; each member casts `delegate` to the type it needs, so calling
 * a member that does not match the backing object fails with a ClassCastException. Most members
 * are an outbox store over a `ClientStateDatabase`: commands, branch scopes keyed by gateway,
 * session and owner agent, and per-command delivery state. Public outbox calls first trim and
 * check their inputs, then hand the work to a task run inside one database transaction. Helpers
 * that take a connection run raw SQLite on the two tables that `createTables` creates, and
 * `changedRowCount` reads back how many rows the last of those statements touched. The other
 * members drive a MediaCodec, RecyclerView item animations, pointer-change tracking, WebVTT cues
 * packed in MP4 boxes, child layout bounds and a WebView profile store singleton.
 */
package unnamed

import ai.openclaw.app.chat.ClientStateDatabase
import android.content.Context
import android.graphics.Region
import android.media.MediaCodec
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface

/**
 * The interface members `flush`, `throwPendingError`, `shutdown` and `start` have empty bodies, so
 * calling them has no effect on any backing object.
 */
class OutboxStore : OutboxStorage, SubtitleParser, ViewLayoutHelper, BufferEnqueuer, ProviderBase, SizeProvider,
    ResultListener, FlowSource, BinaryOperation, ChannelCallbacks, ServiceComponent {
    /**
     * Each constructor sets this tag. The kind-only constructor uses it to pick a fresh delegate,
     * and `onResult` branches on it: kind 23 forwards results and every other kind completes a
     * callback.
     */
    @JvmField
    val kind: Byte

    /**
     * The one backing object that every member reads through a cast. Because it is a public field,
     * code outside the class can read it too, as `schedulePrefetch` does with `store.delegate`.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds a new delegate from the kind alone: kinds 6, 8, 14, 17 and 26 each get a specific
     * empty object. Every other value falls through to the camera quirk lookup.
     */
    constructor(kind: Byte) : super() {
        this.kind = kind
        when (kind.toInt()) {
            6 -> {
                delegate = ByteStreamReader()
            }

            8 -> {
                delegate = LongObjectMap(null)
            }

            14 -> {
                delegate = Region()
            }

            17 -> {
                delegate = ChatDelegate(18)
            }

            26 -> {
                val defaults: Any? = SparseDefaults.instance
                delegate = SparseIntArray()
            }

            else -> {
                // The nullable cast lets `delegate` stay null when the lookup returns no
                // ExtraCroppingQuirk.
                val quirk: ExtraCroppingQuirk? = CameraQuirks.get().get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                delegate = quirk
            }
        }
    }

    /**
     * Stores a caller-supplied object under an explicit kind. Nothing checks that the object
     * matches the members that will later cast it.
     */
    constructor(delegate: Any?, kind: Byte) : super() {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The owner is held weakly, so this object does not keep it from being garbage collected.
     */
    constructor(owner: TrackedOwner) {
        this.kind = 22
        delegate = WeakReference(owner)
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * This is the wrapper that `getInstance` caches. `deleteProfile` casts `delegate` back to the
     * profile store.
     */
    constructor(profileStore: ProfileStoreBoundaryInterface) {
        this.kind = 9
        HashMap<Any, Any>()
        delegate = profileStore
    }

    /**
     * Holds a LongArrayList with a copy of `values`, appended at index `list.size`; null input
     * gives an empty list. The backing array grows to the larger of the needed size and 1.5 times
     * its old length. For example, capacity 4 with 6 values to add grows to max(6, 4*3/2) = 6.
     */
    constructor(values: LongArray?) {
        this.kind = 15
        val list: LongArrayList
        if (values != null) {
            // Arrays.copyOf makes a new array, so later writes to the caller's array do not reach
            // the list.
            val copy: LongArray = Arrays.copyOf(values, values.size)
            list = LongArrayList(copy.size)
            val index: Int = list.size
            if (index < 0) {
                Throwers.indexOutOfBounds("")
            }
            if (copy.size != 0) {
                val required: Int = copy.size + index
                var content: LongArray = list.content
                if (content.size < required) {
                    content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val size: Int = list.size
                if (index != size) {
                    // Shift the existing tail to make room for the inserted values
                    content.copyInto(content, copy.size + index, index, size)
                }
                copy.copyInto(content, index, 0, copy.size)
                // The size is raised only after the values are copied in, so the list never
                // reports slots that have not been written yet.
                list.size += copy.size
            }
        } else {
            list = LongArrayList()
        }
        delegate = list
    }

    /**
     * A cached-style pool: it keeps no core threads, has no practical thread cap, and ends idle
     * threads after 60 seconds. The SynchronousQueue stores no tasks; it hands each one straight
     * to a thread, so a new thread starts whenever none is idle.
     */
    constructor(threadFactory: ExecutorQueue) {
        this.kind = 19
        val queue: SynchronousQueue<Runnable> = SynchronousQueue()
        val unit: TimeUnit = TimeUnit.SECONDS
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    /**
     * Every outbox member casts `delegate` to this database.
     */
    constructor(database: ClientStateDatabase) {
        this.kind = 12
        this.delegate = database
    }

    constructor(x: Float, y: Float) {
        this.kind = 21
        this.delegate = Dimension(x, y)
    }

    /**
     * The index is ignored; every call returns the single Dimension built by the (x, y)
     * constructor.
     */
    override fun get(index: Int): DimensionSpec {
        return delegate as Dimension
    }

    /**
     * The child's right edge plus its decoration inset plus its right margin. For example, right
     * 100, inset 4 and margin 8 give 112.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ChildLayoutParams
        return view.right + (view.getLayoutParams() as ChildLayoutParams).bounds.right + layoutParams.rightMargin
    }

    /**
     * The same path as `tryBranchSwitch`, except that `force` is true.
     */
    override suspend fun forceBranchSwitch(gatewayId: String, scope: BranchRef, guard: ScopeGuard): Any? {
        return this.applyBranchSwitch(gatewayId, scope, true, guard)
    }

    /**
     * Creates both tables first, because a later step deletes from `outbox_delivery_state` with
     * raw SQL. It then runs two DAO statements whose codes depend on the DAO variant, removes the
     * delivery state, and deletes the command row last. The result of that final delete is what
     * the method returns.
     */
    suspend fun purgeCommand(connection: FlowCollector2, commandId: String): Any? {
        createTables(connection)
        val dao: OutboxDao = (delegate as ClientStateDatabase).chatDao()
        // The DAO instance covers two query sets, picked by its variant
        when (dao.variant) {
            0 -> DbCalls.runSuspending(CommandRow(commandId, null, 16), dao.db, false, true)
            else -> DbCalls.runSuspending(CommandRow(commandId, null, 29), dao.db, false, true)
        }
        when (dao.variant) {
            0 -> DbCalls.runSuspending(CommandRow(commandId, null, 15), dao.db, false, true)
            else -> DbCalls.runSuspending(CommandRow(commandId, null, 28), dao.db, false, true)
        }
        deleteDeliveryState(connection, commandId)
        return when (dao.variant) {
            0 -> DbCalls.runSuspending(DeleteCommandRow(commandId, null, 0), dao.db, false, true)
            else -> DbCalls.runSuspending(DeleteCommandRow(commandId, null, 2), dao.db, false, true)
        }
    }

    /**
     * Returns null without touching the database when the gateway is blank or the scope fails
     * `normalizeScope`; otherwise the lookup runs in a transaction.
     */
    override suspend fun readBranchScope(gatewayId: String, scope: BranchRef): Any? {
        val gateway: String? = trimToNull(gatewayId)
        if (gateway != null) {
            val normalized: BranchRef? = normalizeScope(scope)
            if (normalized != null) {
                return RoomTransactions.inTransaction(delegate as ClientStateDatabase, ScopeLookupTask(this, gateway, normalized, null))
            }
        }
        return null
    }

    /**
     * Removes only the command's delivery-state row and leaves the command itself untouched.
     */
    suspend fun deleteDeliveryState(connection: FlowCollector2, commandId: String) {
        val key: DeliveryKey = DeliveryKey(commandId, null, 4)
        connection.runStatement("DELETE FROM outbox_delivery_state WHERE commandId = ?", key)
    }

    /**
     * Throws when the WebView does not support the profile feature. It only works on the kind-9
     * object built around a profile store.
     */
    fun deleteProfile(name: String): Boolean {
        if (!FeatureSupport.profileFeature.isSupportedByWebView()) {
            throw FeatureSupport.unsupportedOperation()
        }
        return (delegate as ProfileStoreBoundaryInterface).deleteProfile(name)
    }

    /**
     * INSERT OR IGNORE creates the scope with epoch 0, revision 0 and no reconciliation flag only
     * when the (gatewayId, sessionKey, ownerAgentId) key is absent. An existing scope keeps its
     * epoch and revision.
     */
    suspend fun ensureBranchScope(connection: FlowCollector2, gatewayId: String, scope: BranchRef) {
        val row: ScopeRow = ScopeRow(gatewayId, scope, null, 0)
        connection.runStatement(
            "INSERT OR IGNORE INTO outbox_branch_scopes(gatewayId, sessionKey, ownerAgentId, branchEpoch, needsReconciliation, revision) VALUES (?, ?, ?, 0, 0, 0)",
            row
        )
    }

    /**
     * Both statements use IF NOT EXISTS, so this can run before every raw-SQL step. Scopes are
     * keyed by the three-part primary key, and delivery state holds one row per commandId. The
     * return value is the result of the second exec.
     */
    suspend fun createTables(connection: FlowCollector2): Any? {
        SqlHelpers.exec(
            connection,
            "CREATE TABLE IF NOT EXISTS outbox_branch_scopes (gatewayId TEXT NOT NULL, sessionKey TEXT NOT NULL, ownerAgentId TEXT NOT NULL, branchEpoch INTEGER NOT NULL DEFAULT 0, lastActiveLeafEntryId TEXT, switchPendingSinceMs INTEGER, needsReconciliation INTEGER NOT NULL DEFAULT 0, revision INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(gatewayId, sessionKey, ownerAgentId))"
        )
        return SqlHelpers.exec(
            connection,
            "CREATE TABLE IF NOT EXISTS outbox_delivery_state (commandId TEXT NOT NULL PRIMARY KEY, attemptVersion INTEGER NOT NULL DEFAULT 1, branchEpoch INTEGER NOT NULL DEFAULT 0, parkedWasAccepted INTEGER NOT NULL DEFAULT 0, hadUnacknowledgedSend INTEGER NOT NULL DEFAULT 0)"
        )
    }

    /**
     * The whole cleanup runs as one task inside a single transaction.
     */
    override suspend fun clearOutbox() {
        RoomTransactions.inTransaction(delegate as ClientStateDatabase, CleanupTask(this, null, 7))
    }

    /**
     * Seeds a command's delivery state with the scope's current epoch, or 0 when the scope has no
     * row. INSERT OR IGNORE keeps any row that already exists, and attemptVersion starts at 1.
     */
    suspend fun ensureDeliveryState(connection: FlowCollector2, commandId: String, gatewayId: String, scope: BranchRef) {
        val scopeRow: BranchScopeRow? = selectBranchScope(connection, gatewayId, scope) as BranchScopeRow?
        val branchEpoch: Int = scopeRow?.branchEpoch ?: 0
        val dao: OutboxDao = (delegate as ClientStateDatabase).chatDao()
        val command: CommandStatusRow? = dao.getCommand(commandId) as CommandStatusRow?
        var hadUnacknowledgedSend: Boolean = false
        if (command != null) {
            // `hadUnacknowledgedSend` is set only for a Failed command whose error text, before
            // any "\n# branch-park:" suffix, is exactly the unconfirmed-delivery message.
            // `substringBefore` returns the whole string when the suffix is absent, so both
            // "delivery unconfirmed; retry manually" and the same text with a park suffix match.
            if (StatusParsing.fromWire(command.status) == CommandStatus.Failed) {
                val lastError: String? = command.lastError
                if (lastError?.substringBefore("\n# branch-park:") == "delivery unconfirmed; retry manually") {
                    hadUnacknowledgedSend = true
                }
            }
        }
        val row: TimedStep = TimedStep(commandId, branchEpoch, hadUnacknowledgedSend, null)
        connection.runStatement(
            "INSERT OR IGNORE INTO outbox_delivery_state(commandId, attemptVersion, branchEpoch, parkedWasAccepted, hadUnacknowledgedSend) VALUES (?, 1, ?, 0, ?)",
            row
        )
    }

    /**
     * Returns false for a blank gateway, for a scope that fails normalization, or for a leaf id
     * that is given but blank. A null leaf is allowed and is passed on as null; for example, leaf
     * "  " gives false, while a null leaf goes ahead.
     */
    override suspend fun switchBranch(
        gatewayId: String,
        scope: BranchRef,
        leafEntryId: String?,
        reason: String?,
        guard: ScopeGuard
    ): Any? {
        val gateway: String = trimToNull(gatewayId) ?: return false
        val normalized: BranchRef = normalizeScope(scope) ?: return false
        var leaf: String? = null
        if (leafEntryId != null) {
            leaf = leafEntryId.trim()
            if (leaf.length <= 0) {
                leaf = null
            }
        }
        if (leafEntryId != null && leaf == null) {
            return false
        }
        return RoomTransactions.inTransaction(
            delegate as ClientStateDatabase,
            ThreadTask(
                this,
                gateway,
                normalized,
                guard,
                leaf,
                reason,
                null
            )
        )
    }

    /**
     * The cutoff is 300000 ms, or five minutes, before `nowMs`. A scope whose switch has been
     * pending since at or before the cutoff loses its pending mark, is flagged for reconciliation
     * and has its revision bumped. With now = 1,000,000, a switch pending since 650,000 expires
     * and one since 800,000 stays. A NULL pending time never satisfies `<=`.
     */
    suspend fun expirePendingSwitch(connection: FlowCollector2, gatewayId: String, scope: BranchRef, nowMs: Long): Boolean {
        val cutoff: Long = nowMs - 300000L
        val row: PendingSwitchRow = PendingSwitchRow(gatewayId, scope, cutoff, null)
        connection.runStatement(
            "UPDATE outbox_branch_scopes SET switchPendingSinceMs = NULL, needsReconciliation = 1, revision = revision + 1 WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ? AND switchPendingSinceMs <= ?",
            row
        )
        // True only when the UPDATE just above changed a row. This relies on `SELECT changes()`
        // running on the same connection right after it.
        return (changedRowCount(connection) as Number).toInt() > 0
    }

    /**
     * The cutoff passed to the expire task is 172,800,000 ms, or 48 hours, before `nowMs`. A blank
     * gateway does nothing.
     */
    override suspend fun pruneOld(gatewayId: String, nowMs: Long) {
        val database: ClientStateDatabase = delegate as ClientStateDatabase
        val gateway: String? = trimToNull(gatewayId)
        if (gateway != null) {
            val dao: OutboxDao = database.chatDao()
            RoomTransactions.inTransaction(
                database,
                ExpireTask(
                    dao,
                    gateway,
                    nowMs - 172800000L,
                    null,
                    1
                )
            )
        }
    }

    /**
     * An empty map returns 0 without opening a transaction.
     */
    override suspend fun syncStates(states: Map<*, *>): Any? {
        if (states.isEmpty()) {
            return 0
        }
        return RoomTransactions.inTransaction(delegate as ClientStateDatabase, MapSync(this, states, null))
    }

    /**
     * Only the gateway is checked here, and a blank one returns 0. The other arguments go to the
     * insert task as given, apart from the trimmed gateway.
     */
    override suspend fun upsertCommand(
        gatewayId: String,
        commandId: String,
        attemptVersion: Int,
        branchEpoch: Int,
        status: String,
        updatedAtMs: Long,
        nextRetryAtMs: Long?,
        lastError: String,
        ownerAgentId: String
    ): Any? {
        val database: ClientStateDatabase = this.delegate as ClientStateDatabase
        val gateway: String = trimToNull(gatewayId) ?: return 0
        val dao: OutboxDao = database.chatDao()
        return RoomTransactions.inTransaction(
            database,
            InsertTask(
                this,
                dao,
                gateway,
                branchEpoch,
                status,
                commandId,
                attemptVersion,
                lastError,
                ownerAgentId,
                updatedAtMs,
                nextRetryAtMs,
                null
            )
        )
    }

    /**
     * For each command of the gateway, fetches its stored chunks and joins them in list order into
     * one byte array. The first pass sums the sizes so the array is allocated exactly once; the
     * second copies each chunk at a running offset. For example, chunks of 3 and 5 bytes give an
     * 8-byte array with the second chunk starting at offset 3, and no chunks give an empty array.
     */
    override suspend fun loadPayloads(gatewayId: String): Any? {
        val dao: OutboxDao = (delegate as ClientStateDatabase).chatDao()
        val rows: Iterable<*> = when (dao.variant) {
            0 -> DbCalls.runSuspending(CommandRow(gatewayId, null, 8), dao.db, true, false)
            else -> DbCalls.runSuspending(CommandRow(gatewayId, null, 21), dao.db, true, false)
        } as Iterable<*>
        return rows.map { item ->
            val record: CommandRecord = item as CommandRecord
            val chunks: List<*> = when (dao.variant) {
                0 -> DbCalls.runSuspending(CommandRow(record.id, null, 9), dao.db, true, false)
                else -> DbCalls.runSuspending(CommandRow(record.id, null, 22), dao.db, true, false)
            } as List<*>
            var total: Int = 0
            for (chunk in chunks) {
                total += (chunk as ByteArray).size
            }
            val bytes: ByteArray = ByteArray(total)
            var offset: Int = 0
            for (chunk in chunks as List<ByteArray>) {
                chunk.copyInto(bytes, offset)
                offset += chunk.size
            }
            OutboxPayload(OutboxMapping.toCommand(record), bytes)
        }
    }

    /**
     * The expected status, the new status, the attempt version and the epoch all go to one task,
     * which runs inside a single transaction.
     */
    override suspend fun transitionStatus(
        commandId: String,
        attemptVersion: Int,
        expectedStatus: CommandStatus,
        branchEpoch: Int,
        lastError: String?,
        newStatus: CommandStatus
    ): Any? {
        return RoomTransactions.inTransaction(
            delegate as ClientStateDatabase,
            RecordTask(this, commandId, attemptVersion, newStatus, expectedStatus, branchEpoch, lastError, null)
        )
    }

    /**
     * Returns true as soon as `findRecord` finds a record. Otherwise the answer comes from a
     * second query, whose form depends on the DAO variant.
     */
    override suspend fun hasCommand(commandId: String): Any? {
        val dao: OutboxDao = (delegate as ClientStateDatabase).chatDao()
        val existing: Any? = dao.findRecord(commandId)
        if (existing != null) {
            return true
        }
        return when (dao.variant) {
            0 -> DbCalls.runSuspending(CommandRow(commandId, null, 17), dao.db, true, false)
            else -> DbCalls.runSuspending(DeliveryKey(commandId, null, 0), dao.db, true, false)
        }
    }

    /**
     * INSERT OR REPLACE overwrites all five columns, whereas `ensureDeliveryState` leaves an
     * existing row alone.
     */
    suspend fun writeDeliveryState(
        connection: FlowCollector2,
        commandId: String,
        attemptVersion: Int,
        branchEpoch: Int,
        parkedWasAccepted: Boolean,
        hadUnacknowledgedSend: Boolean
    ) {
        val row: DeliveryRow = DeliveryRow(commandId, attemptVersion, branchEpoch, parkedWasAccepted, hadUnacknowledgedSend, null)
        connection.runStatement(
            "INSERT OR REPLACE INTO outbox_delivery_state(commandId, attemptVersion, branchEpoch, parkedWasAccepted, hadUnacknowledgedSend) VALUES (?, ?, ?, ?, ?)",
            row
        )
    }

    /**
     * Moves the scope to the next epoch and then parks the scope's commands whose delivery state
     * is not on that epoch. With `requeue`, queued commands are first moved onto the new epoch, so
     * the park step skips them. For example, epoch 2 becomes 3, queued commands are set to 3, and
     * only non-queued work left on older epochs is parked.
     */
    suspend fun advanceBranchEpoch(
        connection: FlowCollector2,
        gatewayId: String,
        scope: BranchRef,
        currentEpoch: Int,
        leafEntryId: String?,
        parkReason: String,
        requeue: Boolean
    ): Any? {
        val nextEpoch: Int = currentEpoch + 1
        val updated: Boolean = this.updateBranchScope(connection, gatewayId, scope, nextEpoch, leafEntryId, null)
        // The scope row must already exist: passing a null revision skips the revision check, so
        // no change means no row, and `check` then throws IllegalStateException.
        check(updated)

        if (requeue) {
            val row: EpochRow = EpochRow(nextEpoch, gatewayId, scope, null)
            // COALESCE makes a command stored with a null ownerAgentId compare as an empty string
            // against the scope's agent id.
            connection.runStatement(
                "UPDATE outbox_delivery_state SET branchEpoch = ? WHERE commandId IN (SELECT id FROM outbox_commands WHERE gatewayId = ? AND sessionKey = ? AND COALESCE(ownerAgentId, '') = ? AND status = 'queued')",
                row
            )
        }
        return this.parkCommands(connection, gatewayId, scope, parkReason, nextEpoch)
    }

    /**
     * Uses the same leaf rules as `switchBranch`, but rejected input returns null instead of
     * false. The scope is passed both as a row and, when it is one, as SessionMeta.
     */
    override suspend fun reconcileScope(
        gatewayId: String,
        scope: BranchRef,
        branchScope: BranchScope,
        leafEntryId: String?,
        commandIds: Set<*>,
        reason: String?
    ): Any? {
        val gateway: String = trimToNull(gatewayId) ?: return null
        val normalized: BranchRef = normalizeScope(scope) ?: return null
        var leaf: String? = null
        if (leafEntryId != null) {
            leaf = leafEntryId.trim()
            if (leaf.length <= 0) {
                leaf = null
            }
        }
        // Goes ahead when no leaf was given or the given leaf is non-blank after trimming.
        if (leafEntryId == null || leaf != null) {
            val row: BranchScopeRow = branchScope.toRow()
            val meta: SessionMeta? = branchScope as? SessionMeta
            return RoomTransactions.inTransaction(
                delegate as ClientStateDatabase,
                SessionSync(
                    this,
                    gateway,
                    normalized,
                    row,
                    meta,
                    commandIds,
                    leaf,
                    branchScope,
                    reason,
                    null
                )
            )
        }
        return null
    }

    /**
     * Reports true for any non-null result. A null result comes from a blank gateway or an
     * unusable scope.
     */
    override suspend fun tryBranchSwitch(gatewayId: String, scope: BranchRef, guard: ScopeGuard): Boolean {
        val result: Any? = this.applyBranchSwitch(gatewayId, scope, false, guard)
        return result != null
    }

    override fun setParameters(bundle: Bundle) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    /**
     * Parks a scope's queued, sending, accepted and failed commands in two steps whose order
     * matters. The first statement records `parkedWasAccepted = 1` for commands that had an
     * unacknowledged send or are currently sending or accepted, and keeps the old value for the
     * rest. It has to run while those statuses are still visible, because the second statement
     * overwrites status and lastError. Only commands with a delivery-state row get parked.
     */
    suspend fun parkCommands(connection: FlowCollector2, gatewayId: String, scope: BranchRef, parkReason: String?, branchEpoch: Int?) {
        // A null epoch parks every matching command. A non-null epoch leaves out rows already on
        // that epoch.
        val epochFilter: String = if (branchEpoch == null) "" else " AND branchEpoch <> ?"
        val markAccepted: String = "UPDATE outbox_delivery_state SET parkedWasAccepted = CASE WHEN hadUnacknowledgedSend = 1 OR commandId IN (SELECT id FROM outbox_commands WHERE gatewayId = ? AND sessionKey = ? AND COALESCE(ownerAgentId, '') = ? AND status IN ('sending', 'accepted')) THEN 1 ELSE parkedWasAccepted END WHERE commandId IN (SELECT id FROM outbox_commands WHERE gatewayId = ? AND sessionKey = ? AND COALESCE(ownerAgentId, '') = ? AND status IN ('queued', 'sending', 'accepted', 'failed'))"
            .plus(epochFilter)
        val binding: CommandBinding = CommandBinding(gatewayId, scope, branchEpoch, null, 2)
        connection.runStatement(markAccepted, binding)
        // `WHERE 1 = 1` gives the inner select a clause that the optional " AND branchEpoch <> ?"
        // can be appended to, whether or not it is empty.
        val parkStatement: String =
            "UPDATE outbox_commands SET status = ?, lastError = ? WHERE gatewayId = ? AND sessionKey = ? AND COALESCE(ownerAgentId, '') = ? AND status IN ('queued', 'sending', 'accepted', 'failed') AND id IN (SELECT commandId FROM outbox_delivery_state WHERE 1 = 1" + epochFilter + ")"
        val row: ParkCommandsRow = ParkCommandsRow(parkReason, gatewayId, scope, branchEpoch, null, 2)
        connection.runStatement(parkStatement, row)
    }

    /**
     * The child's left edge minus its decoration inset and its left margin. For example, left 20,
     * inset 4 and margin 8 give 8.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ChildLayoutParams
        return view.left - (view.getLayoutParams() as ChildLayoutParams).bounds.left - layoutParams.leftMargin
    }

    /**
     * Here `start` and `end` act as the left and top coordinates. A holder whose pre-layout
     * position differs is animated as a move. Otherwise it is treated as an addition: any running
     * animation is reset, the view is made fully transparent and it is queued as pending. The
     * holder is marked non-recyclable while it animates.
     */
    fun animateAppearance(holder: ItemHolder, preInfo: SpanRange?, postInfo: SpanRange) {
        val recyclerView: RecyclerView = delegate as RecyclerView
        holder.setRecyclable(false)
        val animator: ItemMoveAnimator = recyclerView.mItemAnimator as ItemMoveAnimator
        val scheduled: Boolean
        if (preInfo != null && (preInfo.start != postInfo.start || preInfo.end != postInfo.end)) {
            scheduled = animator.animateMove(holder, preInfo.start, preInfo.end, postInfo.start, postInfo.end)
        } else {
            animator.resetAnimation(holder)
            holder.itemView.setAlpha(0.0f)
            animator.pendingAdditions.add(holder)
            scheduled = true
        }
        // The animation runner is posted only when something was scheduled; additions always count
        // as scheduled.
        if (scheduled) {
            recyclerView.postAnimationRunner()
        }
    }

    /**
     * For kind 23, the result is forwarded to the sink. For every other kind, the result must be
     * null or a Void or the cast throws, and the callback's tracker is marked done.
     */
    override fun onResult(result: Any?) {
        when (this.kind.toInt()) {
            23 -> {
                (delegate as ValueSink).submit(result)
            }

            else -> {
                val value: Void? = result as Void?
                (delegate as PendingCallback).request.tracker.markDone()
            }
        }
    }

    /**
     * Unscraps the holder and registers it as an animating view so it stays on screen while it
     * leaves. A missing post-layout position falls back to the view's current left and top. A
     * holder that is not removed and has moved is animated as a move; otherwise it is queued as a
     * pending removal. For example, pre (10, 20) with no post info and the view at (10, 20)
     * becomes a removal.
     */
    fun animateDisappearance(holder: ItemHolder, preInfo: SpanRange, postInfo: SpanRange?) {
        val recyclerView: RecyclerView = delegate as RecyclerView
        recyclerView.mRecycler.unscrapView(holder)
        recyclerView.addAnimatingView(holder)
        holder.setRecyclable(false)
        val animator: ItemMoveAnimator = recyclerView.mItemAnimator as ItemMoveAnimator
        val left: Int = preInfo.start
        val top: Int = preInfo.end
        val view: View = holder.itemView
        val newLeft: Int = postInfo?.start ?: view.left
        val newTop: Int = postInfo?.end ?: view.top
        val scheduled: Boolean
        if (!holder.isRemoved() && (left != newLeft || top != newTop)) {
            // Places the view at its final bounds, keeping its width and height, before the move
            // is animated from the old coordinates.
            view.layout(newLeft, newTop, view.width + newLeft, view.height + newTop)
            scheduled = animator.animateMove(holder, left, top, newLeft, newTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            scheduled = true
        }
        if (scheduled) {
            recyclerView.postAnimationRunner()
        }
    }

    /**
     * The input offset is always 0; the buffer supplies the crypto info.
     */
    override fun queueSecureInputBuffer(index: Int, buffer: FrameBuffer, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, buffer.cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Turns each raw pointer sample into a change that carries both the current and the previous
     * state for its id. A pointer seen for the first time reports its current time and position as
     * previous, with previousDown false. Pointers still down are remembered for the next call;
     * released ones are forgotten, so a reused id starts fresh. For example, pointer 5 down at
     * t=100 and then sampled at t=116 reports previousUptime 100 and previousDown true.
     */
    fun produce(input: MergeInput, owner: AndroidOwner): PointerEventBatch {
        val previous: LongObjectMap = delegate as LongObjectMap
        val samples: ArrayList<*> = input.pointers as ArrayList<*>
        val changes: LongObjectMap = LongObjectMap(samples.size)
        val size: Int = samples.size
        for (index in 0 until size) {
            val sample: PointerSample = samples[index] as PointerSample
            val id: Long = sample.id
            val last: PointerSnapshot? = previous.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (last == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // The stored screen position is mapped through the owner's current transform, not
                // reused as an old local position.
                previousPosition = owner.toLocal(last.screenPosition)
            }
            val changeId: Long = sample.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime,
                    previousPosition, previousDown, sample.type, sample.hover, sample.history, sample.scrollDelta,
                    sample.originalPosition, sample.consumed
                )
            )
            val down: Boolean = sample.down
            if (down) {
                previous.put(id, PointerSnapshot(sample.uptime, sample.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        val batch: PointerEventBatch = PointerEventBatch()
        batch.changes = changes
        batch.source = input
        return batch
    }

    /**
     * The first operand is ignored; only `second` goes through the mapping function.
     */
    override fun combine(first: Any?, second: Any?): Any? {
        return (delegate as MappingFunction).apply(second)
    }

    override fun flush() {}

    /**
     * The start edge of the parent's content area is its left padding.
     */
    override fun getParentStart(): Int {
        return (delegate as ChildLayoutManager).leftPadding()
    }

    /**
     * Builds a new event database helper on each call, using the Context from the wrapped
     * provider.
     */
    override fun get(): Any {
        val context: Context = (delegate as ProviderBase).get() as Context
        val migrations: List<*> = EventDatabaseHelper.migrations
        return EventDatabaseHelper(4, context, "com.google.android.datatransport.events")
    }

    override fun setStream(stream: ChannelStream) {
        (delegate as StreamHolder).stream = stream
    }

    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Copies the four edges into the Region delegate, replacing its previous shape.
     */
    fun setBounds(bounds: OrderItem) {
        (delegate as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun throwPendingError() {}

    /**
     * A blank gateway returns an empty list without opening a transaction.
     */
    override suspend fun listScopes(gatewayId: String): Any? {
        val gateway: String = trimToNull(gatewayId) ?: return emptyList<Any?>()
        return RoomTransactions.inTransaction(delegate as ClientStateDatabase, LoadScopesTask(this, gateway, null))
    }

    /**
     * Shared by the try and force variants. It returns null for a blank gateway or an unusable
     * scope; otherwise one transaction runs the switch with the given `force` flag.
     */
    suspend fun applyBranchSwitch(gatewayId: String, scope: BranchRef, force: Boolean, guard: ScopeGuard): Any? {
        val gateway: String? = trimToNull(gatewayId)
        if (gateway != null) {
            val normalized: BranchRef? = normalizeScope(scope)
            if (normalized != null) {
                return RoomTransactions.inTransaction(
                    delegate as ClientStateDatabase,
                    QueryTask(
                        this,
                        gateway,
                        normalized,
                        guard,
                        force,
                        null
                    )
                )
            }
        }
        return null
    }

    /**
     * Wraps the downstream collector with a fresh flag and collects the backing source into it.
     * Because the return type is Nothing, this only ends by throwing or by cancellation.
     */
    override suspend fun collect(collector: TaskQueue): Nothing {
        val flag: ChangeFlag = ChangeFlag()
        val source: SharedSource = this.delegate as StatusParser
        val bridge: StateCollector2 = StateCollector2(flag, collector, 12)
        source.collect(bridge)
    }

    /**
     * Sets the epoch and leaf, clears the pending mark and the reconciliation flag, and bumps the
     * revision. A null `expectedRevision` makes `? IS NULL` true, so any revision matches;
     * otherwise the row must hold exactly that revision. For example, a stored revision 4 with
     * expected 3 changes nothing and returns false.
     */
    suspend fun updateBranchScope(
        connection: FlowCollector2,
        gatewayId: String,
        scope: BranchRef,
        branchEpoch: Int,
        leafEntryId: String?,
        expectedRevision: Int?
    ): Boolean {
        val update: BranchUpdate = BranchUpdate(branchEpoch, leafEntryId, gatewayId, scope, expectedRevision, null)
        connection.runStatement(
            "UPDATE outbox_branch_scopes SET branchEpoch = ?, lastActiveLeafEntryId = ?, switchPendingSinceMs = NULL, needsReconciliation = 0, revision = revision + 1 WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ? AND (? IS NULL OR revision = ?)",
            update
        )
        return (changedRowCount(connection) as Number).toInt() > 0
    }

    /**
     * Walks top-level boxes in `data[offset, offset + length)`. Each box begins with an 8-byte
     * size and type, and `remaining` starts as the full box size, header included. A non-cue box
     * subtracts its header and skips the rest; for example, a 40-byte box skips 32 bytes. All cues
     * found go out together in one TimedCues.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: OutputOptions, output: EventConsumer) {
        val reader: ByteStreamReader = delegate as ByteStreamReader
        reader.reset(length + offset, data)
        reader.setPosition(offset)
        val cues: ArrayList<Any?> = arrayListOf()
        while (reader.bytesLeft() > 0) {
            ParseChecks.require("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            var remaining: Int = reader.readInt()
            // 'vttc' box: a cue with its settings and payload
            if (reader.readInt() == 1987343459) {
                remaining -= 8
                var text: CharSequence? = null
                var draftCue: CueDraft? = null
                // Each child box's payload, boxSize minus 8 bytes, is decoded as UTF-8 and skipped
                // before its type is checked. When several settings or text boxes appear, the last
                // one wins.
                while (remaining > 0) {
                    ParseChecks.require("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize: Int = reader.readInt()
                    val boxType: Int = reader.readInt()
                    remaining -= 8
                    val payloadSize: Int = boxSize - 8
                    val bytes: ByteArray = reader.data
                    val position: Int = reader.position
                    val charsetName: Any? = TextDefaults.utf8Name
                    val payload: String = String(bytes, position, payloadSize, StandardCharsets.UTF_8)
                    reader.skipBytes(payloadSize)
                    remaining -= payloadSize
                    // 'sttg': cue settings
                    if (boxType == 1937011815) {
                        val settings: CueSettingsBuilder = CueSettingsBuilder()
                        CueTextParser.parseSettings(payload, settings)
                        draftCue = settings.toCue()
                        continue
                    }
                    // 'payl': cue text
                    if (boxType == 1885436268) {
                        // The trim removes spaces and every control character up to ' ' from both
                        // ends.
                        text = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue with no text box still produces a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: SubtitleCue
                if (draftCue != null) {
                    draftCue.text = text
                    draftCue.bitmap = null
                    cue = draftCue.build()
                } else {
                    val headerPattern: Pattern = CueTextParser.headerPattern
                    val settings: CueSettingsBuilder = CueSettingsBuilder()
                    settings.text = text
                    cue = settings.toCue().build()
                }
                cues.add(cue)
                continue
            }
            remaining -= 8
            reader.skipBytes(remaining)
        }
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    /**
     * The end of the parent's content area: width minus right padding. For example, width 400 with
     * right padding 16 gives 384.
     */
    override fun getParentEnd(): Int {
        val manager: ChildLayoutManager = delegate as ChildLayoutManager
        return manager.width - manager.rightPadding()
    }

    /**
     * Returns null for a blank gateway or an unusable scope. Otherwise the pending time is
     * recorded by one task inside a transaction.
     */
    override suspend fun markSwitchPending(gatewayId: String, scope: BranchRef, sinceMs: Long): Any? {
        val gateway: String? = trimToNull(gatewayId)
        if (gateway != null) {
            val normalized: BranchRef? = normalizeScope(scope)
            if (normalized != null) {
                return RoomTransactions.inTransaction(
                    delegate as ClientStateDatabase,
                    PendingSwitchTask(this, gateway, normalized, sinceMs, null)
                )
            }
        }
        return null
    }

    /**
     * A blank gateway does nothing; otherwise every matching cleanup runs in one transaction.
     */
    suspend fun clearGateway(gatewayId: String) {
        val database: ClientStateDatabase = delegate as ClientStateDatabase
        val gateway: String? = trimToNull(gatewayId)
        if (gateway != null) {
            val dao: OutboxDao = database.chatDao()
            RoomTransactions.inTransaction(
                database,
                CleanupTask(
                    this,
                    dao,
                    gateway,
                    null
                )
            )
        }
    }

    /**
     * Returns InvalidRequest when the gateway, the trimmed session key or the normalized agent id
     * is missing. The byte sums are Long, so large attachments cannot overflow an Int.
     */
    override suspend fun enqueue(
        gatewayId: String,
        sessionKey: String,
        text: String?,
        model: String?,
        createdAtMs: Long,
        attachments: List<*>,
        expiresAtMs: Long?,
        ownerAgentId: String?,
        requestId: String?
    ): Any? {
        val database: ClientStateDatabase = delegate as ClientStateDatabase
        val gateway: String? = trimToNull(gatewayId)
        if (gateway != null) {
            val trimmed: String = sessionKey.trim()
            val session: String? = if (trimmed.length <= 0) null else trimmed
            if (session != null) {
                val agentId: String? = OutboxMapping.normalizeAgentId(ownerAgentId)
                if (agentId != null) {
                    var totalBytes: Long = 0L
                    for (item in attachments) {
                        totalBytes += (item as Attachment).bytes.size.toLong()
                    }
                    var limitedBytes: Long = 0L
                    for (item in attachments) {
                        limitedBytes += (item as Attachment).bytes.size.toLong()
                    }
                    val nonVideo: ArrayList<Any?> = ArrayList()
                    for (item in attachments) {
                        val attachment: Attachment = item as Attachment
                        if (attachment.type != "video" && !attachment.mimeType.startsWith("video/", true)) {
                            nonVideo.add(item)
                        }
                    }
                    var nonVideoBytes: Long = 0L
                    for (item in nonVideo) {
                        nonVideoBytes += (item as Attachment).bytes.size.toLong()
                    }
                    // The total limit is 8,388,608 bytes (8 MiB), raised to 20,971,520 (20 MiB) if
                    // any attachment is video by type or by a case-insensitive "video/" MIME
                    // prefix. Non-video bytes must stay within 8 MiB either way. A 15 MiB video
                    // plus a 3 MiB image passes. A 2 MiB video plus 9 MiB of images fails on the
                    // non-video rule, and AttachmentsTooLarge is returned.
                    var limit: Long = 8388608L
                    if (!attachments.isEmpty()) {
                        for (item in attachments as List<Attachment>) {
                            if (item.type == "video" || item.mimeType.startsWith("video/", true)) {
                                limit = 20971520L
                                break
                            }
                        }
                    }
                    if (limitedBytes <= limit && nonVideoBytes <= 8388608L) {
                        val dao: OutboxDao = database.chatDao()
                        return RoomTransactions.inTransaction(
                            database,
                            JobSync(
                                this,
                                dao,
                                gateway,
                                totalBytes,
                                createdAtMs,
                                requestId,
                                session,
                                text,
                                model,
                                expiresAtMs,
                                agentId,
                                attachments,
                                null
                            )
                        )
                    }
                    return AttachmentsTooLarge
                }
            }
        }
        return InvalidRequest
    }

    /**
     * Reads the child straight from the wrapped layout manager.
     */
    override fun getChildAt(index: Int): View {
        return (delegate as ChildLayoutManager).childAt(index)
    }

    override fun shutdown() {}

    override fun start() {}

    /**
     * Returns silently if the gateway, the trimmed session or the agent id is unusable. Only a
     * fully valid triple reaches the transaction.
     */
    override suspend fun clearSession(gatewayId: String, sessionKey: String, ownerAgentId: String?) {
        val database: ClientStateDatabase = delegate as ClientStateDatabase
        val gateway: String = trimToNull(gatewayId) ?: return
        var session: String? = sessionKey.trim()
        if (session!!.length <= 0) {
            session = null
        }
        if (session == null) {
            return
        }
        val agentId: String = OutboxMapping.normalizeAgentId(ownerAgentId) ?: return
        val dao: OutboxDao = database.chatDao()
        val task: ThreadTask = ThreadTask(
            this,
            dao,
            gateway,
            session,
            agentId,
            null
        )
        RoomTransactions.inTransaction(database, task)
    }

    /**
     * The load runs in its own transaction.
     */
    override suspend fun loadCommand(commandId: String): Any? {
        return RoomTransactions.inTransaction(delegate as ClientStateDatabase, LoadTask(this, commandId, null))
    }

    /**
     * A note that is blank after trimming is dropped without opening a transaction.
     */
    override suspend fun attachNote(commandId: String, note: String) {
        var trimmed: String? = note.trim()
        if (trimmed!!.length <= 0) {
            trimmed = null
        }
        if (trimmed != null) {
            RoomTransactions.inTransaction(delegate as ClientStateDatabase, NoteTask(this, commandId, trimmed, null))
        }
    }

    /**
     * The retry is a single task in its own transaction.
     */
    override suspend fun retryCommand(commandId: String) {
        val database: ClientStateDatabase = this.delegate as ClientStateDatabase
        val task: MultiStateTask = MultiStateTask(this, commandId, null, 22)
        RoomTransactions.inTransaction(database, task)
    }

    /**
     * The attempt version and epoch travel with the error into one transaction.
     */
    override suspend fun recordFailure(commandId: String, attemptVersion: Int, branchEpoch: Int, lastError: String?): Any? {
        return RoomTransactions.inTransaction(
            delegate as ClientStateDatabase,
            AttemptTask(this, commandId, attemptVersion, branchEpoch, lastError, null)
        )
    }

    companion object {

        /**
         * Cached wrapper, filled in by the first successful `getInstance` call.
         */
        @JvmField
        var instance: OutboxStore? = null

        /**
         * Checks WebView support on every call and throws when the feature is missing. The first
         * supported call builds the wrapper and caches it.
         */
        @JvmStatic
        fun getInstance(): OutboxStore {
            if (!FeatureSupport.profileFeature.isSupportedByWebView()) {
                throw FeatureSupport.unsupportedOperation()
            }
            var current: OutboxStore? = instance
            if (current == null) {
                current = OutboxStore(WebViewGlue.factory.getProfileStore())
                instance = current
            }
            return current
        }

        /**
         * Trims the session key and normalizes the agent id. Null is returned when either is
         * unusable. For example, " main " becomes "main".
         */
        @JvmStatic
        fun normalizeScope(scope: BranchRef): BranchRef? {
            var sessionKey: String? = scope.sessionKey.trim()
            if (sessionKey!!.length <= 0) {
                sessionKey = null
            }
            if (sessionKey != null) {
                val agentId: String? = OutboxMapping.normalizeAgentId(scope.agentId)
                if (agentId != null) {
                    return BranchRef(sessionKey, agentId)
                }
            }
            return null
        }

        /**
         * Matches ownerAgentId exactly. The command queries use COALESCE(ownerAgentId, '')
         * instead.
         */
        @JvmStatic
        suspend fun selectBranchScope(connection: FlowCollector2, gatewayId: String, scope: BranchRef): Any? {
            return connection.runStatement(
                "SELECT branchEpoch, lastActiveLeafEntryId, switchPendingSinceMs, needsReconciliation, revision FROM outbox_branch_scopes WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ?",
                ScopeRow(gatewayId, scope, null, 1)
            )
        }

        /**
         * Returns the stored delivery state for one command id.
         */
        @JvmStatic
        suspend fun selectDeliveryState(connection: FlowCollector2, commandId: String): Any? {
            return connection.runStatement(
                "SELECT attemptVersion, branchEpoch, parkedWasAccepted, hadUnacknowledgedSend FROM outbox_delivery_state WHERE commandId = ?",
                DeliveryKey(commandId, null, 5)
            )
        }

        /**
         * Reads the measure result with the current snapshot's read observer set aside. The
         * `finally` restores the observer even if the read or the cast throws. The prefetch then
         * uses the measured constraints for that index.
         */
        @JvmStatic
        fun schedulePrefetch(store: OutboxStore, index: Int): PrefetchHandle {
            val host: LazyListHost = store.delegate as LazyListHost
            val current: SnapshotHandle? = Snapshots.currentOrNull()
            val observer: ReadObserver? = current?.readObserver()
            val previous: SnapshotHandle? = Snapshots.enterNonObservable(current)
            // Read the measure result without registering a snapshot read
            val result: MeasureSnapshot = try {
                host.measureState.value as MeasureSnapshot
            } finally {
                Snapshots.restore(current, previous, observer)
            }
            return host.prefetcher.schedule(index, result.constraints, host.layoutOwner, PrefetchCallback(index, result))
        }

        /**
         * For example, " a " gives "a", while "   " and "" both give null.
         */
        @JvmStatic
        fun trimToNull(value: String): String? {
            val trimmed: String = value.trim()
            if (trimmed.length > 0) {
                return trimmed
            }
            return null
        }

        /**
         * Only one of two fixed status lists is joined into the SQL, chosen by `includeFailed`;
         * the scope values go in as bound parameters.
         */
        @JvmStatic
        suspend fun countActiveCommands(connection: FlowCollector2, gatewayId: String, scope: BranchRef, includeFailed: Boolean): Any? {
            val statuses: String = if (includeFailed) "'queued', 'sending', 'accepted', 'failed'" else "'queued', 'sending', 'accepted'"
            return connection.runStatement(
                "SELECT COUNT(*) FROM outbox_commands WHERE gatewayId = ? AND sessionKey = ? AND COALESCE(ownerAgentId, '') = ? AND status IN (" + statuses + ")",
                ScopeRow(gatewayId, scope, null, 2)
            )
        }

        /**
         * SQLite's changes() counts the rows changed by the latest INSERT, UPDATE or DELETE on
         * this connection, so it must run right after that statement on the same connection.
         */
        @JvmStatic
        suspend fun changedRowCount(connection: FlowCollector2): Any? {
            return connection.runStatement("SELECT changes()", ChangesRow(2, null, 18))
        }
    }
}
