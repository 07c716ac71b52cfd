package unnamed


/**
 * Coroutine body that marks an outbox branch switch as pending (moved unchanged from
 * RealtimeSessionWorker, where it was variant 0). label records where a suspended run resumes.
 */
class OutboxSwitchWorker : SuspendLambdaBase, BinaryFunction {
    @JvmField
    var label: Byte = 0

    @JvmField
    val variant: Byte

    /** Carries the loaded BranchScope across suspensions. */
    @JvmField
    var state: Any? = null

    /** Holds the OutboxTransaction passed to create, so the executor survives each suspension. */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val bytesToHex: String

    @JvmField
    val readConnectedEndpoint: Any?

    @JvmField
    val sendEvent: Any?

    @JvmField
    val pendingSinceMs: Long

    /**
     * Variant 0. receiver stays null here; create fills it with the transaction passed to invoke.
     */
    constructor(
        store: OutboxStore?,
        sessionKey: String,
        branchRef: BranchRef?,
        switchPendingSinceMs: Long,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 0
        readConnectedEndpoint = store
        bytesToHex = sessionKey
        sendEvent = branchRef
        pendingSinceMs = switchPendingSinceMs
    }

    /**
     * Always starts a fresh instance from create with Unit, so this instance's label and fields
     * are never advanced and it can be invoked again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val transaction = value as OutboxTransaction?
                return (create(completion as ContinuationHandle?, transaction) as OutboxSwitchWorker).invokeSuspend(unit)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Copies the construction arguments into a new instance and keeps value, as its transaction.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val sendEvent = this.sendEvent
        val readConnectedEndpoint = this.readConnectedEndpoint
        when (variant.toInt()) {
            0 -> {
                val store = readConnectedEndpoint as OutboxStore?
                val branchRef = sendEvent as BranchRef?
                val worker = OutboxSwitchWorker(store, bytesToHex, branchRef, pendingSinceMs, completion)
                worker.receiver = value
                return worker
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * On resume, value is the result of the call that suspended at label; throwOnFailure rethrows
     * it if that call failed.
     */
    override fun invokeSuspend(value: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val branchRef = sendEvent as BranchRef?
                val sessionKey = bytesToHex
                val store = readConnectedEndpoint as OutboxStore
                val executor: SqlExecutor? = receiver as OutboxTransaction?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var scope: BranchScope? = null
                var changed: Any? = null
                // The nested labelled runs let a resume jump to the code right after its call:
                // label 2 continues after ensureBranchScope, 3 after checkSwitchPending, and so on
                // up to 7 after changedRowCount.
                run afterMark@{
                    run afterUpdate@{
                        var queued: Any? = null
                        run afterCount@{
                            var loaded: Any? = null
                            run afterLoad@{
                                var switchPending: Any? = null
                                run afterCheck@{
                                    run afterEnsure@{
                                        when (label.toInt()) {
                                            0 -> {
                                                ResultChecks.throwOnFailure(value)
                                                // Locals do not survive a suspension, so executor is
                                                // written to receiver before every suspending call.
                                                receiver = executor
                                                label = 1
                                                if (store.prepare(executor, this) === suspended) {
                                                    return suspended
                                                }
                                            }
                                            1 -> ResultChecks.throwOnFailure(value)
                                            2 -> {
                                                ResultChecks.throwOnFailure(value)
                                                return@afterEnsure
                                            }
                                            3 -> {
                                                ResultChecks.throwOnFailure(value)
                                                switchPending = value
                                                return@afterCheck
                                            }
                                            4 -> {
                                                ResultChecks.throwOnFailure(value)
                                                loaded = value
                                                return@afterLoad
                                            }
                                            5 -> {
                                                scope = state as BranchScope?
                                                ResultChecks.throwOnFailure(value)
                                                queued = value
                                                return@afterCount
                                            }
                                            6 -> {
                                                scope = state as BranchScope?
                                                ResultChecks.throwOnFailure(value)
                                                return@afterUpdate
                                            }
                                            7 -> {
                                                scope = state as BranchScope?
                                                ResultChecks.throwOnFailure(value)
                                                changed = value
                                                return@afterMark
                                            }
                                            else -> {
                                                // A label outside 0..7 means resume was called on an
                                                // instance that was never started.
                                                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                        }
                                        receiver = executor
                                        label = 2
                                        if (store.ensureBranchScope(executor, sessionKey, branchRef, this) === suspended) {
                                            return suspended
                                        }
                                    }
                                    receiver = executor
                                    label = 3
                                    switchPending = store.checkSwitchPending(executor, sessionKey, branchRef, pendingSinceMs, this)
                                    if (switchPending === suspended) {
                                        return suspended
                                    }
                                }
                                // A switch is already pending, so there is nothing to mark and the
                                // result is null.
                                if (switchPending as Boolean) {
                                    return null
                                }
                                receiver = executor
                                label = 4
                                loaded = OutboxStore.loadBranchScope(executor, sessionKey, branchRef, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            }
                            val loadedScope = loaded as BranchScope?
                            scope = loadedScope
                            // No scope, a detached scope, or one that already has
                            // switchPendingSince set: no new switch is started.
                            if (loadedScope == null || loadedScope.detached || loadedScope.switchPendingSince != null) {
                                return null
                            }
                            receiver = executor
                            state = loadedScope
                            label = 5
                            queued = OutboxStore.countQueuedCommands(executor, sessionKey, branchRef, false, this)
                            if (queued === suspended) {
                                return suspended
                            }
                        }
                        // Any queued command blocks the switch.
                        if ((queued as Number).toInt() > 0) {
                            return null
                        }
                        val binder = SwitchPendingBinder(pendingSinceMs, sessionKey, branchRef, null)
                        receiver = executor
                        state = scope
                        label = 6
                        // The IS NULL guard turns the update into a no-op if a pending switch
                        // appeared after the check. changedRowCount then reports 0 and the result
                        // is null.
                        if (executor!!.execute(
                                "UPDATE outbox_branch_scopes SET switchPendingSinceMs = ?, revision = revision + 1 WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ? AND switchPendingSinceMs IS NULL",
                                binder, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resuming at label 7 does not need the transaction, so receiver is cleared
                    // before this last call.
                    receiver = null
                    state = scope
                    label = 7
                    changed = OutboxStore.changedRowCount(executor, this)
                    if (changed === suspended) {
                        return suspended
                    }
                }
                if ((changed as Number).toInt() > 0) {
                    // Matches the row after the update. A loaded revision of 4 plus the one SQL
                    // increment gives PendingSwitch(5, pendingSinceMs).
                    return PendingSwitch(scope!!.revision + 1, pendingSinceMs)
                }
                return null
            }
            else -> throw IllegalStateException()
        }
    }
}
