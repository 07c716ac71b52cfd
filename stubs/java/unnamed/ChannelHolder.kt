// Stand-in for kotlinx.coroutines CompletableDeferred (renamed; R8-merged with a channel's send): hands every member on to a real kotlinx CompletableDeferred.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.Channel

@OptIn(InternalForInheritanceCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ChannelHolder private constructor(private val deferred: CompletableDeferred<Any?>) :
    CompletableDeferred<Any?> by deferred, CompletionSink {
    constructor() : this(CompletableDeferred<Any?>())

    private val channel by lazy { Channel<Any?>(Channel.UNLIMITED) }

    override fun complete(value: Any?): Boolean = deferred.complete(value)

    fun succeed(value: Any?): Boolean = deferred.complete(value)

    fun signal(value: Any?): Boolean = deferred.complete(value)

    fun fail(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    fun completeWithError(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    fun isDone(): Boolean = deferred.isCompleted

    /** The value it completed with; throws while it is not complete, or its failure. */
    fun getResult(): Any? = deferred.getCompleted()

    /** Offers a value to the channel side (unbounded, so it never waits). */
    fun send(value: Any?) {
        channel.trySend(value)
    }
}
