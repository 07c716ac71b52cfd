/*
 * Runs one of several coroutine bodies from a single suspend lambda class, chosen by caseId when
 * the instance is built, with each body written as a resumable state machine. invoke calls create
 * to copy the captured values into a fresh instance, storing the call's first argument in that
 * case's receiver slot, and then starts the copy through invokeSuspend with Unit as the first
 * result. Before each suspending call, a body stores label and the locals it will need in
 * first..fourth, so that a later resume can rebuild them and jump to the matching step. The bodies
 * submit capture requests over an acquired session, run an event-processing loop, share an
 * upstream flow under a start policy, load a bitmap in the background, run blocks while holding a
 * lock, run two transactions, drive a channel worker and tear down a peer session. A resume with a
 * label the body does not know reports an illegal state and returns null.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import android.view.textclassifier.TextClassifier
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Suspend lambda whose body is picked by [caseId]; [label] holds the state to resume from
 * and [first]..[fourth] hold the captured values and the locals kept across suspensions.
 */
class PipelineSuspendLambda : SuspendLambdaBase, TwoArgFunction
{
        // Resume point of the current body. It is 0 on the first run and is set just before each
        // suspending call, so the next invokeSuspend knows which result it is receiving.
        @JvmField
        var label: Byte = 0
        // Chooses the body in create and invokeSuspend and never changes after construction, so
        // every copy made by create runs the same case.
        @JvmField
        val caseId: Byte
        // Holds a captured value in some cases (the pipeline in case 0, the start policy in case
        // 2, the session in the last case) and a saved local in others (the lock in cases 8 to 10,
        // the progress holder in case 5, the latest entry in runLatest).
        @JvmField
        var first: Any? = null
        @JvmField
        var second: Any? = null
        @JvmField
        var third: Any? = null
        @JvmField
        var fourth: Any? = null

