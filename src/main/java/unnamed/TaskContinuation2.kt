/*
 * Runs one of fifteen suspend bodies, chosen by caseIndex, against a receiver and an argument
 * stored on the instance. l() builds a fresh copy through o() and starts it with r(Unit). o()
 * passes the same caseIndex on, and for some cases it also passes the second value it is given.
 * r() then runs the chosen body once and returns either its result or the suspension marker. When
 * r() is resumed later, the invoked flag sends each body down its resume branch instead of
 * starting the work again.
 */
package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.R
import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View

/** Suspend lambda shared by several call sites; [caseIndex] selects which body runs. */
class TaskContinuation2 : q28, cb3 {
    /**
     * Second input of the selected body. Each case casts it to its own expected type, so a
     * mismatch with caseIndex fails with a ClassCastException.
     */
    @JvmField
    val argument: Any?
    @JvmField
    var receiver: Any? = null
    /**
     * Selects the branch in both o() and r(). Values 0 to 13 match explicit branches, and every
     * other value runs the last branch, which casts the receiver to ViewObserver and the argument
     * to View.
     */
    @JvmField
    val caseIndex: Byte
    /**
     * Becomes true just before the first suspending call in a body. A later r() call then takes
     * the resume branch and does not start the work a second time.
     */
    @JvmField
    var invoked = false

