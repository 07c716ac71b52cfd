/*
 * Ten coroutine bodies share this class, each a hand-written state machine, and the fixed variant
 * byte picks which one runs. invoke casts its first argument for that variant, asks create for a
 * fresh instance bound to the given continuation, and starts it with the unit result.
 * invokeSuspend sends each resume to one private method per variant. Before every suspending call,
 * each method copies its live locals into the shared Any? fields and sets the next state. On
 * resume it reads them back from the same fields, so the field a value is stored in must match the
 * field it is read from for that state.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Several suspend blocks sharing one class; [variant] selects the block and [state]
 * is the resume point inside it. The remaining fields hold arguments and values kept
 * across suspensions.
 */
class SuspendingTask : SuspendLambdaBase, BinaryFunction {
    /**
     * Spill slot for values that must survive a suspension. For variants 5, 6 and 9, create also
     * puts the invoke argument here: the SQL connection for 5 and 6, the value collector for 9.
     */
    @JvmField
    var savedValue: Any? = null

    /**
     * Label of the next resume point, 0 on the first run. Each resume method rejects any label it
     * never sets as a resume-before-invoke error.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Fixed at construction. It picks the branch taken in invoke, create and invokeSuspend, so a
     * task never switches bodies.
     */
    @JvmField
    val variant: Byte

    /**
     * Read-only, unlike the other slots. create reads it as the last captured argument and passes
     * it unchanged to the new instance for every variant.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * General spill slot. Variants 5, 6 and 9 also hold a captured argument here or in the
     * neighbouring fields, so a resume method must not overwrite a captured value it still needs.
     */
    @JvmField
    var auxValue: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * Builds the variant-5 outbox scope update. resumeScopeUpdate reads the store from first, the
     * scope key from auxValue, the branch from second, the expected revision from third, the
     * target value from fourth and the other value from extra.
     */
    constructor(
        store: OutboxStore?,
        scopeKey: String?,
        branch: BranchRef?,
        expected: ExpectedRevision?,
        targetValue: String?,
        otherValue: String?,
        continuation: TaskContinuation?,
    ) : super(2, continuation) {
        variant = 5
        first = store
        auxValue = scopeKey
        second = branch
        third = expected
        fourth = targetValue
        extra = otherValue
    }

    /**
     * Builds the variant-6 scope cleanup with a different layout from variant 5. Here the store
     * sits in second, the job config in third, the gateway id in auxValue, the session key in
     * fourth and the owner agent id in extra.
     */
    constructor(
        store: OutboxStore?,
        config: JobConfig?,
        gatewayId: String?,
        sessionKey: String?,
        ownerAgentId: String?,
        continuation: TaskContinuation?,
    ) : super(2, continuation) {
        variant = 6
        second = store
        third = config
        auxValue = gatewayId
        fourth = sessionKey
        extra = ownerAgentId
    }

    /**
     * Variant 8 needs only the capture control, kept in extra. The rest of the drain's state is
     * created by resumeDrainCapture.
     */
    constructor(control: StillCaptureControl?, continuation: TaskContinuation?) : super(2, continuation) {
        variant = 8
        extra = control
    }

