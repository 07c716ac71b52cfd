/*
 * Holds two coroutine bodies, chosen by sessionId. Body 0 waits on the relay's readySignal. Body 1
 * builds a fresh body-0 instance with no completion and runs it through
 * TimeoutRunner.withTimeoutOrNull with a 2500 ms limit, so readiness is awaited for a bounded
 * time. The started flag tells a first call apart from a resume after suspension.
 */
package unnamed

/**
 * sessionId here is only a body selector, 0 or anything else; it carries no session identity.
 */
class DelayedRetry(
    @JvmField val relay: WatchAudioRelay,
    completion: ContinuationHandle?,
    /** Selects which of the merged coroutine bodies this instance runs. */
    @JvmField val sessionId: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Flipped to true right before the suspending call, so a resume only checks the delivered
     * result for failure.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Both branches do the same thing: copy the instance and start it with Unit as the first
     * value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as CoroutineScopeHandle?
        val continuation = completion as ContinuationHandle?
        when (sessionId.toInt()) {
            0 -> return (create(continuation, scope) as DelayedRetry).invokeSuspend(unit)
            else -> return (create(continuation, scope) as DelayedRetry).invokeSuspend(unit)
        }
    }

    /**
     * Keeps the relay and maps the selector onto 0 or 1, so any non-zero selector becomes body 1
     * in the copy; the scope is dropped.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        when (sessionId.toInt()) {
            0 -> return DelayedRetry(relay, completion, 0)
            else -> return DelayedRetry(relay, completion, 1)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val relay = this.relay
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (sessionId.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val signal = relay.readySignal
                    this.started = true
                    // When await suspends, the marker goes back to the caller, and the later
                    // resume returns Unit through the started branch.
                    if (signal.await(this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val started = this.started
                var outcome = value
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // A null completion is passed because this instance is not run on its own; it
                    // is handed to the timeout runner as the block to run.
                    val waiter = DelayedRetry(relay, null, 0)
                    this.started = true
                    // 2500L is the time limit passed to the timeout runner; the wait in body 0 is
                    // what it bounds.
                    outcome = TimeoutRunner.withTimeoutOrNull(2500L, waiter, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // On a first call this is the runner's own result or the suspended marker; on a
                // resume it is the value handed back, after throwOnFailure has rethrown a failure
                // result.
                return outcome
            }
        }
    }
}
