/*
 * Runs one of two coroutine bodies that drive volume-meter visuals. Variant 0 animates an
 * AnimationHolder's float animatable once to a target level with a given spec. Variant 1 loops
 * while its coroutine scope is active, waiting for each frame through the frame clock found in the
 * coroutine context and handing a FrameCallback to the target with a motion-duration scale read
 * once at the start. Fields double as saved state: scope and onLevel hold different things per
 * variant and carry values across suspensions.
 */
package unnamed

class VolumeMeterLoop : SuspendLambdaBase, BinaryFunction {
    /**
     * Set before the suspending call so a resume skips the setup steps.
     */
    @JvmField
    var started: Boolean = false

    /** Selects which of the merged coroutine bodies this instance runs. */
    @JvmField
    val variant: Byte

    /**
     * Holds the AnimationSpecRef in variant 0 and the MeterTarget in variant 1.
     */
    @JvmField
    val platform: Any?

    @JvmField
    var scope: Any? = null

    /**
     * The target level in variant 0; in variant 1 it stores the duration scale so a resume reuses
     * the scale first read.
     */
    @JvmField
    var onLevel: Float = 0f

    constructor(holder: AnimationHolder?, level: Float, spec: AnimationSpecRef?, completion: ContinuationHandle?) : super(2, completion) {
        variant = 0
        scope = holder
        onLevel = level
        platform = spec
    }

    /**
     * Leaves scope unset; create fills it in, and the loop needs it to check whether the scope is
     * still active.
     */
    constructor(target: MeterTarget?, completion: ContinuationHandle?) : super(2, completion) {
        variant = 1
        platform = target
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as CoroutineScopeHandle?
        val continuation = completion as ContinuationHandle?
        when (variant.toInt()) {
            0 -> return (create(continuation, scope) as VolumeMeterLoop).invokeSuspend(unit)
            else -> return (create(continuation, scope) as VolumeMeterLoop).invokeSuspend(unit)
        }
    }

    /**
     * Variant 0 copies its arguments and drops the scope argument; variant 1 keeps that argument,
     * since it is the scope it loops on.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val platform = this.platform
        when (variant.toInt()) {
            0 -> return VolumeMeterLoop(scope as AnimationHolder?, onLevel, platform as AnimationSpecRef?, completion)
            else -> {
                val loop = VolumeMeterLoop(platform as MeterTarget?, completion)
                loop.scope = value
                return loop
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        val platform = this.platform
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // animateTo receives the holder's animatable, the stored level and spec, a
                    // null fourth argument and the value 12.
                    val animatable = (scope as AnimationHolder).animatable as FloatAnimatable?
                    val level = onLevel
                    val spec = platform as AnimationSpecRef?
                    this.started = true
                    if (FloatAnimatable.animateTo(animatable, level, spec, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                val scale: Float
                val scopeHandle: CoroutineScopeHandle
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the scale and scope come back from the fields written before the
                    // last suspension.
                    scale = onLevel
                    scopeHandle = scope as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    scopeHandle = scope as CoroutineScopeHandle
                    // Read once, on the first run, from the coroutine context; later frames reuse
                    // this value.
                    scale = MotionDurationScales.scaleOf(scopeHandle.coroutineContext())
                }
                // The loop stops and Unit is returned once the scope is no longer active.
                while (ScopeChecks.isActive(scopeHandle)) {
                    val target = platform as MeterTarget?
                    val callback = FrameCallback(target, scale, 3.toByte())
                    // Scope and scale are written back before each frame wait, because the locals
                    // are gone after a suspension.
                    scope = scopeHandle
                    onLevel = scale
                    this.started = true
                    // A frame wait that finishes without suspending goes straight to the next
                    // pass; a suspended wait returns the marker and later resumes through the
                    // started branch.
                    if (FrameClocks.clockOf(context).withFrameNanos(callback, this) === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
        }
    }
}