    /**
     * Three-slot form that create uses for variants 1, 2, 3, 4 and 7. first and second start null
     * and serve only as spill slots, except that create sets second afterwards for variants 1 and
     * 4.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        extra: Any?,
        continuation: TaskContinuation?,
        variant: Byte,
    ) : super(2, continuation) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
        this.extra = extra
    }

    /**
     * Five-slot form that create uses for variants 0 and 9, where all of first through extra carry
     * captured arguments.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        extra: Any?,
        continuation: TaskContinuation?,
        variant: Byte,
    ) : super(2, continuation) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.extra = extra
    }

    /**
     * The cast of p1 follows the variant: a task scope for 0–4, 7 and 8, an SQL connection for 5
     * and 6, and a value collector otherwise. The fresh copy from create then runs from state 0,
     * so repeated invocations never share state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.VALUE
        return when (variant.toInt()) {
            0, 1, 2, 3, 4, 7, 8 -> {
                val scope = p1 as TaskScope?
                (create(p2 as TaskContinuation?, scope) as SuspendingTask).invokeSuspend(unit)
            }
            5, 6 -> {
                val connection = p1 as SqlConnection?
                (create(p2 as TaskContinuation?, connection) as SuspendingTask).invokeSuspend(unit)
            }
            else -> {
                val collector = p1 as ValueCollector?
                (create(p2 as TaskContinuation?, collector) as SuspendingTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured slots into a new instance owned by the given continuation. value is kept
     * only where a body needs it. Variants 1 and 4 put it in second, where the resume method reads
     * the task scope to find its job. Variants 5, 6 and 9 put it in savedValue. Variants 0, 2, 3,
     * 7 and 8 drop it.
     */
    override fun create(continuation: TaskContinuation?, value: Any?): TaskContinuation {
        val last = extra
        return when (variant.toInt()) {
            0 -> SuspendingTask(
                first as SessionKey?,
                second as Set<*>?,
                third as ChatViewModel?,
                fourth as BranchEntry?,
                last as Long?,
                continuation,
                0.toByte(),
            )
            1 -> {
                val task = SuspendingTask(
                    third as MutationPriority?,
                    fourth as MutationGuard?,
                    last as SuspendBlock?,
                    continuation,
                    1.toByte(),
                )
                task.second = value
                task
            }
            2 -> SuspendingTask(third as NodeViewModel?, fourth as IntentOrigin?, last as Intent?, continuation, 2.toByte())
            3 -> SuspendingTask(third as NodeViewModel?, fourth as ItemKey?, last as ItemHandler?, continuation, 3.toByte())
            4 -> {
                val task = SuspendingTask(
                    third as MutationPriority?,
                    fourth as MutationQueue?,
                    last as SuspendBlock?,
                    continuation,
                    4.toByte(),
                )
                task.second = value
                task
            }
            5 -> {
                val task = SuspendingTask(
                    first as OutboxStore?,
                    auxValue as String?,
                    second as BranchRef?,
                    third as ExpectedRevision?,
                    fourth as String?,
                    last as String?,
                    continuation,
                )
                task.savedValue = value
                task
            }
            6 -> {
                val task = SuspendingTask(
                    second as OutboxStore?,
                    third as JobConfig?,
                    auxValue as String?,
                    fourth as String?,
                    last as String?,
                    continuation,
                )
                task.savedValue = value
                task
            }
            7 -> SuspendingTask(
                third as StillCaptureControl?,
                fourth as CaptureCamera?,
                last as CaptureRequest?,
                continuation,
                7.toByte(),
            )
            8 -> SuspendingTask(last as StillCaptureControl?, continuation)
            else -> {
                val task = SuspendingTask(
                    first as ContentResolver?,
                    second as Uri?,
                    third as ScaleObserver?,
                    fourth as SignalChannel?,
                    last as Context?,
                    continuation,
                    9.toByte(),
                )
                task.savedValue = value
                task
            }
        }
    }

    /**
     * Dispatches on variant only. The resume method itself decides what to do from state.
     */
    override fun invokeSuspend(result: Any?): Any? = when (variant.toInt()) {
        0 -> resumeBranchSync(result)
        1 -> resumeMutation(result)
        2 -> resumeIntent(result)
        3 -> resumeItemUpdate(result)
        4 -> resumeQueuedMutation(result)
        5 -> resumeScopeUpdate(result)
        6 -> resumeScopeCleanup(result)
        7 -> resumeStillCapture(result)
        8 -> resumeDrainCapture(result)
        else -> resumeScaleUpdates(result)
    }

