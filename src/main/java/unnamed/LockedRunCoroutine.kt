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


/** Runs a block under the view model's mutex while a condition holds (split out of AvatarUploadCoroutine.kt, unchanged). */
class LockedRunCoroutine private constructor(
    private val variant: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?
) : suspend (Any?) -> Any? {

    constructor(viewModel: NodeViewModel, condition: () -> Boolean, block: suspend (() -> Boolean) -> Any?) :
        this(0, null, null, viewModel, condition, null, block)

    override suspend fun invoke(input: Any?): Any? {
        return runLocked()
    }

    private suspend fun runLocked(): Any? {
        val mutex = (thirdArg as NodeViewModel).mutex
        // The condition is checked while holding the mutex and is passed to the block so it can
        // check again later.
        val condition = fourthArg as () -> Boolean
        val block = sixthArg as suspend (() -> Boolean) -> Any?
        mutex.lock()
        try {
            if (condition()) {
                block(condition)
            }
        } finally {
            mutex.unlock()
        }
        return Unit
    }
}
