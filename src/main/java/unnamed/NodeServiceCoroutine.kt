/*
 * Runs as a coroutine body whose three variants, chosen by classId, share one state machine in r.
 * The field label records which suspension point r resumes from. l never runs the instance it is
 * called on. It asks o for a fresh copy that carries the same index, target and receiver plus the
 * new continuation, then starts that copy with r(Unit). Each later resume calls r again with the
 * delivered result. Because target and receiver are typed Any? and cast per variant, each
 * constructor must store the types that its classId's branches cast them to.
 */
package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService
import android.app.Service
import android.util.Log
import java.util.concurrent.CancellationException

// classId 0: waits for the post-capture signal, then runs the pipeline step;
// 1: restores the node runtime and collects its combined state for the service;
// 2: scales the target up and back before storing the index.
class NodeServiceCoroutine : q28, cb3<Any?, Any?, Any?> {
    /**
     * Starts at 0 for the first entry. It is set to 1 or 2 just before each suspending call, so
     * that r resumes at the right place. Any other value reaches the illegal-state branch.
     */
    @JvmField var label: Byte = 0
    /**
     * Fixed by the constructor used: 2, 1 or 0. The switches in l, o and r all branch on it.
     */
    @JvmField val classId: Byte
    /**
     * In variant 0 it is passed to pipeline.i. In variant 1 it is the start id given to
     * stopSelfResult. In variant 2 it is compared with state.h() and passed to state.i.
     */
    @JvmField val index: Int
    /**
     * Holds a List in variant 0, a NodeForegroundService in 1 and a pm in 2. The casts in o and r
     * depend on this pairing.
     */
    @JvmField val target: Any?
    @JvmField val receiver: Any?

    constructor(index: Int, animatable: pm, state: f26, continuation: u12<Any?>?) : super(2, continuation) {
        classId = 2
        this.index = index
        target = animatable
        receiver = state
    }

    /**
     * All three branches do the same thing: they build a copy through o and run it, so this
     * instance's label is never advanced by l.
     */
    override fun l(scopeValue: Any?, continuationValue: Any?): Any? {
        val classId = this.classId.toInt()
        val unit = Unit
        val scope = scopeValue as v32
        val continuation = continuationValue as u12<Any?>
        when (classId) {
            0 -> return (this.o(continuation, scope) as NodeServiceCoroutine).r(unit)
            1 -> return (this.o(continuation, scope) as NodeServiceCoroutine).r(unit)
            else -> return (this.o(continuation, scope) as NodeServiceCoroutine).r(unit)
        }
    }

    /**
     * Passes the stored fields to the constructor matching classId, so the copy keeps the same
     * variant. The constructors take their arguments in different orders. The value argument is
     * not read.
     */
    override fun o(u: u12<Any?>, value: Any?): u12<Any?> {
        val classId = this.classId.toInt()
        val receiver = this.receiver
        val target = this.target
        val index = this.index
        when (classId) {
            0 -> return NodeServiceCoroutine(target as List<*>, u, receiver as ks0, index)
            1 -> return NodeServiceCoroutine(target as NodeForegroundService, index, receiver as NodeApp, u)
            else -> return NodeServiceCoroutine(index, target as pm, receiver as f26, u)
        }
    }

