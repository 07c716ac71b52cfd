package unnamed
import kotlin.Unit

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref


/** A mutation guarded by a MutatorMutex (split out of AvatarUploadCoroutine.kt, unchanged). */
class MutexMutateCoroutine private constructor(
    private val variant: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?
) : suspend (Any?) -> Any? {

    constructor(mutatorMutex: yd5, block: suspend () -> Any?) :
        this(1, null, null, mutatorMutex, null, null, block)

    override suspend fun invoke(input: Any?): Any? {
        return mutate(input)
    }

    private suspend fun mutate(input: Any?): Any? {
        val mutatorMutex = thirdArg as yd5
        // The input must be a CoroutineScope whose context holds a Job, otherwise the non-null
        // assertion throws.
        val mutator = wd5((input as CoroutineScope).coroutineContext[Job]!!)
        val current = mutatorMutex.a
        // Install this mutator, interrupting the one that was running before.
        acquire@ while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = td5.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                // On a lost race, the inner loop retries only while the slot still holds the same
                // previous value; otherwise the outer loop reads it again.
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        // The displaced mutator's job is cancelled only after this one is
                        // installed, so the slot is never left empty between the two.
                        previous.a.cancel(ud5("Mutation interrupted"))
                    }
                    break@acquire
                }
            } while (current.get() === previous)
        }
        val mutex = mutatorMutex.b
        val block = sixthArg as suspend () -> Any?
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // The slot is cleared only if it still holds this mutator, so a newer mutator that
                // replaced it stays installed.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}