    /**
     * Used when both inputs are known up front. The superclass gets the arity 2 and the
     * completion.
     */
    constructor(receiver: Any?, argument: Any?, completion: u12?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null. Cases 5, 6, 8 and 12 use this form, and o() then sets the receiver to
     * its second parameter.
     */
    constructor(argument: Any?, completion: u12?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Starts a fresh copy bound to p2, using Unit as the initial result.
     */
    override fun l(p1: Any?, p2: Any?): Any? {
        // p2 is the completion and p1 becomes the receiver in cases 5, 6, 8 and 12. The copy
        // therefore starts with clean state rather than reusing this instance's invoked flag.
        return (o(p2 as u12, p1) as q28).r(Unit)
    }

    /**
     * Copies receiver and argument onto a new instance bound to u. Case 3 is the only one that
     * builds a TextSpeakerEngineLambda instead of another TaskContinuation2.
     */
    override fun o(u: u12?, w: Any?): u12 {
        when (caseIndex.toInt()) {
            0 -> return TaskContinuation2((receiver as p33), (argument as DelegatingStateHolder), u, 0)
            1 -> return TaskContinuation2((receiver as AnimatedHolder), (argument as ko), u, 1)
            2 -> return TaskContinuation2((receiver as List<*>), (argument as xw7), u, 2)
            3 -> return TextSpeakerEngineLambda((receiver as TextSpeaker), (argument as TaskHandle), u)
            4 -> return TaskContinuation2((receiver as StateHolder3), (argument as ItemRef), u, 4)
            5 -> return TaskContinuation2((argument as oa3), u, 5).also { it -> it.receiver = w }
            6 -> return TaskContinuation2((argument as StepHandler), u, 6).also { it -> it.receiver = w }
            7 -> return TaskContinuation2((receiver as StepHandler), (argument as ReleasableHandle), u, 7)
            8 -> return TaskContinuation2((argument as q33), u, 8).also { it -> it.receiver = w }
            9 -> return TaskContinuation2((receiver as oa3), (argument as tu1), u, 9)
            10 -> return TaskContinuation2((receiver as TaskResultSource), (argument as ArrayList<*>), u, 10)
            11 -> return TaskContinuation2((receiver as p33), (argument as CollectTarget), u, 11)
            12 -> return TaskContinuation2((argument as NodeApp), u, 12).also { it -> it.receiver = w }
            13 -> return TaskContinuation2((receiver as NodeApp), (argument as WearMessageEvent), u, 13)
            else -> return TaskContinuation2((receiver as ViewObserver), (argument as View), u, 14)
        }
    }

    /**
     * p1 is the value the body resumes with, and Unit on the first start from l(). z3a.e(p1) runs
     * on both the start and the resume path, before the branch's result is used.
     */
    override fun r(p1: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        val p = receiver as p33
                        // The argument is wrapped in a StateCollector with the selector 1, and
                        // that collector is handed to p33.l.
                        val collector = StateCollector(argument as DelegatingStateHolder, 1)
                        invoked = true
                        var b: Any? = p.l(collector, this)
                        if (b === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            1 -> {
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        val p = (receiver as AnimatedHolder).animatable
                        val f = 0.0f
                        val x = argument as ko
                        invoked = true
                        // Passes the receiver's animatable, target 0.0f, the ko argument, null and
                        // 12 to pm.a. If that call suspends, the marker is returned and the later
                        // resume returns Unit.
                        if (pm.a((p as pm), f, x, null, this, 12) === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            2 -> {
                val w = argument
                var result: Any? = p1
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    // The debug line is written only when kd9.f(3, "CXCP") returns true. The same
                    // check guards the matching "done" line after the wait.
                    if (kd9.f(3, "CXCP")) {
                        Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $w")
                    }
                    run {
                        val c = receiver as List<*>
                        invoked = true
                        // On the first pass the list result comes from sea.a. On resume it is p1
                        // itself, and in both cases it is returned after the "done" log.
                        result = sea.a(c, this)
                        if (result === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                if (kd9.f(3, "CXCP")) {
                    Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $w done")
                }
                return result
            }

            // Moved to TextSpeakerEngineLambda (o() makes one for case 3).
            3 -> return TextSpeakerEngineLambda(receiver, argument, null).r(p1)

            4 -> {
                var b: Any? = p1
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        b = null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        val w = receiver as StateHolder3
                        // o() casts the argument to ItemRef, but this line needs the narrower
                        // StringItemRef and reads its value.
                        val a = (argument as StringItemRef).value
                        invoked = true
                        val scheduler = kj2.a
                        // The StateHolderTask is handed to iga.h together with mu4.a, and whatever
                        // iga.h returns, including the suspension marker, becomes this branch's
                        // result.
                        b = iga.h(mu4.a, StateHolderTask(w, a, null, 0), this)
                        if (b === w32.COROUTINE_SUSPENDED) {
                            b = w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return b
            }

            5 -> {
                var b: Any? = p1
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                        return p1
                    }
                    Logger4.error("call to 'resume' before 'invoke' with coroutine")
                } else {
                    z3a.e(p1)
                    // The body runs only when the receiver's t() lookup with ri8.d gives a
                    // non-null element. Otherwise the message is logged and null is returned.
                    if ((receiver as v32).t().H(ri8.d) != null) {
                        run {
                            val n = argument as oa3
                            invoked = true
                            b = n.b(this)
                            if (b === w32.COROUTINE_SUSPENDED) {
                                b = w32.COROUTINE_SUSPENDED
                            }
                        }
                        return b
                    }
                    Logger4.error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                b = null
                return b
            }

            6 -> {
                var b: Any? = p1
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        b = null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        // The receiver here is the value o() got as its second parameter, cast to
                        // StepEvent, and the handler's result is returned unchanged.
                        val c = receiver as StepEvent
                        val e = argument as StepHandler
                        invoked = true
                        b = e.handle(c, this)
                        if (b === w32.COROUTINE_SUSPENDED) {
                            b = w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return b
            }

            7 -> {
                // The handle is released when loadSet finishes or throws, on either the start or
                // the resume path. A suspending return skips the release, so the handle stays held
                // until the resume completes.
                val b = argument as ReleasableHandle
                if (invoked) {
                    if (!invoked) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        z3a.e(p1)
                    } catch (th: Throwable) {
                        b.release()
                        throw th
                    }
                } else {
                    z3a.e(p1)
                    try {
                        run {
                            val c = receiver as StepHandler
                            invoked = true
                            if (c.loadSet(this) === w32.COROUTINE_SUSPENDED) {
                                return w32.COROUTINE_SUSPENDED
                            }
                        }
                    } catch (th2: Throwable) {
                        b.release()
                        throw th2
                    }
                }
                b.release()
                return Unit
            }

            8 -> {
                val w = receiver
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        val c = argument as q33
                        // The receiver is read into w first and then cleared, so this instance no
                        // longer holds the value while q33.g runs.
                        receiver = null
                        invoked = true
                        if (c.g(w, this) === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            9 -> {
                var result: Any? = p1
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        val p = receiver as oa3
                        invoked = true
                        // The TaskResult comes from oa3.b on the first pass or from p1 on resume.
                        // Either way, it is passed with the tu1 argument to
                        // DeferredCompletion.completeFrom, and the branch returns Unit.
                        result = p.b(this)
                        if (result === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                run {
                    val b = argument as tu1
                    DeferredCompletion.completeFrom(result as TaskResult, b)
                }
                return Unit
            }

            10 -> {
                var result: Any? = p1
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        val w = receiver as TaskResultSource
                        invoked = true
                        // Results are fetched once and then paired by position with the argument
                        // list. The argument list must have at least as many entries as there are
                        // results.
                        result = w.fetchResults(this)
                        if (result === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                var o = 0
                for (p in result as Iterable<*>) {
                    // Post-increment hands out index 0, 1, 2 and so on. For results [r0, r1], r0
                    // completes argument[0] and r1 completes argument[1]. The negative check only
                    // fires after the Int counter wraps, and it calls CollectionsKt.n().
                    val y = o++
                    if (y < 0) {
                        CollectionsKt.n()
                    }
                    run {
                        run {
                            val b = argument as ArrayList<*>
                            val c = b[y] as tu1
                            DeferredCompletion.completeFrom(p as TaskResult, c)
                        }
                    }
                }
                return Unit
            }

            11 -> {
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        val n = receiver as p33
                        // The CollectTarget argument is wrapped in an ActionDispatcher3 with the
                        // selector 10 and collected through p33.l.
                        val ci1 = ActionDispatcher3(argument as CollectTarget, 10)
                        invoked = true
                        if (n.l(ci1, this) === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val w = receiver
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        // getRuntime(false) is read before the receiver is cleared. The saved
                        // receiver, cast to ChannelKey, is what gets submitted.
                        val j = (argument as NodeApp).getRuntime(false)
                        receiver = null
                        invoked = true
                        if (j.submit(w as ChannelKey, this) === w32.COROUTINE_SUSPENDED) {
                            return w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            13 -> {
                val b = argument as WearMessageEvent
                var result: Any? = p1
                if (invoked) {
                    if (invoked) {
                        z3a.e(p1)
                    } else {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    z3a.e(p1)
                    run {
                        // The WearSyncManager is taken from the receiver's wearSyncManager value,
                        // and the event's source node id and payload are passed to handleMessage.
                        // The result is returned as is.
                        val w = ((receiver as NodeApp).wearSyncManager.value as WearSyncManager)
                        val sourceNodeId = b.sourceNodeId
                        val c = b.payload
                        invoked = true
                        result = w.handleMessage(this, sourceNodeId, c)
                        if (result === w32.COROUTINE_SUSPENDED) {
                            result = w32.COROUTINE_SUSPENDED
                        }
                    }
                }
                return result
            }

            else -> {
                val b = Unit
                val w = receiver as ViewObserver
                val view = argument as View
                if (invoked) {
                    if (!invoked) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        z3a.e(p1)
                    } catch (th: Throwable) {
                        // The view's notify_logging_tag is cleared only if ViewTagStore still maps
                        // the view to this ViewObserver. This means a newer observer's tag is left
                        // in place.
                        if (ViewTagStore.get(view) === w) {
                            view.setTag(R.id.notify_logging_tag, null)
                        }
                        throw th
                    }
                } else {
                    z3a.e(p1)
                    try {
                        run {
                            invoked = true
                            // Passes the observer's source and a ViewObserverAction(2, null, 17)
                            // to saa.a. The tag is cleared after normal completion or an
                            // exception, but not when the call suspends.
                            if (saa.a(w.source, ViewObserverAction(2, null, 17), this) === w32.COROUTINE_SUSPENDED) {
                                return w32.COROUTINE_SUSPENDED
                            }
                        }
                    } catch (th: Throwable) {
                        if (ViewTagStore.get(view) === w) {
                            view.setTag(R.id.notify_logging_tag, null)
                        }
                        throw th
                    }
                }
                if (ViewTagStore.get(view) === w) {
                    view.setTag(R.id.notify_logging_tag, null)
                }
                // Returns Unit after the tag check, whether the body finished at once or after a
                // resume.
                return b
            }
        }
    }
}
