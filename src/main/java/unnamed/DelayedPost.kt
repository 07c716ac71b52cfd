/*
 * Waits delayMs inside a coroutine, then posts a ControllerAction built from statusModel,
 * cachedMessageTag and session onto the controller's handler. invoke makes a fresh copy through
 * create and starts it, so each run begins with started false.
 */
package unnamed

class DelayedPost(
    delayMs: Long,
    @JvmField val statusModel: TalkModeController,
    @JvmField val cachedMessageTag: String,
    @JvmField val session: SessionHandle,
    completion: ContinuationHandle?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Set just before the delay call, so that when a suspended delay resumes this body, it skips
     * the delay and goes straight to posting.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    val delayMs: Long = delayMs

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScopeHandle?
        return (create(completion as ContinuationHandle?, scope) as DelayedPost).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies the constructor arguments and the new completion into a fresh instance; the scope
     * argument is dropped.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val delay = delayMs
        return DelayedPost(delay, statusModel, cachedMessageTag, session, completion)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val delay = delayMs
            this.started = true
            val delayResult = DelayUtils.delay(delay, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            // The delay suspended, so the caller gets the suspended marker and this method runs
            // again later with started already true.
            if (delayResult === suspended) {
                return suspended
            }
        }
        val controller = statusModel
        // Reached once per run, after the delay has finished, whether it finished at once or
        // through a resume.
        controller.handler.post(ControllerAction(controller, cachedMessageTag, session, 5.toByte()))
        return UnitValue.INSTANCE
    }
}
