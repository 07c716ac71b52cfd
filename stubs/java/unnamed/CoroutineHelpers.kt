// Stand-ins for kotlinx.coroutines names and helper functions under their renamed names: each alias is the real kotlinx type, each helper hands on to the real kotlinx function (continuation-passing form for the hand-written state machines).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

typealias ContinuationHandle = Continuation<Any?>
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopeLike = kotlinx.coroutines.CoroutineScope
typealias SuspendLambdaBase = SuspendLambda2

/** Invokes a suspend lambda of one argument (a Function2 of the argument and a continuation). */
@Suppress("UNCHECKED_CAST")
internal suspend fun invokeSuspend1(block: Any, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
        (block as kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?>).invoke(argument, cont)
    }

object TimeoutRunner {
    /** withTimeoutOrNull: runs block (a suspend lambda over the scope), or gives null after timeMillis. */
    @JvmStatic
    fun withTimeoutOrNull(timeMillis: Long, block: Any, completion: Continuation<Any?>): Any? =
        suspend { withTimeoutOrNull(timeMillis) { invokeSuspend1(block, this) } }.startCoroutineUninterceptedOrReturn(completion)
}

object Awaits {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitAll(deferreds: Collection<*>, completion: Continuation<Any?>): Any? =
        suspend { (deferreds as Collection<Deferred<Any?>>).awaitAll() }.startCoroutineUninterceptedOrReturn(completion)
}

object FlowLatest {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: Any, action: Any, completion: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).collectLatest { value -> invokeSuspend1(action, value) } }.startCoroutineUninterceptedOrReturn(completion)
}

object FlowFirst {
    /** first(predicate): the first value predicate (a suspend lambda of the value) accepts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Any, predicate: Any, completion: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).first { value -> invokeSuspend1(predicate, value) as Boolean } }.startCoroutineUninterceptedOrReturn(completion)
}

object FlowDistinct {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun distinctUntilChanged(flow: Any): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}

object Flows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun deduplicate(flow: Any): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}
