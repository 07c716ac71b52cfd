/*
 * Runs one of four suspend-lambda bodies that use a target object and a long value, as a resumable
 * state machine keyed by the resumed flag. Case 0 awaits the target scheduler's timer with the
 * value. Case 1 delays for the value, then restarts a camera session under its lock unless the
 * session is closed or closing. Case 2 passes the value to an attachment helper's handle. Any
 * other case animates a position toward the value using the standard animation spec. The two
 * constructors differ only in argument order; create calls the one whose order matches each case.
 */
package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.util.Log

/**
 * Suspend lambdas that act on [target] using [timestamp]; [caseId] selects the body.
 */
class DeferredRestartSuspend : SuspendLambda2, BiCallback {
    /**
     * Becomes true just before each body's suspending call; on the next run, the body skips its
     * work and only rethrows a failure.
     */
    var resumed: Boolean = false
    val caseId: Byte

    /**
     * In case 0 this is the timer wait, in case 1 the delay, in case 2 the handled value, and in
     * case 3 it is wrapped as the animation target.
     */
    val timestamp: Long
    val target: Any?

    constructor(delayMs: Long, subject: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        timestamp = delayMs
        target = subject
    }

    constructor(subject: Any?, delayMs: Long, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        target = subject
        timestamp = delayMs
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        return (create(completion as Continuation<Any?>?, coroutineScope) as DeferredRestartSuspend).run(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (caseId.toInt()) {
            // Each copy casts the target to the type its case expects. A non-null target of
            // another type throws ClassCastException here, before run.
            0 -> DeferredRestartSuspend(target as Scheduler?, timestamp, completion, 0)
            1 -> DeferredRestartSuspend(timestamp, target as CameraSession?, completion, 1)
            2 -> DeferredRestartSuspend(target as AttachmentHelper?, timestamp, completion, 2)
            else -> DeferredRestartSuspend(target as AnimatedPosition?, timestamp, completion, 3)
        }
    }

    override fun run(input: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                when {
                    resumed.not() -> {
                        ResultKt.throwOnFailure(input)
                        val timer = (target as Scheduler).timer
                        resumed = true
                        // On suspension the marker is returned. The later resumption takes the
                        // else branch, which rethrows any failure and then completes with Unit.
                        if (timer.await(timestamp, this) == CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    else -> ResultKt.throwOnFailure(input)
                }
                return Unit
            }
            1 -> {
                when {
                    resumed.not() -> {
                        ResultKt.throwOnFailure(input)
                        resumed = true
                        // The delay comes first, so the session's state is checked only after the
                        // wait has ended.
                        if (Delays.delay(timestamp, this) == CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    else -> ResultKt.throwOnFailure(input)
                }
                val session = target as CameraSession
                // The closed/closing check and the stop/start sequence happen while holding
                // session.lock. Other code holding the same lock cannot change the session between
                // the check and the restart.
                synchronized(session.lock) {
                    // The restart is skipped when the session reports closed or its state is
                    // CLOSING or CLOSED. In that case the lambda still completes with Unit.
                    if (session.isClosed().not() && session.state != SessionState.CLOSING && session.state != SessionState.CLOSED) {
                        Log.d("CXCP", "Restarting ${session}...")
                        // The pending restart handler is cancelled before stop and start.
                        session.restartHandler.cancel()
                        session.stop()
                        session.start()
                    }
                    Unit
                }
                return Unit
            }
            2 -> {
                when {
                    resumed.not() -> {
                        ResultKt.throwOnFailure(input)
                        val helper = target as AttachmentHelper
                        resumed = true
                        if (helper.handle(timestamp, this) == CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    else -> ResultKt.throwOnFailure(input)
                }
                return Unit
            }
            else -> {
                when {
                    resumed.not() -> {
                        ResultKt.throwOnFailure(input)
                        // The cast is nullable, so a null target is passed on to animateTo
                        // unchanged.
                        val progress = target as AnimatedPosition?
                        val payload = OptionalValue(timestamp)
                        val message = AnimationSpecs.standard
                        resumed = true
                        val result = AnimatedPosition.animateTo(progress, payload, message, null, this, 12)
                        // Only the suspension marker is passed up; any other animation result is
                        // dropped in favour of Unit.
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    else -> ResultKt.throwOnFailure(input)
                }
                return Unit
            }
        }
    }
}
