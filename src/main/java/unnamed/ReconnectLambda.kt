/*
 * A two-variant coroutine body, chosen by kind. Kind 0 counts a reconnect attempt, publishes a
 * ReconnectSnapshot, waits on the config's mutex if there is one, runs the callback, and clears
 * the snapshot if it still belongs to this run. Kind 1 waits for a client's connect job, then
 * either hands the root cause to the client's result or waits for a pending job. It then
 * dispatches a message only if the connection state still points at the same client and
 * generation. l builds a fresh instance through o and starts it with r, while label and current
 * carry state across each suspension so r resumes at the right step.
 */
package unnamed

class ReconnectLambda : q28, cb3 {
    /**
     * Resume point, set just before each suspending call so the next r picks up after it.
     */
    @JvmField
    var label: Byte = 0

    /**
     * 0 or 1, fixed by the constructor used; it selects the branch in l, o and r.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val owner: Any?

    @JvmField
    val flag: Boolean

    /**
     * Kind 0 holds the oa3 callback that runs last; kind 1 holds the message to dispatch.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var current: Any? = null

    /**
     * Kind 0 holds the scope passed to o and clears it once read; kind 1 holds the root cause.
     * current holds the ra4 handle across suspensions in kind 0 and the client in kind 1.
     */
    @JvmField
    var argument: Any? = null

    constructor(config: ReconnectConfig, param: Boolean, callback: oa3, completion: u12?) : super(2, completion) {
        kind = 0
        this.owner = config
        this.flag = param
        this.payload = callback
    }

    /**
     * Sets current and argument directly, unlike kind 0, which receives its scope later through o.
     */
    constructor(client: GatewayClient, error: Throwable, config: ConnectionState, param: Boolean, block: String, completion: u12?) : super(2, completion) {
        kind = 1
        this.current = client
        this.argument = error
        this.owner = config
        this.flag = param
        this.payload = block
    }

    /**
     * Both branches do the same thing: make a copy bound to the completion and start it with Unit.
     */
    override fun l(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as v32
        val completion = p2 as u12
        when (kind.toInt()) {
            0 -> return (o(completion, scope) as ReconnectLambda).r(unit)
            else -> return (o(completion, scope) as ReconnectLambda).r(unit)
        }
    }

    /**
     * Only kind 0 keeps value, storing it as argument; kind 1 ignores it and copies its own
     * fields.
     */
    override fun o(completion: u12?, value: Any?): u12 {
        val extra = payload
        val target = owner
        when (kind.toInt()) {
            0 -> {
                val lambda = ReconnectLambda(target as ReconnectConfig, flag, extra as oa3, completion)
                lambda.argument = value
                return lambda
            }
            else -> return ReconnectLambda(current as GatewayClient, argument as Throwable, target as ConnectionState, flag, extra as String, completion)
        }
    }

    override fun r(result: Any?): Any? {
        if (kind.toInt() == 0) return invokeKindZero(result)
        return invokeKindOne(result)
    }

    // Label 0 starts the work; labels 1 and 2 resume after a suspension.
    private fun invokeKindZero(param1: Any?): Any? {
        val unit = Unit
        val t = owner as ReconnectConfig
        val failure = t.snapshotState
        val suspended = w32.COROUTINE_SUSPENDED
        val step = label.toInt()
        val err: ra4
        if (step == 0) {
            z3a.e(param1)
            val msg = argument as v32
            ly9.d(msg)
            ly9.d(t.scope)
            // Attempts are counted and the queue is cleared only when flag is false.
            if (!flag) {
                val staged = t.stats.attempts
                staged.i(staged.h() + 1)
                t.queue.clear()
            }
            t.cancelPending()
            err = gfa.g(msg.t())
            // The snapshot is published before any suspension, so it is visible while this run
            // waits.
            failure.setValue(ReconnectSnapshot(err, flag))
        } else if (step == 1 || step == 2) {
            err = current as ra4
        } else {
            zv2.l("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (step == 0) {
                val gate = t.mutex
                // With no mutex, step 0 goes straight on to the callback.
                if (gate != null) {
                    argument = null
                    current = err
                    label = 1
                    if (gate.c(sd5.Default, TimeoutBlock(2, null, 5.toByte()), this) === suspended) {
                        return suspended
                    }
                }
            } else {
                // On resume, the result of the finished suspension is checked before going on.
                z3a.e(param1)
            }
            // A resume at step 1 still has to run the callback; step 2 means the callback has
            // already finished.
            if (step != 2) {
                argument = null
                current = err
                label = 2
                if ((payload as oa3).b(this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // The published snapshot is cleared only while it still belongs to this job.
            val snapshot = t.currentSnapshot()
            if (snapshot?.job === err) {
                failure.setValue(null)
            }
            throw e
        }
        // The same ownership check applies on the normal path, so a snapshot published by a newer
        // run stays in place.
        val snapshot = t.currentSnapshot()
        if (snapshot?.job === err) {
            failure.setValue(null)
        }
        return unit
    }

    private fun invokeKindOne(param1: Any?): Any? {
        val suspended = w32.COROUTINE_SUSPENDED
        val step = label.toInt()
        val curRootCause = argument as Throwable?
        if (step == 0) {
            z3a.e(param1)
        } else if (step != 1 && step != 2) {
            zv2.l("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (step == 0) {
                // The connect job is awaited first, with label 1 marking the resume point.
                val joinJob = (current as GatewayClient).connectJob
                label = 1
                if (joinJob.b0(this) === suspended) {
                    return suspended
                }
            } else {
                z3a.e(param1)
            }
            if (step != 2) {
                val active = (current as GatewayClient).running.get()
                val client = current as GatewayClient
                // A stopped client gets the root cause at once; a running one first waits for any
                // pending job.
                if (!active) {
                    client.result.m0(curRootCause)
                } else {
                    val pending = client.pendingJob
                    if (pending != null) {
                        label = 2
                        if (pending.b0(this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            val m = owner as ConnectionState
            val lock = m.lock
            val matches = flag
            val x = current as GatewayClient
            val msg = payload as String
            // Under the state lock, the message goes out only when flag is true and the state
            // still holds this client at the same generation, so a replaced client dispatches
            // nothing.
            synchronized(lock) {
                if (matches && m.client === x && m.generation == x.generation) {
                    m.listener.dispatch(msg)
                }
            }
        } catch (e: Throwable) {
            (current as GatewayClient).release(curRootCause)
            throw e
        }
        (current as GatewayClient).release(curRootCause)
        return Unit
    }
}
