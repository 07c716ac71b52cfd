/*
 * Runs one of four suspendable jobs chosen by variant: a selection on a ChatRepository (0), an
 * async selection apply through a SelectionHost's store (1), an update check driven by a
 * NodeViewModel (2), or a CameraSettings update keyed by a string (3). Each constructor fixes
 * variant and the receiver, payload and enabled values that invokeSuspend later casts back for
 * that same variant. invoke builds a fresh copy with create and runs it straight away. The started
 * flag records that the first pass has begun its call, so a later resumption only does the result
 * handling.
 */
package unnamed
import kotlin.Unit

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    val variant: Byte
    /**
     * It is a var because variant 2 stores the selected UpdateChannel here before it may suspend
     * and reads it back on resumption; the other variants only read it.
     */
    var receiver: Any?
    val payload: Any?
    val enabled: Boolean
    /**
     * Set before each variant's call that may suspend, so that re-entering invokeSuspend takes the
     * resumed branch and does not start the work a second time.
     */
    var started: Boolean = false

    constructor(host: SelectionHost, completion: Continuation<Unit>?, enabled: Boolean, set: LinkedHashSet<*>) : super(2, completion) {
        variant = 1
        receiver = host
        this.enabled = enabled
        payload = set
    }

    /**
     * Leaves receiver null; variant 2 fills it only while invokeSuspend runs.
     */
    constructor(viewModel: NodeViewModel, enabled: Boolean, completion: Continuation<Unit>?) : super(2, completion) {
        variant = 2
        payload = viewModel
        this.enabled = enabled
        receiver = null
    }

    /**
     * create uses this form for variants 0 and 3, and any variant other than 0, 1 or 2 is rebuilt
     * as 3.
     */
    constructor(receiver: Any?, payload: Any?, enabled: Boolean, completion: Continuation<Unit>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.payload = payload
        this.enabled = enabled
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
    }

    /**
     * value is ignored; each branch copies this instance's fields into a new instance of the same
     * variant with the given completion, so the copy starts with started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> TaskContinuation(receiver as ChatRepository, payload as Int?, enabled, completion as Continuation<Unit>, 0)
            1 -> TaskContinuation(receiver as SelectionHost, completion as Continuation<Unit>, enabled, payload as LinkedHashSet<*>)
            2 -> TaskContinuation(payload as NodeViewModel, enabled, completion as Continuation<Unit>)
            else -> TaskContinuation(receiver as CameraSettings, payload as String, enabled, completion as Continuation<Unit>, 3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                if (started) {
                    z3a.e(result)
                } else {
                    z3a.e(result)
                    val repository = receiver as ChatRepository
                    val selection = payload as Int?
                    started = true
                    // If select returns COROUTINE_SUSPENDED, that marker goes back to the caller;
                    // the resumption then lands in the started branch and ends with Unit.
                    if (repository.select(selection, enabled, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            1 -> {
                if (started) {
                    z3a.e(result)
                    result
                } else {
                    z3a.e(result)
                    val pending = (receiver as SelectionHost).selectionStore().applyAsync(payload as LinkedHashSet<*>, enabled)
                    started = true
                    (pending as tu1).v(this)
                }
            }
            2 -> {
                val viewModel = payload as NodeViewModel
                val settings = viewModel.settings
                val state = viewModel.updateState
                val channel: UpdateChannel
                val checkResult: Any?
                if (started) {
                    channel = receiver as UpdateChannel
                    z3a.e(result)
                    checkResult = result
                } else {
                    z3a.e(result)
                    channel = settings.selectedChannel.value as UpdateChannel
                    // Re-reads state.value and calls f with a copy that has checking set, and
                    // repeats until f returns true, so the new state is always built from the
                    // value read just before.
                    while (true) {
                        val current = state.value
                        if (state.f(current, UpdateCheckState.withChecking(current as UpdateCheckState, true))) break
                    }
                    // The channel is kept in receiver because locals are lost if check suspends;
                    // the later comparison with the selected channel needs it.
                    receiver = channel
                    started = true
                    checkResult = UpdateChecker.check(channel, "2026.11.9", this)
                    if (checkResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outcome = checkResult as UpdateResult
                if (settings.selectedChannel.value !== channel) {
                    // the channel changed while checking; the result is dropped
                    while (true) {
                        val current = state.value
                        if (state.f(current, UpdateCheckState.withChecking(current as UpdateCheckState, false))) break
                    }
                } else if (outcome is UpdateFailure) {
                    viewModel.errors.h(outcome.error)
                    while (true) {
                        val current = state.value
                        if (state.f(current, UpdateCheckState(false, outcome))) break
                    }
                } else if (enabled) {
                    while (true) {
                        val current = state.value
                        if (state.f(current, UpdateCheckState.withChecking(current as UpdateCheckState, false))) break
                    }
                } else {
                    while (true) {
                        val current = state.value
                        if (state.f(current, UpdateCheckState(false, outcome))) break
                    }
                }
                Unit
            }
            else -> {
                if (started) {
                    z3a.e(result)
                } else {
                    z3a.e(result)
                    val settings = receiver as CameraSettings
                    val key = payload as String
                    started = true
                    if (settings.updateSetting(this, key, enabled) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}