    /**
     * Syncs every branch in the captured set through the repository, then looks up the session
     * entry since the captured timestamp and applies it in Reconcile mode. States are 1 for the
     * sync loop, 2 after the lookup and 3 after the apply. reload() is the fallback whenever there
     * is no entry, no timestamp or no lookup result, or when the apply returns false.
     */
    private fun resumeBranchSync(result: Any?): Any? {
        val unit = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val viewModel = third as ChatViewModel
        val label = state.toInt()
        var entry: BranchEntry? = null
        var lookup: Any? = null
        var applied: Any? = null
        when (label) {
            0, 1 -> {
                val gatewayName: String?
                val branches: Iterator<*>?
                if (label == 1) {
                    // Resuming at state 1 restores the same iterator, so the loop continues with
                    // the next branch instead of starting the set again.
                    branches = savedValue as Iterator<*>?
                    gatewayName = auxValue as String?
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sessionKey = first as SessionKey?
                    gatewayName = sessionKey?.gatewayName
                    // A session without a gateway name skips syncing entirely but still goes on to
                    // the entry lookup below.
                    branches = if (gatewayName != null) (second as Set<*>).iterator() else null
                }
                if (branches != null) {
                    while (branches.hasNext()) {
                        val branch = branches.next() as BranchRef?
                        val repository = viewModel.repository
                        // The gateway name and iterator are saved before every call, because
                        // syncBranch may suspend in the middle of the loop.
                        auxValue = gatewayName
                        savedValue = branches
                        state = 1
                        if (repository.syncBranch(gatewayName, branch, null, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The entry lookup needs both the captured entry and the timestamp in extra. If
                // either is null, the method only reloads.
                val currentEntry = fourth as BranchEntry?
                if (currentEntry == null) {
                    viewModel.reload()
                    return unit
                }
                val since = extra as Long?
                if (since == null) {
                    viewModel.reload()
                    return unit
                }
                entry = currentEntry
                // auxValue is cleared because the gateway name is no longer needed. savedValue now
                // carries the entry into state 2.
                auxValue = null
                savedValue = currentEntry
                state = 2
                lookup = viewModel.lookupEntry(currentEntry, since, null, this)
                if (lookup === suspended) {
                    return suspended
                }
            }
            2 -> {
                entry = savedValue as BranchEntry?
                ResultChecks.throwOnFailure(result)
                lookup = result
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                applied = result
            }
            else -> {
                // Reached only when state holds a label this method never assigns.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Labels 0 to 2 arrive here holding a lookup result to apply. Label 3 already holds the
        // apply result and skips to the Boolean check.
        if (label <= 2) {
            val found = lookup as EntryLookup?
            if (found == null) {
                viewModel.reload()
                return unit
            }
            val scopeEntry = found.entry
            auxValue = null
            savedValue = null
            state = 3
            applied = viewModel.applyEntry(entry, scopeEntry, SyncMode.Reconcile, null, this)
            if (applied === suspended) {
                return suspended
            }
        }
        // applyEntry's Boolean decides the ending: true returns at once, and false forces a full
        // reload.
        if (applied as Boolean) {
            return unit
        }
        viewModel.reload()
        return unit
    }

    /**
     * Runs the captured block under the guard's mutex after claiming guard.currentMutation for
     * this job. States are 1 after the lock and 2 after the block. On every completion after the
     * lock, the method clears the claim if it is still its own and unlocks, then returns the
     * block's result or rethrows its failure.
     */
    private fun resumeMutation(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var guard = fourth as MutationGuard?
        val label = state.toInt()
        var lock: AsyncLock? = null
        var mutation: ActiveMutation? = null
        var block: SuspendBlock? = null
        var outcome: Any? = null
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = second as TaskScope
                val priority = third as MutationPriority?
                val job = scope.context().get(ActiveJob.KEY)!! as JobHandle
                val newMutation = ActiveMutation(priority, job)
                mutation = newMutation
                val activeGuard = guard!!
                val current = activeGuard.currentMutation
                // If the new priority compares lower than the current holder's, the call throws
                // CancellationException before touching the reference or the mutex. The inner loop
                // retries compareAndSet while the reference still holds the same previous value.
                // If another writer replaces it, the outer loop re-reads it and checks priority
                // again.
                acquire@ while (true) {
                    val previous = current.get() as ActiveMutation?
                    if (previous != null && newMutation.priority.compareTo(previous.priority) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    do {
                        if (current.compareAndSet(previous, newMutation)) {
                            if (previous != null) {
                                // The displaced mutation's job is cancelled with a null cause
                                // before this call waits on the mutex.
                                previous.job.cancel(null)
                            }
                            val mutex = activeGuard.mutex
                            block = extra as SuspendBlock?
                            second = newMutation
                            auxValue = mutex
                            savedValue = block
                            first = activeGuard
                            state = 1
                            if (mutex.lock(this) === suspended) {
                                return suspended
                            }
                            lock = mutex
                            break@acquire
                        }
                    } while (current.get() === previous)
                }
            }
            1 -> {
                guard = first as MutationGuard?
                block = savedValue as SuspendBlock?
                lock = auxValue as AsyncLock?
                mutation = second as ActiveMutation?
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                guard = savedValue as MutationGuard?
                lock = auxValue as AsyncLock?
                mutation = second as ActiveMutation?
                try {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // States 0 and 1 hold the lock but have not run the block yet. State 2 already carries the
        // block's outcome or failure.
        if (label != 2) {
            try {
                second = mutation
                auxValue = lock
                savedValue = guard
                first = null
                state = 2
                // The block runs with this task as its continuation, so if it suspends, its result
                // or exception returns here as state 2.
                outcome = block!!.invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null && outcome === suspended) {
                return suspended
            }
        }
        // On failure, the claim is cleared and the failure is thrown inside the try. The catch
        // therefore unlocks and rethrows it, and any error raised while clearing also unlocks.
        if (failure != null) {
            try {
                val current = guard!!.currentMutation
                // Stops once the reference is cleared or holds a different mutation. A newer claim
                // made after this one is never wiped.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
                throw failure
            } catch (e: Throwable) {
                lock!!.unlock(null)
                throw e
            }
        }
        try {
            val current = guard!!.currentMutation
            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
            }
        } catch (e: Throwable) {
            lock!!.unlock(null)
            throw e
        }
        // The success path unlocks only after the claim is cleared, then hands back the block's
        // value.
        lock!!.unlock(null)
        return outcome
    }

    /**
     * Serialises intent handling on the view model's handle lock, parses the intent on the
     * background dispatcher, then applies the parsed result. States are 1 after the lock and 2
     * after the parse. Each normal or exceptional ending after invoke calls busyTracker.finish(),
     * and every ending reached after the lock also unlocks.
     */
    private fun resumeIntent(result: Any?): Any? {
        val unit = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val viewModel = third as NodeViewModel
        val label = state.toInt()
        var lock: AsyncLock? = null
        var target: NodeViewModel? = null
        var origin: IntentOrigin? = null
        var intent: Intent? = null
        var parsed: Any? = null
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    val mutex = viewModel.handleLock
                    origin = fourth as IntentOrigin?
                    intent = extra as Intent?
                    auxValue = mutex
                    // The view model, origin and intent are saved before locking so state 1 can
                    // rebuild them.
                    savedValue = viewModel
                    first = origin
                    second = intent
                    state = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                    target = viewModel
                } catch (e: Throwable) {
                    viewModel.busyTracker.finish()
                    throw e
                }
            }
            1 -> {
                intent = second as Intent?
                origin = first as IntentOrigin?
                target = savedValue as NodeViewModel?
                lock = auxValue as AsyncLock?
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    viewModel.busyTracker.finish()
                    throw e
                }
            }
            2 -> {
                origin = first as IntentOrigin?
                target = savedValue as NodeViewModel?
                lock = auxValue as AsyncLock?
                try {
                    ResultChecks.throwOnFailure(result)
                    parsed = result
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label != 2) {
            try {
                val defaultDispatcher = DispatcherHolder.DEFAULT
                val dispatcher = BackgroundDispatcher.INSTANCE
                // The parse block captures the intent and target directly, which is why second is
                // cleared below and the intent is not kept across the switch.
                val parseBlock = IntentParseBlock(intent, target, null, 17.toByte())
                auxValue = lock
                savedValue = target
                first = origin
                second = null
                state = 2
                // withContext runs the parse on the background dispatcher. If it suspends, the
                // parsed value comes back as state 2's result.
                parsed = ContextSwitch.withContext(dispatcher, parseBlock, this)
                if (parsed === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                val intentResult = parsed as IntentResult?
                if (intentResult != null && !target!!.applyResult(intentResult, origin)) {
                    target.setStatus(1)
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // A failure from the lock wait, parse or apply is rethrown after unlocking. The
        // surrounding catch calls finish() before it leaves.
        if (failure != null) {
            try {
                lock!!.unlock(null)
                throw failure
            } catch (e: Throwable) {
                viewModel.busyTracker.finish()
                throw e
            }
        }
        try {
            lock!!.unlock(null)
        } catch (e: Throwable) {
            viewModel.busyTracker.finish()
            throw e
        }
        viewModel.busyTracker.finish()
        return unit
    }

    /**
     * Looks up the item for the captured key. If the item exists, the method takes the view
     * model's update lock and runs the handler only while the item is still active. States are 1
     * after the lock and 2 after the handler. From the lookup on, every ending unlocks if the lock
     * was taken and calls registry.release(item, true).
     */
    private fun resumeItemUpdate(result: Any?): Any? {
        val unit = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val viewModel = third as NodeViewModel
        val label = state.toInt()
        var registry: ItemRegistry? = null
        var item: RegistryItem? = null
        var lock: AsyncLock? = null
        var handler: ItemHandler? = null
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val currentRegistry = viewModel.registry()
                registry = currentRegistry
                // A key with no item returns at once, with no lock taken and nothing released.
                val currentItem = currentRegistry.lookup(fourth as ItemKey?) ?: return unit
                item = currentItem
                try {
                    val mutex = viewModel.updateLock
                    handler = extra as ItemHandler?
                    auxValue = currentRegistry
                    savedValue = currentItem
                    first = mutex
                    // The handler is stored under its base type and cast back to ItemHandler at
                    // state 1.
                    second = handler as SuspendLambdaBase?
                    state = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                } catch (e: Throwable) {
                    currentRegistry.release(currentItem, true)
                    throw e
                }
            }
            1 -> {
                handler = (second as SuspendLambdaBase?) as ItemHandler?
                lock = first as AsyncLock?
                item = savedValue as RegistryItem?
                registry = auxValue as ItemRegistry?
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    registry!!.release(item, true)
                    throw e
                }
            }
            2 -> {
                lock = first as AsyncLock?
                item = savedValue as RegistryItem?
                registry = auxValue as ItemRegistry?
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label != 2) {
            try {
                // Activity is checked after the lock is held. An item that went inactive while
                // waiting is just unlocked and released, with no handler call.
                if (item!!.isActive()) {
                    auxValue = registry
                    savedValue = item
                    first = lock
                    second = null
                    state = 2
                    if (handler!!.handle(registry, item, this) === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // A failure from the handler or the resume is rethrown after unlocking, and the release
        // happens in the catch on the way out.
        if (failure != null) {
            try {
                lock!!.unlock(null)
                throw failure
            } catch (e: Throwable) {
                registry!!.release(item, true)
                throw e
            }
        }
        try {
            lock!!.unlock(null)
        } catch (e: Throwable) {
            registry!!.release(item, true)
            throw e
        }
        registry!!.release(item, true)
        return unit
    }

    /**
     * Same lock, block and clear sequence as resumeMutation, with no priority comparison and no
     * cancellation. The new mutation is registered with the queue, and the mutex alone orders it.
     * States are 1 after the lock and 2 after the block.
     */
    private fun resumeQueuedMutation(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var queue = fourth as MutationQueue?
        val label = state.toInt()
        var lock: AsyncLock? = null
        var mutation: QueuedMutation? = null
        var block: SuspendBlock? = null
        var outcome: Any? = null
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = second as TaskScope
                val priority = third as MutationPriority?
                val job = scope.context().get(ActiveJob.KEY)!! as JobHandle
                val newMutation = QueuedMutation(priority, job)
                mutation = newMutation
                val activeQueue = queue!!
                // Registration happens before waiting on the mutex, so the queue knows about this
                // mutation while it waits.
                activeQueue.register(newMutation)
                val mutex = activeQueue.mutex
                block = extra as SuspendBlock?
                second = newMutation
                auxValue = mutex
                savedValue = block
                first = activeQueue
                state = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
                lock = mutex
            }
            1 -> {
                queue = first as MutationQueue?
                block = savedValue as SuspendBlock?
                lock = auxValue as AsyncLock?
                mutation = second as QueuedMutation?
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                queue = savedValue as MutationQueue?
                lock = auxValue as AsyncLock?
                mutation = second as QueuedMutation?
                try {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label != 2) {
            try {
                second = mutation
                auxValue = lock
                savedValue = queue
                first = null
                state = 2
                outcome = block!!.invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null && outcome === suspended) {
                return suspended
            }
        }
        if (failure != null) {
            try {
                val current = queue!!.current
                // Clears queue.current only while it still holds this mutation, then rethrows so
                // the catch unlocks.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
                throw failure
            } catch (e: Throwable) {
                lock!!.unlock(null)
                throw e
            }
        }
        try {
            val current = queue!!.current
            // Same clear on success. A different current entry is left in place before the unlock.
            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
            }
        } catch (e: Throwable) {
            lock!!.unlock(null)
            throw e
        }
        lock!!.unlock(null)
        return outcome
    }

    /**
     * Returns whether a branch scope was written. Stage 1 prepares the connection, stage 2 stores
     * the scope row and stage 3 reads it back. Stage 4 touches the scope when its name already
     * equals the target, and stage 5 replaces it otherwise. Labels 0 to 2 fall through the first
     * three stages from wherever they resume.
     */
    private fun resumeScopeUpdate(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val branch = second as BranchRef?
        val scopeKey = auxValue as String?
        val store = first as OutboxStore?
        val connection = savedValue as SqlConnection?
        val label = state.toInt()
        var updated = true
        val found: Any?
        when (label) {
            5 -> {
                ResultChecks.throwOnFailure(result)
                // After a replace, the result is always true. replaceScope's own return value is
                // checked for failure and then ignored.
                return updated
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                // After a touch, touchScope's Boolean is returned as is.
                updated = result as Boolean
                return updated
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                found = result
            }
            0, 1, 2 -> {
                ResultChecks.throwOnFailure(result)
                // Label 0 runs prepare first, and label 1 starts at storeScope. Label 2 goes
                // straight to findScope because the earlier calls already finished.
                if (label == 0) {
                    savedValue = connection
                    state = 1
                    if (store!!.prepare(connection, this) === suspended) {
                        return suspended
                    }
                }
                if (label <= 1) {
                    savedValue = connection
                    state = 2
                    if (store!!.storeScope(connection, scopeKey, branch, this) === suspended) {
                        return suspended
                    }
                }
                savedValue = connection
                state = 3
                found = OutboxStore.findScope(connection, scopeKey, branch, this)
                if (found === suspended) {
                    return suspended
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A missing scope row gives false without any write.
        val scopeEntry = found as ScopeEntry? ?: return false
        val expected = third as ExpectedRevision?
        if (expected != null) {
            // For example, an expected generation of 3 against a stored 4 returns false.
            if (scopeEntry.generation != expected.generation) {
                return false
            }
            val updatedAt = scopeEntry.updatedAt
            val expectedUpdatedAt = expected.updatedAt
            // A null stored timestamp counts as a mismatch even when the expected timestamp is
            // also null.
            if (updatedAt == null || updatedAt != expectedUpdatedAt) {
                return false
            }
        }
        // The comparison uses the target value from fourth. A differing name takes the replace
        // path, and an equal one takes the touch path.
        if (!Objects2.equal(scopeEntry.name, fourth as String?)) {
            val id = scopeEntry.id
            val targetValue = fourth as String?
            val otherValue = extra as String?
            savedValue = null
            state = 5
            if (store!!.replaceScope(connection, scopeKey, branch, id, targetValue, otherValue, false, this) === suspended) {
                return suspended
            }
        } else {
            val id = scopeEntry.id
            val targetValue = fourth as String?
            savedValue = null
            state = 4
            val touched = store!!.touchScope(connection, scopeKey, branch, id, targetValue, null, this)
            if (touched === suspended) {
                return suspended
            }
            updated = touched as Boolean
        }
        return updated
    }

    /**
     * Prepares the connection, then runs a query that yields the branch names. It deletes the
     * scope for each name, then runs a second query. It ends with a SQL DELETE of the
     * outbox_branch_scopes rows for the gateway, session key and owner agent, and returns whatever
     * that execute call returns. States are 1 to 5 in that order.
     */
    private fun resumeScopeCleanup(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val config = third as JobConfig?
        val store = second as OutboxStore?
        val ownerAgentId = extra as String?
        val sessionKey = fourth as String?
        val gatewayId = auxValue as String?
        val connection: SqlExecutor? = savedValue as SqlConnection?
        val label = state.toInt()
        var pendingNames: Iterator<*>? = null
        var branchNames: Any? = null
        when (label) {
            5 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            // State 4 has finished the second query and drops straight through to the final
            // DELETE.
            4 -> ResultChecks.throwOnFailure(result)
            3 -> {
                pendingNames = first as Iterator<*>?
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                branchNames = result
            }
            0, 1 -> {
                ResultChecks.throwOnFailure(result)
                if (label == 0) {
                    savedValue = connection
                    state = 1
                    if (store!!.prepare(connection, this) === suspended) {
                        return suspended
                    }
                }
                savedValue = connection
                state = 2
                val activeConfig = config!!
                // Config kind 0 selects one query block, and any other kind selects another. Both
                // run on the config's database through DbUtil.performSuspending.
                branchNames = when (activeConfig.kind) {
                    0 -> DbUtil.performSuspending(
                        this,
                        QueryBlock(gatewayId, sessionKey, ownerAgentId, null, 5.toByte()),
                        activeConfig.database,
                        true,
                        false,
                    )
                    else -> DbUtil.performSuspending(
                        this,
                        QueryBlock(gatewayId, sessionKey, ownerAgentId, null, 7.toByte()),
                        activeConfig.database,
                        true,
                        false,
                    )
                }
                if (branchNames === suspended) {
                    return suspended
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label <= 3) {
            // Resuming at state 3 continues the saved iterator. Coming from state 2, the method
            // starts iterating the list the query returned.
            val names: Iterator<*> = if (label == 3) pendingNames!! else (branchNames as List<*>).iterator()
            while (names.hasNext()) {
                val branchName = names.next() as String?
                savedValue = connection
                // The iterator is kept in first so that a suspended deleteScope picks up at the
                // next name.
                first = names
                state = 3
                if (store!!.deleteScope(connection, branchName, this) === suspended) {
                    return suspended
                }
            }
            savedValue = connection
            first = null
            state = 4
            val activeConfig = config!!
            // This second query also depends on the config kind. It passes the two Boolean flags
            // in the opposite order to the first query.
            val cleared = when (activeConfig.kind) {
                0 -> DbUtil.performSuspending(
                    this,
                    QueryBlock(gatewayId, sessionKey, ownerAgentId, null, 6.toByte()),
                    activeConfig.database,
                    false,
                    true,
                )
                else -> DbUtil.performSuspending(
                    this,
                    QueryBlock(gatewayId, sessionKey, ownerAgentId, null, 8.toByte()),
                    activeConfig.database,
                    false,
                    true,
                )
            }
            if (cleared === suspended) {
                return suspended
            }
        }
        val deleteBlock = QueryBlock(gatewayId, sessionKey, ownerAgentId, null, 9.toByte())
        savedValue = null
        state = 5
        // Returns execute's result directly. If that call suspends, resuming at state 5 returns
        // the delivered result instead.
        return connection!!.execute(
            "DELETE FROM outbox_branch_scopes WHERE gatewayId = ? AND sessionKey = ? AND ownerAgentId = ?",
            deleteBlock,
            this,
        )
    }

    /**
     * Submits the still-capture request to the control's current camera only when one exists and
     * differs from the camera captured in fourth. In that case it attaches a completion handler
     * and returns. Otherwise it queues the request in pendingRequests under the control's mutex
     * and logs that it will be retried later.
     */
    private fun resumeStillCapture(result: Any?): Any? {
        val unit = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var control = third as StillCaptureControl?
        val request = extra as CaptureRequest?
        val label = state.toInt()
        val lock: AsyncLock?
        val queued: CaptureRequest?
        if (label == 2) {
            queued = first as CaptureRequest?
            control = auxValue as StillCaptureControl?
            lock = savedValue as AsyncLock?
            ResultChecks.throwOnFailure(result)
        } else {
            var retry: BooleanHolder? = null
            var camera: CaptureCamera? = null
            var submitter: StillCaptureControl? = null
            var submitted: CaptureRequest? = null
            var pending: Any? = null
            var wasSubmitted = false
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // The holder starts true and flips to false only after a submission. A true
                    // value at the check below sends the request to the queue.
                    val holder = BooleanHolder()
                    holder.value = true
                    retry = holder
                    val activeControl = control!!
                    camera = activeControl.camera
                    if (camera != null && !Objects2.equal(fourth as CaptureCamera?, camera)) {
                        savedValue = holder
                        auxValue = request
                        first = camera
                        second = activeControl
                        state = 1
                        // The request, camera, control and holder are saved first, because state 1
                        // restores them to attach the completion handler.
                        pending = activeControl.submit(request, camera, this)
                        if (pending === suspended) {
                            return suspended
                        }
                        submitter = activeControl
                        submitted = request
                        wasSubmitted = true
                    }
                }
                1 -> {
                    submitter = second as StillCaptureControl?
                    camera = first as CaptureCamera?
                    submitted = auxValue as CaptureRequest?
                    retry = savedValue as BooleanHolder?
                    ResultChecks.throwOnFailure(result)
                    pending = result
                    wasSubmitted = true
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (wasSubmitted) {
                val deferred = pending as PendingResult?
                val completionHandler = CompletionHandlerBlock(submitter, deferred, submitted, camera, 22.toByte())
                (deferred as CompletionJob).invokeOnCompletion(completionHandler)
                retry!!.value = false
            }
            if (!retry!!.value) {
                return unit
            }
            val activeControl = control!!
            val mutex = activeControl.mutex
            savedValue = mutex
            auxValue = activeControl
            first = request
            second = null
            state = 2
            if (mutex.lock(this) === suspended) {
                return suspended
            }
            lock = mutex
            queued = request
        }
        // The finally unlocks the mutex even if adding to the queue throws.
        try {
            control!!.pendingRequests.add(queued)
        } finally {
            lock!!.unlock(null)
        }
        // The debug line is written only when LogGate enables level 3 for the CXCP tag, the same
        // tag the Log.d call uses.
        if (LogGate.isEnabled(3, "CXCP")) {
            Log.d(
                "CXCP",
                "StillCaptureRequestControl: failed to submit $request, will be retried with a future UseCaseCamera",
            )
        }
        return unit
    }

    /**
     * Drains the control's pending capture requests to its current camera. It waits for the camera
     * to become active, takes the control's mutex, and submits each polled request with a
     * completion handler attached. States are 1 after the active wait, 2 after the lock and 3
     * after a submission. No camera, or an await result of false, ends the drain without locking.
     */
    private fun resumeDrainCapture(result: Any?): Any? {
        val unit = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var control = extra as StillCaptureControl?
        val label = state.toInt()
        var lock: AsyncLock? = null
        var camera: CaptureCamera? = null
        when (label) {
            3 -> {
                val owner = fourth as StillCaptureControl?
                val pendingCamera = third as CaptureCamera?
                val pendingRequest = second as CaptureRequest?
                control = first as StillCaptureControl?
                lock = savedValue as AsyncLock?
                camera = auxValue as CaptureCamera?
                try {
                    // State 3 attaches the handler for the request whose submission suspended,
                    // then falls into the drain loop to continue with the rest.
                    ResultChecks.throwOnFailure(result)
                    val deferred = result as PendingResult?
                    val completionHandler = CompletionHandlerBlock(owner, deferred, pendingRequest, pendingCamera, 22.toByte())
                    (deferred as CompletionJob).invokeOnCompletion(completionHandler)
                } catch (e: Throwable) {
                    // A failed submission at state 3 unlocks here and rethrows directly, so it
                    // never reaches the loop's catch.
                    lock!!.unlock(null)
                    throw e
                }
            }
            2 -> {
                control = first as StillCaptureControl?
                lock = savedValue as AsyncLock?
                camera = auxValue as CaptureCamera?
                ResultChecks.throwOnFailure(result)
            }
            0, 1 -> {
                val ready: Any?
                if (label == 1) {
                    camera = auxValue as CaptureCamera?
                    ResultChecks.throwOnFailure(result)
                    ready = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val activeCamera = control!!.camera ?: return unit
                    camera = activeCamera
                    auxValue = activeCamera
                    state = 1
                    ready = activeCamera.awaitActive(this)
                    if (ready === suspended) {
                        return suspended
                    }
                }
                if (!(ready as Boolean)) {
                    return unit
                }
                val activeControl = control!!
                val mutex = activeControl.mutex
                auxValue = camera
                savedValue = mutex
                first = activeControl
                state = 2
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
                lock = mutex
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val activeControl = control!!
            // The drain runs until the queue is empty. A null from poll is skipped rather than
            // ending the loop.
            while (!activeControl.pendingRequests.isEmpty()) {
                val request = activeControl.pendingRequests.poll() as CaptureRequest?
                if (request != null) {
                    auxValue = camera
                    savedValue = lock
                    first = activeControl
                    second = request
                    // third and fourth are reused to hold the camera and control, so state 3 can
                    // build the completion handler for this request.
                    third = camera
                    fourth = activeControl
                    state = 3
                    val pending = activeControl.submit(request, camera, this)
                    if (pending === suspended) {
                        return suspended
                    }
                    val deferred = pending as PendingResult?
                    val completionHandler = CompletionHandlerBlock(activeControl, deferred, request, camera, 22.toByte())
                    (deferred as CompletionJob).invokeOnCompletion(completionHandler)
                }
            }
        } catch (e: Throwable) {
            // Any failure during the drain releases the mutex before it propagates.
            lock!!.unlock(null)
            throw e
        }
        lock!!.unlock(null)
        return unit
    }

    /**
     * Registers the content observer on the captured URI, then loops over the captured signal
     * channel. Each signal triggers a read of the global animator duration scale, which is emitted
     * to the collector. States are 1 while waiting for hasNext and 2 after an emit. The observer
     * is unregistered when the channel ends and on every failure after registration.
     */
    private fun resumeScaleUpdates(result: Any?): Any? {
        val unit = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val observer = third as ScaleObserver
        val resolver = first as ContentResolver
        val label = state.toInt()
        var iterator: SignalIterator? = null
        var collector: ValueCollector? = null
        var hasNext: Any? = null
        var awaitNext = true
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The collector is the invoke argument that create stored in savedValue.
                collector = savedValue as ValueCollector?
                resolver.registerContentObserver(second as Uri, false, observer)
                try {
                    // If building the iterator throws, the observer registered just above is
                    // removed before rethrowing.
                    iterator = SignalIterator(fourth as SignalChannel?)
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
            }
            1 -> {
                iterator = auxValue as SignalIterator?
                collector = savedValue as ValueCollector?
                try {
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                    // State 1 already holds hasNext's answer, so the method skips asking again and
                    // goes straight to the loop test.
                    awaitNext = false
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
            }
            2 -> {
                iterator = auxValue as SignalIterator?
                collector = savedValue as ValueCollector?
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (awaitNext) {
                savedValue = collector
                auxValue = iterator
                state = 1
                hasNext = iterator!!.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
            while (hasNext as Boolean) {
                // The element itself is discarded. Each signal only triggers a fresh read of the
                // setting.
                iterator!!.next()
                val context = extra as Context
                val scaleSetting = AnimationSettings.DURATION_SCALE
                // 1.0f is the fallback when the setting is missing, so the collector then receives
                // 1.0.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                savedValue = collector
                auxValue = iterator
                state = 2
                if (collector!!.emit(scale, this) === suspended) {
                    return suspended
                }
                savedValue = collector
                auxValue = iterator
                state = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            resolver.unregisterContentObserver(observer)
            throw e
        }
        // The normal end comes when hasNext reports false, meaning the channel has no more
        // signals.
        resolver.unregisterContentObserver(observer)
        return unit
    }
}
