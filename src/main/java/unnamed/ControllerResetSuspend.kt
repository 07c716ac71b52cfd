/*
 * Runs one of two suspend-lambda bodies over a controller as a resumable state machine, with
 * caseId choosing the body. invoke builds a copy bound to the given continuation through create
 * and runs it at once. run uses the resumed flag to tell the first entry, which makes one
 * suspending call, from the later resumption, which only checks the result. Case 0 awaits the
 * controller's state and completes with the awaited value. Any other case restores the controller
 * from its own snapshot, then syncs, and completes with Unit.
 */
package unnamed
import kotlin.Unit

import kotlin.coroutines.Continuation

/**
 * Suspend lambdas over a [Controller]; [caseId] selects the variant.
 */
class ControllerResetSuspend(
    val controller: Controller,
    completion: Continuation<Any?>?,
    val caseId: Byte
) : SuspendLambda2(2, completion), BiCallback {
    /**
     * Set just before the suspending call, so that a later run call treats its input as that
     * call's result and does not repeat the work.
     */
    var resumed: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        return (create(completion as Continuation<Any?>?, coroutineScope) as ControllerResetSuspend).run(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Every caseId other than 0 maps to 1, so a caseId of 5 produces a copy that runs the
        // restore-and-sync body.
        return when (caseId.toInt()) {
            0 -> ControllerResetSuspend(controller, completion, 0)
            else -> ControllerResetSuspend(controller, completion, 1)
        }
    }

    override fun run(input: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                when {
                    resumed.not() -> {
                        ResultKt.throwOnFailure(input)
                        val state = controller.state
                        resumed = true
                        // Returns await's result directly: either the suspension marker, or the
                        // awaited value that becomes the lambda's result.
                        return state.await(this)
                    }
                    else -> { }
                }
                // On resumption, input holds the awaited result; a failure is rethrown, otherwise
                // it is returned as is.
                ResultKt.throwOnFailure(input)
                input
            }
            else -> {
                when {
                    resumed.not() -> {
                        ResultKt.throwOnFailure(input)
                        // The restore runs only on the first entry, before resumed is set and
                        // before sync, so resuming never restores twice.
                        controller.restore(controller.snapshot())
                        resumed = true
                        val result = controller.sync(this)
                        when {
                            // A value that sync returns without suspending is dropped, and the
                            // lambda completes with Unit.
                            result == CoroutineSingletons.COROUTINE_SUSPENDED ->
                                CoroutineSingletons.COROUTINE_SUSPENDED
                            else -> Unit
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(input)
                        Unit
                    }
                }
            }
        }
    }
}
