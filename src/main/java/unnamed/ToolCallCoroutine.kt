/*
 * Runs as a coroutine body over a w28 scope. It repeatedly awaits a Main-pass event and then a
 * Final-pass event through scope.b, and stops once ended becomes nonzero. o builds a copy holding
 * the same three refs and stores the scope. r then drives a loop with three states. State 0 awaits
 * Main. State 1 inspects the Main changes and awaits Final. State 2 inspects the Final changes and
 * updates readStateRef.c and derivedStateRef.c. Before each suspension, scope, mainEvent, ended
 * and label are written to fields. The resume branches reload them, so the loop continues where it
 * left off. Results leave only through callbackInvoked.c and the two refs.
 */
package unnamed

// Awaits Main and Final pass events until the tracked change is gone, every change is up, or one is consumed.
class ToolCallCoroutine(
    @JvmField val callbackInvoked: yo6,
    @JvmField val readStateRef: dp6<Any?>,
    @JvmField val derivedStateRef: dp6<Any?>,
    continuation: u12<Any?>?
) : kt6(2, continuation), cb3<Any?, Any?, Any?> {
    /**
     * Kept across the Final suspension because state 2 still needs the Main event's changes.
     */
    @JvmField var mainEvent: na6? = null
    /**
     * Set to 1 by several checks but read only at state 0. The current round therefore always
     * completes its Final await and ref updates before the loop stops.
     */
    @JvmField var ended: Int = 0
    /**
     * 1 means suspended awaiting Main, and 2 means suspended awaiting Final. Any other nonzero
     * value is an illegal resume.
     */
    @JvmField var label: Byte = 0
    /**
     * The w28 handed to o. r reads it back from this field on every entry.
     */
    @JvmField var scope: Any? = null

    /**
     * Runs a fresh copy made by o, never this instance.
     */
    override fun l(scopeValue: Any?, continuationValue: Any?): Any? {
        val eventScope = scopeValue as w28
        return (this.o(continuationValue as u12<Any?>, eventScope) as ToolCallCoroutine).r(Unit)
    }

    override fun o(u: u12<Any?>, s: Any?): u12<Any?> {
        val readStateRef = this.readStateRef
        val derivedStateRef = this.derivedStateRef
        val toolCallCoroutine = ToolCallCoroutine(callbackInvoked, readStateRef, derivedStateRef, u)
        toolCallCoroutine.scope = s
        return toolCallCoroutine
    }

    override fun r(result: Any?): Any? {
        val label = this.label.toInt()
        val suspended = w32.COROUTINE_SUSPENDED
        var ended: Int
        var mainEvent: na6? = null
        var resumedScope: w28? = null
        var finalResult: Any? = null
        var scope: w28? = null
        var mainResult: Any? = null
        var state: Int
        // Each resume path rebuilds the locals from fields and picks the loop state that follows
        // the call that suspended.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ended = this.ended
                mainEvent = this.mainEvent
                resumedScope = this.scope as w28
                z3a.e(result)
                finalResult = result
                state = 2
            } else {
                ended = this.ended
                scope = this.scope as w28
                z3a.e(result)
                mainResult = result
                state = 1
            }
        } else {
            z3a.e(result)
            scope = this.scope as w28
            ended = 0
            state = 0
        }
        while (true) {
            when (state) {
                0 -> {
                    // The only exit from the loop, apart from the suspension returns.
                    if (ended == 0) {
                        this.scope = scope
                        this.mainEvent = null
                        this.ended = ended
                        this.label = 1
                        mainResult = scope!!.b(oa6.Main, this)
                        if (mainResult === suspended) {
                            return suspended
                        }
                        state = 1
                        continue
                    }
                    return Unit
                }
                1 -> {
                    val event = mainResult as na6
                    mainEvent = event
                    // ended becomes 1 only when every change passes az9.d. For example, if three
                    // changes all pass, it is set; if the second fails, it is left unchanged. An
                    // empty change list also sets it.
                    val changes = event.a
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            ended = 1
                            break
                        }
                        if (!az9.d(changes[index] as ua6)) {
                            break
                        }
                        index++
                    }
                    val eventChanges = event.a
                    val eventSize = eventChanges.size
                    // A single change with c() true, or for which az9.f against scope.r.w0 and
                    // scope.c() holds, is enough to end.
                    for (changeIndex in 0 until eventSize) {
                        val change = eventChanges[changeIndex] as ua6
                        if (change.c() || az9.f(change, scope!!.r.w0, scope.c())) {
                            ended = 1
                            break
                        }
                    }
                    // An event whose c equals 2 both marks callbackInvoked.c and ends the loop.
                    if (event.c == 2) {
                        this.callbackInvoked.c = true
                        ended = 1
                    }
                    this.scope = scope
                    this.mainEvent = event
                    this.ended = ended
                    this.label = 2
                    // Final is awaited even when ended is already 1, so that state 2 still runs
                    // for this round.
                    finalResult = scope!!.b(oa6.Final, this)
                    if (finalResult === suspended) {
                        return suspended
                    }
                    resumedScope = scope
                    state = 2
                    continue
                }
                else -> {
                    // Any Final-pass change with c() true ends the loop.
                    val finalChanges = (finalResult as na6).a
                    val finalSize = finalChanges.size
                    for (index in 0 until finalSize) {
                        if ((finalChanges[index] as ua6).c()) {
                            ended = 1
                            break
                        }
                    }
                    val event = mainEvent!!
                    val readStateRef = this.readStateRef
                    // fm2.g decides how the refs are updated, using the Main event and the a field
                    // of the change currently held in readStateRef.
                    val tracked = fm2.g(event, (readStateRef.c as ua6).a)
                    val changes = event.a
                    val derivedStateRef = this.derivedStateRef
                    // When tracked, the first change with d true becomes the value of both refs.
                    // If there is none, both refs are left as they were and the loop ends.
                    if (tracked) {
                        val size = changes.size
                        var index = 0
                        var found: Any?
                        while (true) {
                            if (index >= size) {
                                found = null
                                break
                            }
                            found = changes[index]
                            if ((found as ua6).d) {
                                break
                            }
                            index++
                        }
                        val change = found as ua6?
                        if (change == null) {
                            ended = 1
                            scope = resumedScope
                            state = 0
                            continue
                        }
                        readStateRef.c = change
                        derivedStateRef.c = change
                    } else {
                        // Otherwise derivedStateRef.c becomes the first change whose a matches
                        // readStateRef.c.a under ez9.b, or null when none matches. readStateRef is
                        // not touched.
                        val size = changes.size
                        var index = 0
                        while (true) {
                            val found: Any?
                            if (index < size) {
                                found = changes[index]
                                if (!ez9.b((found as ua6).a, (readStateRef.c as ua6).a)) {
                                    index++
                                    continue
                                }
                            } else {
                                found = null
                            }
                            derivedStateRef.c = found
                            break
                        }
                    }
                    scope = resumedScope
                    state = 0
                    continue
                }
            }
        }
    }
}
