/*
 * Runs one suspending call on KeyValueService with the two strings, chosen by kind: 0 calls
 * submit, 1 update, 2 remove, and any other value load. Each instance suspends at most once, and
 * the started flag tells a first run from a resume. Either way the coroutine completes with Unit,
 * so the service call's own result is discarded.
 */
package unnamed

/**
 * kind is fixed at construction and passed into each new instance by create.
 */
class ConfigValueLoader(
    val service: KeyValueService,
    val first: String?,
    val second: String?,
    completion: Resumable?,
    val kind: Byte,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Set just before the service call, so the next run of invokeSuspend is handled as the resume.
     */
    var started = false

    /**
     * All kinds take the same path: the receiver must be a TaskScope and is only cast before a
     * fresh instance starts with Unit.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = receiver as TaskScope
        val completion = continuation as Resumable
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as ConfigValueLoader).invokeSuspend(unit)
            1 -> (create(completion, scope) as ConfigValueLoader).invokeSuspend(unit)
            2 -> (create(completion, scope) as ConfigValueLoader).invokeSuspend(unit)
            else -> (create(completion, scope) as ConfigValueLoader).invokeSuspend(unit)
        }
    }

    /**
     * Builds a new instance for the continuation with the same arguments. Kinds above 2, and
     * negative ones, are stored as 3, which still selects load.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        return when (kind.toInt()) {
            0 -> {
                val second = this.second
                ConfigValueLoader(service, first, second, completion, 0)
            }
            1 -> {
                val second = this.second
                ConfigValueLoader(service, first, second, completion, 1)
            }
            2 -> {
                val second = this.second
                ConfigValueLoader(service, first, second, completion, 2)
            }
            else -> {
                val second = this.second
                ConfigValueLoader(service, first, second, completion, 3)
            }
        }
    }

    /**
     * Every branch has the same flow. The first run checks the incoming result, marks started and
     * makes the call; if that call suspends, the next run only rethrows a failure carried by
     * result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = UnitValue.INSTANCE
        val second = this.second
        val first = this.first
        val service = this.service
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    // A failure passed to the first run is thrown before anything is sent.
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // The returned value is compared only with the suspension marker; any other
                    // return becomes Unit.
                    if (service.submit(first, second, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Same flow as kind 0, calling update.
                    if (service.update(first, second, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Same flow, calling remove.
                    if (service.remove(first, second, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Kind 3, or any unmatched value, calls load.
                    if (service.load(first, second, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