    override fun r(result: Any?): Any? {
        val classId = this.classId.toInt()
        when (classId) {
            0 -> {
                val suspended = w32.COROUTINE_SUSPENDED
                val label = this.label.toInt()
                // Label 2 means pipeline.i already completed, so only Unit is returned. Label 1
                // falls through to the second log and the pipeline step.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            z3a.e(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(result)
                } else {
                    z3a.e(result)
                    // The level 3 checked here equals Log.DEBUG, so both debug lines are gated the
                    // same way.
                    if (kd9.f(3, "CXCP")) {
                        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
                    }
                    val tasks = target as List<*>
                    // Set before calling sea.b, so that if the call suspends, the resume enters
                    // the label-1 path rather than starting over.
                    this.label = 1
                    if (sea.b(tasks, this) === suspended) {
                        return suspended
                    }
                }
                if (kd9.f(3, "CXCP")) {
                    Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
                }
                val pipeline = receiver as ks0
                val index = this.index
                this.label = 2
                // If pipeline.i returns without suspending, the coroutine finishes here and the
                // label-2 branch is never used.
                if (pipeline.i(index, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                val service: Service = target as NodeForegroundService
                val app = receiver as NodeApp
                val unit = Unit
                val suspended = w32.COROUTINE_SUSPENDED
                val label = this.label.toInt()
                // Receives the restore outcome, either returned directly by iga.h or delivered as
                // result on resume at label 1.
                var restored: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            z3a.e(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A CancellationException is rethrown so cancellation still propagates. Any
                    // other Throwable is logged and ends the coroutine after asking the service to
                    // stop for this start id.
                    try {
                        z3a.e(result)
                        restored = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("OpenClawNodeService", "Failed to restore node runtime", e)
                        // Under Android's rules, stopSelfResult stops the service only if index is
                        // still its most recent start id, so a newer start keeps it running.
                        service.stopSelfResult(this.index)
                        return unit
                    }
                } else {
                    z3a.e(result)
                    try {
                        val dispatcher = kj2.a
                        val restoreTask = RuntimeRestoreTask(app, null, 1)
                        this.label = 1
                        // RuntimeRestoreTask is dispatched on kj2.a. Label 1 is set first, so a
                        // suspended restore resumes into the catch-guarded branch above.
                        restored = iga.h(dispatcher, restoreTask, this)
                        if (restored === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("OpenClawNodeService", "Failed to restore node runtime", e)
                        service.stopSelfResult(this.index)
                        return unit
                    }
                }
                // The cast sits in the same guard, so a restore result of an unexpected type also
                // logs and stops the service.
                val session: TalkSession? = try {
                    restored as TalkSession?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("OpenClawNodeService", "Failed to restore node runtime", e)
                    service.stopSelfResult(this.index)
                    return unit
                }
                // A null session or a disabled service ends the coroutine quietly, without calling
                // stopSelfResult.
                if (session == null || !app.isServiceEnabled()) {
                    return unit
                }
                this.label = 2
                val serviceRunning = NodeForegroundService.isRunning
                val status = session.status
                val details = session.details
                val connected = session.connected
                val activity = session.activity
                val controllerState = session.controller.state
                val statusTransform = SessionContinuation(null)
                // The five session state flows go into a43 with SessionContinuation. The four
                // input and output flags go into w33 with CombinedFlagsLambda. ur2 joins those two
                // through FlowMapper.
                val statusFlows = arrayOf<p33<*>>(status, details, connected, activity, controllerState)
                val statusFlow = a43(statusFlows, statusTransform, 2)
                val inputEnabled = session.inputState().enabled
                val inputActive = session.inputState().active
                val outputEnabled = session.outputState().enabled
                val outputActive = session.outputState().active
                val flagsTransform = CombinedFlagsLambda(5, null)
                val flagFlows = arrayOf<p33<*>>(inputEnabled, inputActive, outputEnabled, outputActive)
                val flagsFlow = w33(flagFlows, flagsTransform, 2)
                val flowMapper = FlowMapper(3, null, 2)
                val combined = ur2(statusFlow, flagsFlow, flowMapper, 6)
                val sharedState = LocalizedStringsKt.sharedState
                val stateCombiner = ServiceStateCombiner(3, null)
                val collector = CombinedFlow(service, 8)
                val flows = arrayOf<p33<*>>(combined, sharedState)
                // The joined flow and LocalizedStringsKt.sharedState are combined through
                // ServiceStateCombiner and collected into CombinedFlow bound to the service. Label
                // 2 was set earlier, so a resume simply returns Unit.
                val outcome = it9.a(this, collector, c43(stateCombiner, null, 4), flows)
                // The nested expression reduces to outcome === suspended.
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                val index = this.index
                val state = receiver as f26
                val suspended = w32.COROUTINE_SUSPENDED
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            z3a.e(result)
                            state.i(index)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(result)
                } else {
                    z3a.e(result)
                    // Skips both animation steps when either value is negative or they are equal.
                    // For example, h() = 3 and index = 3 calls state.i(3) at once, while h() = 1
                    // and index = 3 animates first.
                    if (state.h() < 0 || index < 0 || state.h() == index) {
                        state.i(index)
                        return Unit
                    }
                    val animatable = target as pm
                    // The first step moves to 1.08 with the spec hda.g(110, 0, kq2.a, 2). The
                    // second returns to 1.0 with hda.g(200, 0, kq2.b, 2).
                    val scale: Float = 1.08f
                    val spec = hda.g(110, 0, kq2.a, 2)
                    this.label = 1
                    if (pm.a(animatable, scale, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                val animatable = target as pm
                val scale: Float = 1.0f
                val spec = hda.g(200, 0, kq2.b, 2)
                this.label = 2
                if (pm.a(animatable, scale, spec, null, this, 12) === suspended) {
                    return suspended
                }
                // state.i(index) runs only after both steps finish, either here or in the label-2
                // resume branch.
                state.i(index)
                return Unit
            }
        }
    }

    /**
     * Builds variant 1. Here target is the service and receiver is the app; index is later used as
     * the stop start id.
     */
    constructor(service: NodeForegroundService, index: Int, app: NodeApp, continuation: u12<Any?>?) : super(2, continuation) {
        classId = 1
        target = service
        this.index = index
        receiver = app
    }

    /**
     * Builds variant 0. It takes the continuation second, unlike the other two constructors.
     */
    constructor(tasks: List<*>, continuation: u12<Any?>?, pipeline: ks0, index: Int) : super(2, continuation) {
        classId = 0
        target = tasks
        receiver = pipeline
        this.index = index
    }
}