        // Used by create for cases 2, 4, 11, 14 and the last case, which capture all four values
        // directly.
        constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: CoroutineContinuation?, caseId: Byte) : super(
            2,
            continuation
        )
        {
            this.caseId = caseId
            this.first = first
            this.second = second
            this.third = third
            this.fourth = fourth
        }

        // Used for cases 1 and 13, which capture only the worker or processor. create then fills
        // third with the invoke receiver, which these bodies read as the scope.
        constructor(fourth: Any?, continuation: CoroutineContinuation?, caseId: Byte) : super(
            2,
            continuation
        )
        {
            this.caseId = caseId
            this.fourth = fourth
        }

        // Used for cases 5, 6, 8, 9 and 10. For cases 5 and 6, create then puts the receiver into
        // second.
        constructor(third: Any?, fourth: Any?, continuation: CoroutineContinuation?, caseId: Byte) : super(
            2,
            continuation
        )
        {
            this.caseId = caseId
            this.third = third
            this.fourth = fourth
        }

        // Used for cases 3 and 12. Case 12 then receives its scope in first from create.
        constructor(second: Any?, third: Any?, fourth: Any?, continuation:
        CoroutineContinuation?, caseId: Byte) : super(
            2,
            continuation
        )
        {
            this.caseId = caseId
            this.second = second
            this.third = third
            this.fourth = fourth
        }

        // Case 0 only: fourth starts empty and is used later to keep the sync flag across the
        // session await.
        constructor(continuation: CoroutineContinuation?, pipeline: CapturePipeline?, deferreds: ArrayList<*>?, requests:
        ArrayList<*>?) : super(
            2,
            continuation
        )
        {
            this.caseId = 0
            this.first = pipeline
            this.second = deferreds
            this.third = requests
        }

        // p1 is the receiver and p2 the continuation. A new instance is always created, so the
        // captured instance's fields are never changed by a run.
        override fun invoke(p1: Any?, p2: Any?): Any?
        {
            val unit = UnitValue.INSTANCE
            // The case 5 body leaves its loop only by suspending or throwing, so invoke does not
            // pass on its return value and reports a suspension.
            if (caseId.toInt() == 5)
            {
                (create(p2 as CoroutineContinuation?, p1) as PipelineSuspendLambda).invokeSuspend(unit)
                return SuspendState.COROUTINE_SUSPENDED
            }
            return (create(p2 as CoroutineContinuation?, p1) as PipelineSuspendLambda).invokeSuspend(unit)
        }

        // Copies the captured values into a fresh instance for the same case. Where the case has a
        // receiver slot, the invoke receiver goes into it: third for cases 1 and 13, second for
        // 5 and 6, first for 12. Other cases ignore the value.
        override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation
        {
            when (caseId.toInt())
            {
                0 -> return PipelineSuspendLambda(
                    continuation, first as CapturePipeline?, second as ArrayList<*>?, third as ArrayList<*>?
                )
                1 ->
                {
                    val lambda = PipelineSuspendLambda(fourth as EventProcessor?, continuation, 1)
                    lambda.third = value
                    return lambda
                }
                2 -> return PipelineSuspendLambda(first as StartPolicy?, second as FlowSource?, third as SharedFlowSink?, fourth, continuation, 2)
                3 -> return PipelineSuspendLambda(second as ImageOptions?, third as OneArgFunction?, fourth as MutableValue?, continuation, 3)
                4 -> return PipelineSuspendLambda(first as JobHandle?, second as ObjectHolder?, third as ObjectHolder?, fourth as ConnectionManager?, continuation, 4)
                5 ->
                {
                    val lambda = PipelineSuspendLambda(third as MutableValue?, fourth as FrameConsumer?, continuation, 5)
                    lambda.second = value
                    return lambda
                }
                6 ->
                {
                    val lambda = PipelineSuspendLambda(third as ValueBox?, fourth as TwoArgFunction?, continuation, 6)
                    lambda.second = value
                    return lambda
                }
                // Case 7 (the memory status load) is MemoryStatusLoad.kt's loadMemoryStatus now.
                8 -> return PipelineSuspendLambda(third as ClassifierHolder?, fourth as TwoArgFunction?, continuation, 8)
                9 -> return PipelineSuspendLambda(third as SuspendLock?, fourth as OneArgFunction?, continuation, 9)
                10 -> return PipelineSuspendLambda(third as SuspendLockImpl?, fourth as TwoArgFunction?, continuation, 10)
                11 -> return PipelineSuspendLambda(first as DatabaseOwner?, second as String?, third as String?, fourth as String?, continuation, 11)
                12 ->
                {
                    val lambda = PipelineSuspendLambda(second as OneArgFunction?, third as AtomicReference<*>?, fourth as TwoArgFunction?, continuation, 12)
                    lambda.first = value
                    return lambda
                }
                13 ->
                {
                    val lambda = PipelineSuspendLambda(fourth as ChannelWorker?, continuation, 13)
                    lambda.third = value
                    return lambda
                }
                14 -> return PipelineSuspendLambda(first as RequestService?, second as ServiceRequest?, third as Map<*, *>?, fourth as RequestOptions?, continuation, 14)
                else -> return PipelineSuspendLambda(first as PeerSession?, second as PeerLink?, third as SessionScopeOwner?, fourth as TeardownListener?, continuation, 15)
            }
        }

        // result is Unit on the first call and the value of the last suspending call on each
        // resume. throwOnFailure rethrows it when it carries a failure, so an error from a
        // suspended call surfaces at the step that resumes.
        override fun invokeSuspend(result: Any?): Any?
        {
            when (caseId.toInt())
            {
                0 ->
                {
                    // Case 0 acquires a camera session, submits the request list and, when the
                    // list needs sync, waits for every deferred before running the pipeline's
                    // post-submit action. Labels: 1 is after the session await, 2 is after
                    // awaitAll, and 3 is after the post-submit action.
                    val unit = UnitValue.INSTANCE
                    val deferreds = second as ArrayList<*>
                    val pipeline = first as CapturePipeline
                    val requests = third as ArrayList<*>
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    // Resumed after awaitAll. The body falls through to the post-submit action
                    // below.
                    if (state == 2)
                    {
                        ResultChecks.throwOnFailure(result)
                    }
                    else
                    {
                        if (state != 0 && state != 1)
                        {
                            // Label 3 means the post-submit action has finished, so the body is
                            // complete.
                            if (state == 3)
                            {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val flag: BooleanHolder
                        // Resumed after the session await. The flag holder saved in fourth before
                        // suspending is restored here.
                        if (state == 1)
                        {
                            flag = fourth as BooleanHolder
                        }
                        else
                        {
                            ResultChecks.throwOnFailure(result)
                            if (CameraLog.isLoggable(3, "CXCP"))
                            {
                                Log.d("CXCP", "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests")
                            }
                            // New holder, so that the sync decision made inside the session block
                            // is still visible after the block when deciding whether to await.
                            flag = BooleanHolder()
                        }
                        try
                        {
                            val acquired: Any?
                            if (state == 1)
                            {
                                ResultChecks.throwOnFailure(result)
                                acquired = result
                            }
                            else
                            {
                                // fourth keeps the flag across the await, because all locals are
                                // lost when the body suspends.
                                val sessionDeferred = pipeline.sessionProvider.getSessionDeferred()
                                fourth = flag
                                label = 1
                                acquired = sessionDeferred.await(this)
                                if (acquired == suspended) return suspended
                            }
                            // The acquired session is treated both as AutoCloseable, for closing,
                            // and as CameraSession, for the calls.
                            val closeable = acquired as AutoCloseable
                            // The session is closed whether or not the submission succeeds.
                            try
                            {
                                val session = closeable as CameraSession
                                // The requests decide whether sync is needed. When it is, the
                                // session is prepared before submit, and the deferreds are awaited
                                // later.
                                flag.value = RequestLists.requiresSync(requests)
                                if (flag.value)
                                {
                                    session.prepareForSync()
                                }
                                if (CameraLog.isLoggable(3, "CXCP"))
                                {
                                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting " + requests)
                                }
                                session.submit(requests)
                            }
                            catch (e: Throwable)
                            {
                                // A failure in the block closes the session with that exception
                                // passed along and is then rethrown. The CancellationException
                                // handler below still sees it if it is of that type.
                                AutoCloseables.closeFinally(closeable, e)
                                throw e
                            }
                            // Normal path: the session is closed with no pending exception before
                            // the flag is checked.
                            AutoCloseables.closeFinally(closeable, null)
                        }
                        catch (e: CancellationException)
                        {
                            // A cancellation while acquiring the session or submitting fails every
                            // deferred in the list with RequestCancelledException. Case 0 then
                            // returns without awaiting and without running the post-submit action.
                            if (CameraLog.isLoggable(4, "CXCP"))
                            {
                                Log.i(
                                    "CXCP",
                                    "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                                )
                            }
                            val size = deferreds.size
                            var index = 0
                            while (index < size)
                            {
                                val deferred = deferreds[index]
                                index++
                                (deferred as CompletableHandle).completeExceptionally(
                                    RequestCancelledException(3, "Capture request is cancelled because camera is closed", null)
                                )
                            }
                            return unit
                        }
                        // Without sync the case ends here, and the post-submit action runs only on
                        // the sync path.
                        if (!flag.value) return unit
                        // The flag is no longer needed after this point, so fourth is cleared
                        // before suspending in awaitAll.
                        fourth = null
                        label = 2
                        if (Awaits.awaitAll(deferreds, this) == suspended) return suspended
                    }
                    // Reached either directly after awaitAll or when resumed with label 2. The
                    // lazily obtained action is run with label 3.
                    val action = pipeline.postSubmitAction.getValue() as SuspendAction
                    label = 3
                    val outcome = action.run(this)
                    if ((if (outcome != suspended) unit else outcome) != suspended) return unit
                    return suspended
                }
                1 ->
                {
                    // Case 1 runs an event loop for the processor. It receives events from the
                    // processor's queue into a fresh holder, handles StartEvent, runs a guarded
                    // block, dispatches ValueEvent and StopEvent, and resets the processor on
                    // cancellation. Saved locals: third is the scope, first the current holder and
                    // second the receive target.
                    val processor = fourth as EventProcessor
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    var scope: CoroutineScopeLike? = null
                    var holder: ObjectHolder? = null
                    var target: ObjectHolder? = null
                    var received: Any? = null
                    var step: Int
                    when (label.toInt())
                    {
                        0 ->
                        {
                            // First run: the scope was placed in third by create. The loop starts
                            // at step 0 to check the scope and receive.
                            ResultChecks.throwOnFailure(result)
                            scope = third as CoroutineScopeLike?
                            step = 0
                        }
                        1 ->
                        {
                            // Resumed after receive. first and second were both set to the same
                            // new holder before suspending, so holder and target point to one
                            // object.
                            target = second as ObjectHolder?
                            holder = first as ObjectHolder?
                            scope = third as CoroutineScopeLike?
                            ResultChecks.throwOnFailure(result)
                            received = result
                            step = 4
                        }
                        2 ->
                        {
                            // Resumed after handleStart. The loop continues with the guarded block
                            // at step 1.
                            holder = first as ObjectHolder?
                            scope = third as CoroutineScopeLike?
                            ResultChecks.throwOnFailure(result)
                            step = 1
                        }
                        3 ->
                        {
                            holder = first as ObjectHolder?
                            scope = third as CoroutineScopeLike?
                            step = try
                            {
                                ResultChecks.throwOnFailure(result)
                                3
                            }
                            catch (e: CancellationException)
                            {
                                2
                            }
                        }
                        4, 5 ->
                        {
                            // Resumed after handleValue (label 4) or after the StopEvent reset
                            // (label 5). On success the loop receives again, and on cancellation
                            // it resets.
                            scope = third as CoroutineScopeLike?
                            step = try
                            {
                                ResultChecks.throwOnFailure(result)
                                0
                            }
                            catch (e: CancellationException)
                            {
                                2
                            }
                        }
                        6 ->
                        {
                            // Resumed after a cancellation reset. The loop starts over at step 0.
                            scope = third as CoroutineScopeLike?
                            ResultChecks.throwOnFailure(result)
                            step = 0
                        }
                        else ->
                        {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // step 0: check the scope and receive, 1: run the guarded block, 2: reset,
                    // 3: dispatch on the current event, 4: store the received event
                    outer@ while (true)
                    {
                        // event and deliver are set by the step and then read by the inner loop.
                        // deliver true stores the event and checks for a start event, and false
                        // checks the scope and receives.
                        var event: ProcessorEvent? = null
                        var deliver = false
                        when (step)
                        {
                            0 -> deliver = false
                            1 ->
                            {
                                try
                                {
                                    // The guarded block is built around the current holder. A
                                    // CancellationException thrown before it suspends sends the
                                    // loop to reset, just as one arriving on resume does.
                                    val block = DelegatingSuspendLambda(holder, processor, null, 13)
                                    third = scope
                                    first = holder
                                    label = 3
                                    if (processor.runGuarded(block, this) == suspended) return suspended
                                    step = 3
                                }
                                catch (e: CancellationException)
                                {
                                    step = 2
                                }
                                continue@outer
                            }
                            2 ->
                            {
                                third = scope
                                // first is cleared before reset because the holder is not needed
                                // after it; the resume at label 6 goes back to step 0.
                                first = null
                                label = 6
                                if (processor.reset(this) == suspended) return suspended
                                step = 0
                                continue@outer
                            }
                            3 ->
                            {
                                try
                                {
                                    val current = holder!!.value
                                    // Only ValueEvent and StopEvent trigger a call. Any other
                                    // value falls through to the next receive with nothing done.
                                    if (current is ValueEvent)
                                    {
                                        third = scope
                                        first = null
                                        label = 4
                                        if (processor.handleValue(current, this) == suspended) return suspended
                                    }
                                    else if (current is StopEvent)
                                    {
                                        third = scope
                                        first = null
                                        label = 5
                                        if (processor.reset(this) == suspended) return suspended
                                    }
                                    deliver = false
                                }
                                catch (e: CancellationException)
                                {
                                    step = 2
                                    continue@outer
                                }
                            }
                            else ->
                            {
                                // Step 4: the received value becomes the event to store in target,
                                // which is also the holder checked next.
                                event = received as ProcessorEvent?
                                deliver = true
                            }
                        }
                        while (true)
                        {
                            if (deliver)
                            {
                                target!!.value = event
                                val current = holder!!.value
                                // A StartEvent is handled and then leads to the guarded block at
                                // step 1. Any other event falls back to the scope check and the
                                // next receive.
                                if (current is StartEvent)
                                {
                                    third = scope
                                    first = holder
                                    second = null
                                    label = 2
                                    if (processor.handleStart(current, this) == suspended) return suspended
                                    step = 1
                                    continue@outer
                                }
                                deliver = false
                            }
                            else
                            {
                                // The loop ends, returning Unit, only when the scope is no longer
                                // active at this check.
                                if (!ScopeOps.isActive(scope))
                                {
                                    return UnitValue.INSTANCE
                                }
                                // Each receive gets a fresh holder, so a holder captured by an
                                // earlier guarded block is not overwritten by later events.
                                target = ObjectHolder()
                                val queue = processor.eventQueue
                                if (queue != null)
                                {
                                    third = scope
                                    first = target
                                    second = target
                                    label = 1
                                    // receive is called with the scope and the holder saved,
                                    // because label 1 restores them from third, first and second.
                                    received = queue.receive(this)
                                    if (received == suspended) return suspended
                                    holder = target
                                    step = 4
                                    continue@outer
                                }
                                // With no queue, a null event is stored in a fresh holder. That is
                                // not a StartEvent, so the loop returns to the scope check.
                                event = null
                                holder = target
                                deliver = true
                            }
                        }
                    }
                }
                2 ->
                {
                    // Case 2 starts collecting upstream into the shared sink according to the
                    // start policy in first. EAGERLY collects at once, LAZILY waits on the sink's
                    // subscription count first, and any other policy maps the subscription count
                    // to commands handled by collectLatest.
                    val upstream = second as FlowSource
                    val shared = third as SharedFlowSink
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    // Labels 1, 3 and 4 end the body after collection. Label 2 is the LAZILY wait,
                    // after which collection starts with label 3.
                    if (state != 0)
                    {
                        if (state == 1)
                        {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        if (state != 2)
                        {
                            if (state != 3 && state != 4)
                            {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        ResultChecks.throwOnFailure(result)
                    }
                    else
                    {
                        ResultChecks.throwOnFailure(result)
                        val started = first as StartPolicy
                        // Policies are compared by identity with the two shared instances, so any
                        // other instance, even an equal one, takes the command path.
                        if (started === StartPolicies.EAGERLY)
                        {
                            label = 1
                            if (upstream.collect(shared, this) == suspended) return suspended
                            return UnitValue.INSTANCE
                        }
                        if (started !== StartPolicies.LAZILY)
                        {
                            // Repeated equal commands are dropped before collectLatest. A new
                            // command cancels the block still running for the previous one.
                            val commands = FlowDistinct.distinctUntilChanged(started.command((shared as SharedFlowBase).getSubscriptionCount()))
                            val block = DelegatingSuspendLambda(upstream, shared, fourth, null, 16)
                            label = 4
                            if (FlowLatest.collectLatest(commands, block, this) == suspended) return suspended
                            return UnitValue.INSTANCE
                        }
                        // LAZILY waits until FlowFirst.first finds a subscription count matching
                        // the predicate, and only then starts collection below.
                        val subscriptionCount = (shared as SharedFlowBase).getSubscriptionCount()
                        val predicate = SubscriberCountPredicate(2, null)
                        label = 2
                        if (FlowFirst.first(subscriptionCount, predicate, this) == suspended) return suspended
                    }
                    label = 3
                    if (upstream.collect(shared, this) == suspended) return suspended
                    return UnitValue.INSTANCE
                }
                3 ->
                {
                    // Case 3 clears the target, loads an image source through the loader when the
                    // options are present and enabled, decodes a bitmap on the background
                    // dispatcher, and stores it in the target. Label 1 follows the loader and
                    // label 2 follows the decode.
                    var target = fourth as MutableValue
                    val unit = UnitValue.INSTANCE
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    val loaded: Any?
                    if (state != 0)
                    {
                        if (state != 1)
                        {
                            if (state == 2)
                            {
                                // The target is restored from first, where it was saved before the
                                // background call.
                                target = first as MutableValue
                                ResultChecks.throwOnFailure(result)
                                target.setValue(result as Bitmap?)
                                return unit
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    else
                    {
                        ResultChecks.throwOnFailure(result)
                        // The old bitmap is cleared before any check, so a disabled, absent or
                        // null source leaves the target at null.
                        target.setValue(null)
                        val options = second as ImageOptions?
                        if (options == null || !options.enabled)
                        {
                            return unit
                        }
                        val loader = third as OneArgFunction
                        label = 1
                        loaded = loader.invoke(this)
                        if (loaded == suspended) return suspended
                    }
                    val source = loaded as ImageSource?
                    if (source == null)
                    {
                        // A null source ends the body with the target still cleared.
                        return unit
                    }
                    val dispatcher = DispatcherPool.background
                    val block = WorkSuspendLambda(source, null, 12)
                    first = target
                    label = 2
                    // The decode runs in WorkSuspendLambda on the background dispatcher, and
                    // withContext returns its bitmap to this coroutine.
                    val bitmap = Builders.withContext(dispatcher, block, this)
                    if (bitmap == suspended) return suspended
                    target.setValue(bitmap as Bitmap?)
                    return unit
                }
                4 ->
                {
                    // Case 4 waits for up to three pieces of work in order: the job in first, the
                    // job held in second and the task held in third, which is stopped. It then
                    // marks the manager offline unless a new connection is pending. Labels 1, 2
                    // and 3 follow each wait.
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    when (state)
                    {
                        0 ->
                        {
                            ResultChecks.throwOnFailure(result)
                            val job = first as JobHandle?
                            if (job != null)
                            {
                                label = 1
                                if (job.join(this) == suspended) return suspended
                            }
                        }
                        // Resuming at label 1, 2 or 3 continues with the steps after the one that
                        // suspended.
                        1, 2, 3 -> ResultChecks.throwOnFailure(result)
                        else ->
                        {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The checks on state skip steps already done. For example, resuming with
                    // label 2 skips both joins and goes on to stop the task, and label 3 skips all
                    // three.
                    if (state <= 1)
                    {
                        // The holder is read at this point, not at capture, so a job stored in it
                        // after the coroutine started is still joined.
                        val pending = (second as ObjectHolder).value as JobHandle?
                        if (pending != null)
                        {
                            label = 2
                            if (pending.join(this) == suspended) return suspended
                        }
                    }
                    if (state <= 2)
                    {
                        val task = (third as ObjectHolder).value as StoppableTask?
                        if (task != null)
                        {
                            label = 3
                            if (task.stop(this) == suspended) return suspended
                        }
                    }
                    val manager = fourth as ConnectionManager
                    // The lock is held while checking pendingConnection, so the reset does not
                    // replace a connection another thread set up under the same lock.
                    synchronized(manager.lock) {
                        if (manager.pendingConnection == null)
                        {
                            manager.entries = EmptyValues.EMPTY
                            manager.activeEntry = null
                            manager.status.update("Offline")
                        }
                    }
                    return UnitValue.INSTANCE
                }
                5 ->
                {
                    // Case 5 alternates two suspensions using the progress holder. Label 1 follows
                    // a frame and leads to step 1, and label 2 follows the wait for a change and
                    // leads to step 0. The scope arrives in second from create.
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    val scope: CoroutineScopeLike
                    val progress: FloatHolder
                    var step: Int
                    if (state != 0)
                    {
                        if (state != 1)
                        {
                            if (state != 2)
                            {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            progress = first as FloatHolder
                            scope = second as CoroutineScopeLike
                            ResultChecks.throwOnFailure(result)
                            step = 0
                        }
                        else
                        {
                            progress = first as FloatHolder
                            scope = second as CoroutineScopeLike
                            ResultChecks.throwOnFailure(result)
                            step = 1
                        }
                    }
                    else
                    {
                        ResultChecks.throwOnFailure(result)
                        scope = second as CoroutineScopeLike
                        // Progress starts at 1, so the first pass always runs a frame before any
                        // zero check.
                        progress = FloatHolder()
                        progress.value = 1.0f
                        step = 0
                    }
                    // Runs frames until the progress reaches zero, then waits for the next change.
                    while (true)
                    {
                        if (step != 0)
                        {
                            // While progress is not zero, another frame is run. Only a zero
                            // progress leads to waiting on the snapshot flow.
                            if (progress.value != 0.0f)
                            {
                                step = 0
                                continue
                            }
                            // The snapshot flow reads from the scope, and first waits until the
                            // predicate matches before frames run again.
                            val flow = SnapshotFlows.snapshotFlow(ScopeReader(scope, 8))
                            val predicate = FlowValuePredicate(2, null)
                            second = scope
                            first = progress
                            label = 2
                            if (FlowFirst.first(flow, predicate, this) != suspended)
                            {
                                step = 0
                                continue
                            }
                        }
                        else
                        {
                            val value = third as MutableValue
                            val consumer = fourth as FrameConsumer
                            // The frame block gets the value, the consumer, the progress holder
                            // and the scope, and is the only code here that could change progress
                            // between frames.
                            val frameBlock = FrameLambda(value, consumer, progress, scope, 12)
                            second = scope
                            first = progress
                            label = 1
                            if (FrameScheduling.withFrame(frameBlock, this) != suspended)
                            {
                                step = 1
                                continue
                            }
                        }
                        break
                    }
                    // Reached only when one of the two calls suspended. Label and the saved locals
                    // say where to resume.
                    return suspended
                }
                6 ->
                {
                    // Case 6 takes the lock held in the ValueBox in third, runs the block in
                    // fourth inside coroutineScope while holding it, and unlocks after success or
                    // failure. Label 1 follows the lock and label 2 follows the block.
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    if (state != 0)
                    {
                        val lock: SuspendLock
                        if (state != 1)
                        {
                            if (state != 2)
                            {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Resumed after the block. A failure still releases the lock before
                            // being rethrown.
                            lock = second as SuspendLock
                            try
                            {
                                ResultChecks.throwOnFailure(result)
                            }
                            catch (e: Throwable)
                            {
                                lock.unlock(null)
                                throw e
                            }
                        }
                        else
                        {
                            // Resumed once the lock is held. From here on, every exit path
                            // unlocks.
                            val block = first as TwoArgFunction
                            lock = second as SuspendLock
                            ResultChecks.throwOnFailure(result)
                            val outcome = try
                            {
                                second = lock
                                first = null
                                label = 2
                                ScopeOps.coroutineScope(this, block)
                            }
                            catch (e: Throwable)
                            {
                                lock.unlock(null)
                                throw e
                            }
                            if (outcome == suspended) return suspended
                        }
                        lock.unlock(null)
                        return UnitValue.INSTANCE
                    }
                    ResultChecks.throwOnFailure(result)
                    // The receiver scope is checked for cancellation before the lock is requested,
                    // so a cancelled caller never takes the lock.
                    ScopeOps.ensureActive(second as CoroutineScopeLike)
                    val lock = (third as ValueBox).value as SuspendLockImpl
                    val block = fourth as TwoArgFunction
                    second = lock
                    first = block
                    label = 1
                    // Resumes right away when the lock was taken without suspending.
                    if (ContinuationIntrinsics.startUninterceptedOrReturn(LockOperations.LOCK, lock, this) != SuspendState.COROUTINE_SUSPENDED)
                    {
                        ContinuationIntrinsics.intercepted(this).resumeWith(UnitValue.INSTANCE)
                    }
                    // In both branches the body reports a suspension. When the lock did not
                    // suspend, the resume was already queued through the intercepted continuation
                    // and arrives with label 1.
                    return suspended
                }
                // Case 7 (doctor.memory.status + doctor.memory.dreamDiary) moved to MemoryStatusLoad.kt.
                8 ->
                {
                    // Case 8 gets a text classifier under the holder's lock, reusing one that is
                    // not destroyed or creating one under a 300 ms limit. It unlocks, then runs
                    // the block from fourth with the classifier under a 200 ms limit and returns
                    // that call's result.
                    val millis = DurationUnitKind.MILLISECONDS
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    // Label 3 means the timed block finished, and its result is returned as is.
                    if (state == 3)
                    {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    if (state != 0 && state != 1 && state != 2)
                    {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val lock: SuspendLock
                    val classifier: TextClassifier?
                    if (state == 2)
                    {
                        lock = first as SuspendLock
                        classifier = try
                        {
                            ResultChecks.throwOnFailure(result)
                            result as TextClassifier?
                        }
                        catch (e: Throwable)
                        {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    else
                    {
                        val holder: ClassifierHolder
                        if (state == 1)
                        {
                            holder = second as ClassifierHolder
                            lock = first as SuspendLock
                            ResultChecks.throwOnFailure(result)
                        }
                        else
                        {
                            ResultChecks.throwOnFailure(result)
                            holder = third as ClassifierHolder
                            // The lock and the holder are both saved, because the resume at label
                            // 1 needs them to check the cached classifier.
                            val holderLock = holder.lock
                            lock = holderLock
                            first = lock
                            second = holder
                            label = 1
                            if (holderLock.lock(this) == suspended) return suspended
                        }
                        classifier = try
                        {
                            val existing = holder.classifier
                            // A cached classifier is used only if it exists and is not destroyed.
                            // Otherwise a new one is made by WorkSuspendLambda under the timeout.
                            if (existing != null && !existing.isDestroyed)
                            {
                                existing
                            }
                            else
                            {
                                val timeout = Durations.toDuration(300L, millis)
                                val block = WorkSuspendLambda(holder, null, 15)
                                first = lock
                                second = null
                                label = 2
                                val created = Timeouts.withTimeoutOrNull(DelayMillis.toDelayMillis(timeout), block, this)
                                if (created == suspended) return suspended
                                created as TextClassifier?
                            }
                        }
                        catch (e: Throwable)
                        {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // The lock covers only getting the classifier, so the second timed call runs
                    // unlocked and may get a null classifier if creation yields none.
                    lock.unlock(null)
                    val timeout = Durations.toDuration(200L, millis)
                    val block = ClassifierSuspendLambda(classifier, fourth as TwoArgFunction?, null, 18)
                    first = null
                    second = null
                    label = 3
                    val outcome = Timeouts.withTimeoutOrNull(DelayMillis.toDelayMillis(timeout), block, this)
                    if (outcome != suspended)
                    {
                        return outcome
                    }
                    return suspended
                }
                9 ->
                {
                    // Case 9 locks the lock in third, runs the block in fourth, unlocks and
                    // returns the block's value. Label 1 follows the lock and label 2 follows the
                    // block, and every failure after locking unlocks first.
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    val lock: SuspendLock
                    val value: Any?
                    if (state == 2)
                    {
                        lock = first as SuspendLock
                        value = try
                        {
                            ResultChecks.throwOnFailure(result)
                            result
                        }
                        catch (e: Throwable)
                        {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    else
                    {
                        val block: OneArgFunction
                        if (state == 1)
                        {
                            block = second as OneArgFunction
                            lock = first as SuspendLock
                            ResultChecks.throwOnFailure(result)
                        }
                        else if (state == 0)
                        {
                            ResultChecks.throwOnFailure(result)
                            lock = third as SuspendLock
                            block = fourth as OneArgFunction
                            first = lock
                            second = block
                            label = 1
                            if (lock.lock(this) == suspended) return suspended
                        }
                        else
                        {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The block runs with the lock held. Any exception it throws synchronously
                        // unlocks before propagating.
                        value = try
                        {
                            first = lock
                            second = null
                            label = 2
                            block.invoke(this)
                        }
                        catch (e: Throwable)
                        {
                            lock.unlock(null)
                            throw e
                        }
                        if (value == suspended) return suspended
                    }
                    lock.unlock(null)
                    // The block's value, or its resumed result after label 2, is the result of the
                    // whole case.
                    return value
                }
                10 ->
                {
                    // Case 10 has the same lock, run and unlock order as case 9. The block runs
                    // inside coroutineScope by way of ScopedSuspendLambda, and the case returns
                    // Unit rather than the block's value.
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    val lock: SuspendLock
                    if (state == 2)
                    {
                        lock = first as SuspendLock
                        try
                        {
                            ResultChecks.throwOnFailure(result)
                        }
                        catch (e: Throwable)
                        {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    else
                    {
                        val block: TwoArgFunction
                        if (state == 1)
                        {
                            block = second as TwoArgFunction
                            lock = first as SuspendLock
                            ResultChecks.throwOnFailure(result)
                        }
                        else if (state == 0)
                        {
                            ResultChecks.throwOnFailure(result)
                            val pendingLock = third as SuspendLockImpl
                            block = fourth as TwoArgFunction
                            first = pendingLock
                            second = block
                            label = 1
                            if (pendingLock.lock(this) == suspended) return suspended
                            // lock is assigned only when the lock did not suspend. On the
                            // suspending path it is restored from first at label 1.
                            lock = pendingLock
                        }
                        else
                        {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val outcome = try
                        {
                            val scoped = ScopedSuspendLambda(block, null, 2)
                            first = lock
                            second = null
                            label = 2
                            ScopeOps.coroutineScope(this, scoped)
                        }
                        catch (e: Throwable)
                        {
                            lock.unlock(null)
                            throw e
                        }
                        if (outcome == suspended) return suspended
                    }
                    lock.unlock(null)
                    return UnitValue.INSTANCE
                }
                11 ->
                {
                    // The three strings are taken from second, third and fourth in that order and
                    // passed in the same order to both statement lambdas.
                    val thirdText = fourth as String?
                    val secondText = third as String?
                    val firstText = second as String?
                    val unit = UnitValue.INSTANCE
                    // Case 11 runs two transactions on the owner's database in sequence, first
                    // with StatementSuspendLambda variant 0 and then variant 1. Label 1 follows
                    // the first and label 2 follows the second.
                    val owner = first as DatabaseOwner
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    if (state != 0)
                    {
                        if (state != 1)
                        {
                            if (state == 2)
                            {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    }
                    else
                    {
                        ResultChecks.throwOnFailure(result)
                        // The label is set before the call, so a suspension inside perform resumes
                        // at the second transaction.
                        label = 1
                        val database = owner.database
                        val outcome = Transactions.perform(this, StatementSuspendLambda(firstText, secondText, thirdText, null, 0), database, false, true)
                        if ((if (outcome != suspended) unit else outcome) == suspended) return suspended
                    }
                    label = 2
                    val database = owner.database
                    // The database is read again from the owner for the second transaction, not
                    // reused from the first.
                    val outcome = Transactions.perform(this, StatementSuspendLambda(firstText, secondText, thirdText, null, 1), database, false, true)
                    if ((if (outcome != suspended) unit else outcome) == suspended) return suspended
                    return unit
                }
                12 -> return runLatest(result)
                13 -> return runLoop(result)
                14 ->
                {
                    // Case 14 starts a request on the service and then awaits the returned pending
                    // result. Label 1 follows start and label 2 follows the await.
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    val created: Any?
                    if (state != 0)
                    {
                        if (state != 1)
                        {
                            if (state == 2)
                            {
                                ResultChecks.throwOnFailure(result)
                                return UnitValue.INSTANCE
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        created = result
                    }
                    else
                    {
                        ResultChecks.throwOnFailure(result)
                        val service = first as RequestService
                        val request = second as ServiceRequest?
                        val params = third as Map<*, *>?
                        val options = fourth as RequestOptions?
                        label = 1
                        // request, params and options may be null and are passed unchanged. start
                        // must give a PendingResult, or the cast below fails.
                        created = service.start(request, params, options, this)
                        if (created == suspended) return suspended
                    }
                    val pending = created as PendingResult
                    label = 2
                    if (pending.await(this) == suspended) return suspended
                    return UnitValue.INSTANCE
                }
                else ->
                {
                    // The last case closes a peer session. It marks it disconnected, waits on a
                    // launched link job, runs a timed teardown, and falls back to a launched
                    // teardown when the timed one does not give true. Labels 1 and 2 follow the
                    // two timed waits.
                    val unit = UnitValue.INSTANCE
                    val listener = fourth as TeardownListener?
                    val scope = (third as SessionScopeOwner).scope
                    val session = first as PeerSession
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    val state = label.toInt()
                    if (state != 0 && state != 1 && state != 2)
                    {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (state == 0)
                    {
                        ResultChecks.throwOnFailure(result)
                    }
                    // The session is always marked finished, also when teardown fails.
                    try
                    {
                        val closed: Any?
                        if (state == 2)
                        {
                            ResultChecks.throwOnFailure(result)
                            closed = result
                        }
                        else
                        {
                            if (state == 1)
                            {
                                ResultChecks.throwOnFailure(result)
                            }
                            else
                            {
                                // Connected is set to false before anything that can suspend, so
                                // observers see the change even if teardown later fails.
                                session.connected.update(false)
                                val link = second as PeerLink?
                                if (link != null)
                                {
                                    // The link work runs in the session's scope, and this
                                    // coroutine waits for its job through JobWaitSuspendLambda for
                                    // at most 1000, the same unit as the converted delays in case
                                    // 8.
                                    val job = Builders.launch(scope, null, null, PeerLinkSuspendLambda(session, link, null, 6), 3)
                                    val waitBlock = JobWaitSuspendLambda(job, null, 14)
                                    label = 1
                                    if (Timeouts.withTimeoutOrNull(1000L, waitBlock, this) == suspended) return suspended
                                }
                            }
                            // Teardown runs after the link wait whether or not there was a link,
                            // and also after that wait times out.
                            val teardown = TeardownSuspendLambda(session, listener, null, 1)
                            label = 2
                            closed = Timeouts.withTimeoutOrNull(1000L, teardown, this)
                            if (closed == suspended) return suspended
                        }
                        // Anything other than true, including a null result from the timed call,
                        // starts teardown variant 0 in the session scope without waiting for it.
                        if (closed != true)
                        {
                            Builders.launch(scope, null, null, TeardownSuspendLambda(session, listener, null, 0), 3)
                        }
                    }
                    catch (e: Throwable)
                    {
                        // The session's finished value is set on failure and on success, so
                        // anything waiting on it is not left waiting.
                        session.finished.update(unit)
                        throw e
                    }
                    session.finished.update(unit)
                    return unit
                }
            }
        }

        // Cancels the previous entry's job before running the block for the new one.
        private fun runLatest(result: Any?): Any?
        {
            // Holds the current entry. Each run replaces it and clears it on exit only if it still
            // holds its own entry.
            val slot = third as AtomicReference<Any?>
            val state = label.toInt()
            val suspended = SuspendState.COROUTINE_SUSPENDED
            var value: Any? = result
            val entry: LatestEntry
            // Resumed after the block. The entry saved in first is used to clear the slot.
            if (state == 2)
            {
                entry = first as LatestEntry
                try
                {
                    ResultChecks.throwOnFailure(result)
                }
                catch (e: Throwable)
                {
                    // The loop exits once the compare-and-set succeeds or the slot holds another
                    // entry. If a later run stored entry B while this run used A, A's exit leaves
                    // B in place.
                    while (!slot.compareAndSet(entry, null) && slot.get() === entry)
                    {
                    }
                    throw e
                }
            }
            else
            {
                if (state == 1)
                {
                    entry = first as LatestEntry
                    ResultChecks.throwOnFailure(result)
                }
                else if (state == 0)
                {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as CoroutineScopeLike
                    // The entry keeps the receiver scope's job and the value from the function in
                    // second applied to that scope. The job is what a later run cancels.
                    entry = LatestEntry(JobOps.jobOf(scope.getCoroutineContext()), (second as OneArgFunction).invoke(scope))
                    // getAndSet installs the new entry and gets the previous one atomically, so
                    // two runs cannot both see the same predecessor.
                    val previous = slot.getAndSet(entry) as LatestEntry?
                    if (previous != null)
                    {
                        val job = previous.job
                        first = entry
                        label = 1
                        // The previous entry's job is cancelled, and the block starts only after
                        // that job has finished.
                        if (JobOps.cancelAndJoin(job, this) == suspended)
                        {
                            return suspended
                        }
                    }
                }
                else
                {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try
                {
                    val block = fourth as TwoArgFunction
                    val argument = entry.value
                    first = entry
                    label = 2
                    // The block receives the entry's value. Its result becomes the result of the
                    // case.
                    value = block.invoke(argument, this)
                }
                catch (e: Throwable)
                {
                    while (!slot.compareAndSet(entry, null) && slot.get() === entry)
                    {
                    }
                    throw e
                }
                if (value == suspended)
                {
                    return suspended
                }
            }
            // Normal completion clears the slot in the same conditional way as the failure paths.
            while (!slot.compareAndSet(entry, null) && slot.get() === entry)
            {
            }
            return value
        }

        // Receives and handles items while the scope is active; clears the worker's current item on exit.
        private fun runLoop(result: Any?): Any?
        {
            // runLoop saves the worker in first and its key in second before receive, and clears
            // both before handle, so label 1 calls handle on the saved worker with the key read
            // before the receive.
            val worker = fourth as ChannelWorker
            val state = label.toInt()
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val scope: CoroutineScopeLike
            if (state == 0)
            {
                ResultChecks.throwOnFailure(result)
                scope = third as CoroutineScopeLike
            }
            else if (state == 1)
            {
                // Resumed after receive. The saved worker handles the received item with the key
                // that was current when the receive started.
                val key = second as WorkerKey?
                val target = first as ChannelWorker
                scope = third as CoroutineScopeLike
                try
                {
                    ResultChecks.throwOnFailure(result)
                    val item = result as WorkItem?
                    third = scope
                    first = null
                    second = null
                    label = 2
                    if (target.handle(key, item, this) == suspended)
                    {
                        return suspended
                    }
                }
                catch (e: Throwable)
                {
                    // A failure while handling the resumed item clears worker.current before
                    // rethrowing, as the main loop does.
                    worker.current = null
                    throw e
                }
            }
            else if (state == 2)
            {
                scope = third as CoroutineScopeLike
                try
                {
                    ResultChecks.throwOnFailure(result)
                }
                catch (e: Throwable)
                {
                    worker.current = null
                    throw e
                }
            }
            else
            {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try
            {
                while (true)
                {
                    // The active check runs before each receive, so a cancelled scope ends the
                    // loop between items.
                    if (!JobOps.isActive(scope.getCoroutineContext()))
                    {
                        break
                    }
                    val key = worker.key
                    val channel = worker.channel
                    third = scope
                    first = worker
                    second = key
                    label = 1
                    // The key is read before receive and used for handle, so a key changed during
                    // the wait does not apply to this item.
                    val received = channel.receive(this)
                    if (received == suspended)
                    {
                        return suspended
                    }
                    val item = received as WorkItem?
                    third = scope
                    first = null
                    second = null
                    label = 2
                    if (worker.handle(key, item, this) == suspended)
                    {
                        return suspended
                    }
                }
            }
            catch (e: Throwable)
            {
                worker.current = null
                throw e
            }
            // Normal exit after the scope becomes inactive also clears the current item, so on
            // every way out of the loop, current is cleared.
            worker.current = null
            return UnitValue.INSTANCE
        }
    }
