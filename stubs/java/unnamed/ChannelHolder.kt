// Stand-in for kotlinx.coroutines CompletableDeferred (renamed): hands every member on to a real kotlinx CompletableDeferred.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ChannelHolder private constructor(private val deferred: CompletableDeferred<Any?>) :
    CompletableDeferred<Any?> by deferred, CompletionSink {
    constructor() : this(CompletableDeferred<Any?>())

    override fun complete(value: Any?): Boolean = deferred.complete(value)

    fun isDone(): Boolean = deferred.isCompleted
}
