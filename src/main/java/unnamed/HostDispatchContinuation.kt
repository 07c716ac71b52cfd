/*
 * Hands one wc6 event to owner.p0 through its a method, with this object as that call's
 * continuation. The kind value picks the form of the event: kinds 0 and 1 wrap it in
 * ViewEventWrapper, kind 2 passes it unchanged, and any other kind wraps it in ViewEventHolder. l
 * makes a fresh copy through o and starts it with Unit. r makes the call on the first pass, and
 * the resumed flag sends the later resumption past it.
 */
package unnamed

class HostDispatchContinuation(
    @JvmField val owner: f1,
    @JvmField val event: wc6,
    completion: u12?,
    @JvmField val kind: Byte
) : q28(2, completion), cb3 {

    /**
     * Starts false on each copy that o builds. r sets it just before handing this continuation to
     * source.a, so the r call that resumes it only passes result to z3a.e and returns Unit.
     */
    @JvmField var resumed: Boolean = false

    /**
     * Every branch does the same thing. It copies this through o with the given completion and
     * runs the copy's first step with Unit. The scope goes to o, which does not keep it.
     */
    override fun l(obj: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val scope = obj as v32?
        val completion = continuation as u12?
        return when (kind.toInt()) {
            0 -> (o(completion, scope) as HostDispatchContinuation).r(unit)
            1 -> (o(completion, scope) as HostDispatchContinuation).r(unit)
            2 -> (o(completion, scope) as HostDispatchContinuation).r(unit)
            else -> (o(completion, scope) as HostDispatchContinuation).r(unit)
        }
    }

    /**
     * Copies owner, event and kind into a new instance bound to completion, and drops value. Any
     * kind other than 0, 1 and 2 is rebuilt as 3.
     */
    override fun o(completion: u12?, value: Any?): u12 {
        val kind = this.kind
        val event = this.event
        val owner = this.owner
        return when (kind.toInt()) {
            0 -> HostDispatchContinuation(owner, event, completion, 0.toByte())
            1 -> HostDispatchContinuation(owner, event, completion, 1.toByte())
            2 -> HostDispatchContinuation(owner, event, completion, 2.toByte())
            else -> HostDispatchContinuation(owner, event, completion, 3.toByte())
        }
    }

    /**
     * Returns the suspended marker when source.a suspends, and Unit otherwise. That includes a
     * call that finishes at once and a null owner.p0.
     */
    override fun r(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = Unit
        val event = this.event
        val owner = this.owner
        val suspended = w32.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        z3a.e(result)
                    } else {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(result)
                    val source = owner.p0
                    // With no source, nothing is called, resumed stays false and the step returns
                    // Unit.
                    if (source != null) {
                        val wrapped = ViewEventWrapper(event)
                        // Set before the call so that, if source.a suspends and later resumes this
                        // continuation, r takes the resumed branch and does not call source.a a
                        // second time.
                        this.resumed = true
                        if (source.a(wrapped, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            // Same steps as kind 0.
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        z3a.e(result)
                    } else {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(result)
                    val source = owner.p0
                    if (source != null) {
                        val wrapped = ViewEventWrapper(event)
                        this.resumed = true
                        if (source.a(wrapped, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            2 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        z3a.e(result)
                    } else {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(result)
                    val source = owner.p0
                    if (source != null) {
                        this.resumed = true
                        // Kind 2 passes the event itself, with no wrapper.
                        if (source.a(event, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        z3a.e(result)
                    } else {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(result)
                    val source = owner.p0
                    if (source != null) {
                        // Other kinds wrap the event in ViewEventHolder, not ViewEventWrapper.
                        val held = ViewEventHolder(event)
                        this.resumed = true
                        if (source.a(held, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
        }
    }
}
