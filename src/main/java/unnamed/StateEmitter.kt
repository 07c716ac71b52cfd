/*
 * Emits a state value into a ValueCollector from inside a coroutine, in one of three variants.
 * Variant 0 wraps the StateSnapshot in a StateWrapper before emitting it, while variants 1 and 2
 * emit the snapshot as it is and otherwise run the same code. Each run emits once; invoke copies
 * the instance through create, and the started flag tells a first call apart from the resume after
 * a suspended emit.
 */
package unnamed

class StateEmitter : SuspendLambdaBase, BinaryFunction {
    /**
     * Set just before emit, so a resume only rethrows a failed result and returns Unit.
     */
    @JvmField
    var started: Boolean = false

    /** Selects which of the merged coroutine bodies this instance runs. */
    @JvmField
    val variant: Byte

    /**
     * The collector that receives the emitted value.
     */
    @JvmField
    val collectorJob: ValueCollector

    /**
     * The snapshot that is emitted, wrapped or not depending on the variant.
     */
    @JvmField
    val collector: StateSnapshot

    /**
     * This constructor always makes variant 0; the other constructor takes the variant explicitly,
     * with its first two arguments in the other order.
     */
    constructor(collector: StateSnapshot, collectorJob: ValueCollector, completion: ContinuationHandle?) : super(2, completion) {
        variant = 0
        this.collector = collector
        this.collectorJob = collectorJob
    }

    /**
     * Used for variants 1 and 2, and create passes only those two values through it.
     */
    constructor(collectorJob: ValueCollector, collector: StateSnapshot, completion: ContinuationHandle?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.collectorJob = collectorJob
        this.collector = collector
    }

    /**
     * All three branches copy the instance and start it with Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as CoroutineScopeHandle?
        val continuation = completion as ContinuationHandle?
        when (variant.toInt()) {
            0 -> return (create(continuation, scope) as StateEmitter).invokeSuspend(unit)
            1 -> return (create(continuation, scope) as StateEmitter).invokeSuspend(unit)
            else -> return (create(continuation, scope) as StateEmitter).invokeSuspend(unit)
        }
    }

    /**
     * Keeps both fields and the variant, drops the scope argument, and maps any variant other than
     * 0 and 1 onto 2.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val collector = this.collector
        val collectorJob = this.collectorJob
        when (variant.toInt()) {
            0 -> return StateEmitter(collector, collectorJob, completion)
            1 -> return StateEmitter(collectorJob, collector, completion, 1.toByte())
            else -> return StateEmitter(collectorJob, collector, completion, 2.toByte())
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        // Stays Unit unless emit suspends, in which case the suspended marker is returned instead.
        var result: Any? = UnitValue.INSTANCE
        val collector = this.collector
        val collectorJob = this.collectorJob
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
                    // Only variant 0 wraps the snapshot; variants 1 and 2 hand the snapshot itself
                    // to emit.
                    val wrapped = StateWrapper(collector)
                    this.started = true
                    if (collectorJob.emit(wrapped, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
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
                    this.started = true
                    // Variants 1 and 2 run identical code, so they differ only in the variant
                    // value that create carries forward.
                    if (collectorJob.emit(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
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
                    this.started = true
                    if (collectorJob.emit(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
