package unnamed
import kotlin.Unit

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** A mutation guarded by a [MutatorMutex] (split out of HealthCheckCoroutine.kt, unchanged). */
class MutateCoroutine : suspend (CoroutineScope) -> Any? {
    private var priority: MutatePriority? = null
    private var mutatorMutex: MutatorMutex? = null
    private var block: (suspend (Any?) -> Any?)? = null
    private var receiver: Any? = null

    constructor(priority: MutatePriority, mutatorMutex: MutatorMutex, block: suspend (Any?) -> Any?, receiver: Any?) {
        this.priority = priority
        this.mutatorMutex = mutatorMutex
        this.block = block
        this.receiver = receiver
    }

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return mutate(p1)
    }

    /**
     * The scope must carry a Job, otherwise the !! below throws.
     */
    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = mutatorMutex!!
        val mutator = Mutator(priority!!, scope.coroutineContext[Job]!!)
        // Called before taking the lock so a mutator of lower or equal priority can be cancelled
        // instead of waited on.
        mutatorMutex.tryMutateOrCancel(mutator)
        return mutatorMutex.mutex.withLock {
            try {
                block!!(receiver)
            } finally {
                // Clears the slot only if it still holds this mutator, so a newer mutator that
                // took over is left in place.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}
