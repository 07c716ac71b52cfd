// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed, R8 names): the real SuspendLambda; create is o(completion, value), invokeSuspend is r(result) (Kotlin, so that Kotlin subclasses see invokeSuspend implemented).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class q28(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), u12 {

    /** create(completion, value): a fresh copy of this lambda for one run; a lambda that is only invoked has none. */
    open fun o(completion: u12?, value: Any?): u12 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        o(asU12(completion), value) as Continuation<Unit>

    /** One step of the body, with the raw result (a value or a failure). */
    open fun r(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")

    override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)

    private fun asU12(completion: Continuation<*>): u12 {
        if (completion is u12) return completion
        @Suppress("UNCHECKED_CAST")
        val target = completion as Continuation<Any?>
        return object : u12 {
            override val context: CoroutineContext get() = target.context
            override fun resumeWith(result: Result<Any?>) = target.resumeWith(result)
        }
    }
}
