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

/** Several suspend blocks share this class; [variant] selects the one that [invoke] runs. */
class AvatarUploadCoroutine private constructor(
    private val variant: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Stores the upload variant; context and uri fill the first two slots, which only invokeUpload
     * reads.
     */
    constructor(
        context: Context,
        uri: Uri,
        viewModel: NodeViewModel,
        busyState: MutableState<Boolean>,
        messageState: MutableState<String?>,
        errorState: MutableState<String?>
    ) : this(4, context, uri, viewModel, busyState, messageState, errorState)

    constructor(mutatorMutex: yd5, block: suspend () -> Any?) :
        this(1, null, null, mutatorMutex, null, null, block)

    constructor(viewModel: NodeViewModel, condition: () -> Boolean, block: suspend (() -> Boolean) -> Any?) :
        this(0, null, null, viewModel, condition, null, block)

    /**
     * The parameters arrive as fourth, fifth, third, sixth but are stored in slot order, so
     * callers must match this order, not the slot numbers. Variants 2 and 3 are built here.
     */
    constructor(fourth: Any?, fifth: Any?, third: Serializable?, sixth: Any?, variant: Byte) :
        this(variant, null, null, third, fourth, fifth, sixth)

    override suspend fun invoke(input: Any?): Any? {
        // Any variant other than 0 to 3 falls through to the upload path.
        return when (variant.toInt()) {
            0 -> runLocked()
            1 -> mutate(input)
            2 -> fetchNetwork(input)
            3 -> awaitCronRun()
            else -> invokeUpload()
        }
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

    private suspend fun fetchNetwork(input: Any?): Any? {
        val dataSource = t72.NETWORK
        val responseRef = thirdArg as Ref.ObjectRef<Any?>
        val snapshotRef = fourthArg as Ref.ObjectRef<Any?>
        val fetcher = fifthArg as jh5
        val response = input as mh5
        snapshotRef.element = fetcher.j(snapshotRef.element as al6?, responseRef.element as mh5?, response)
        jh5.f(response)
        val snapshot = snapshotRef.element
        if (snapshot != null) {
            responseRef.element = fetcher.i(snapshot as al6)
            val source = fetcher.g(snapshotRef.element as al6)
            val mimeType = (responseRef.element as mh5?)?.d?.a()
            return jt7(source, jh5.d(fetcher.a, mimeType), dataSource)
        }
        // A missing body throws here instead of producing an empty result.
        val body = checkNotNull(response.e) { "body == null" }
        val buffer = rk7.e(body) as id0
        // If d is not positive, the call returns null rather than a result.
        if (buffer.d > 0L) {
            return jt7(kt7(buffer, fetcher.c(), null), jh5.d(fetcher.a, response.d.a()), dataSource)
        }
        return null
    }

    private suspend fun awaitCronRun(): Any? {
        val client = fourthArg as RpcClient
        val session = fifthArg as RpcSession
        val jobId = thirdArg as String
        val runId = sixthArg as String
        var entry: CronRunEntry? = null
        // Poll the latest run of the job until the requested run shows up.
        while (client.isSessionActive(session) && entry == null) {
            try {
                val params = buildJsonObject {
                    put("id", jobId)
                    put("runId", runId)
                    put("limit", 1)
                    put("sortDir", "desc")
                }.toString()
                // Each request may wait up to 15 s, and a miss is followed by a 2 s pause before
                // the next poll.
                val raw = client.request(session, "cron.runs", params, 15000L) as String
                val response = JsonObjects.objectOrNull(client.json.parseToJsonElement(raw))
                val entries = response?.get("entries")
                entry = CronRuns.entriesOf(entries as? JsonArray).firstOrNull { it.runId == runId }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the catch-all below cannot swallow it and keep
                // polling.
                throw e
            } catch (e: Throwable) {
                if (!client.isSessionActive(session)) {
                    return Unit
                }
                entry = null
            }
            if (entry != null) {
                // A found entry ends the loop through its condition, with no final delay.
                continue
            }
            delay(2000L)
        }
        if (!client.isSessionActive(session)) {
            return Unit
        }
        val runEntry = entry ?: return Unit
        val started = synchronized(client.lock) {
            // Tracking starts only if the session still matches the client's current generation
            // and connection.
            if (session.generation == client.generation &&
                client.connection?.id == session.connectionId
            ) {
                client.runTracker.tryStart(jobId, runId, RpcClientCallback(client, 16))
            } else {
                false
            }
        }
        if (!started) {
            return Unit
        }
        client.reload()
        client.refreshJob(jobId)
        synchronized(client.lock) {
            if (session.generation == client.generation &&
                client.connection?.id == session.connectionId
            ) {
                val state = client.runState.value
                // The run state is overwritten only when it is idle or already tracks this job, so
                // another job's active run is kept.
                if (state == CronRunIdle || state is CronRunActive && state.jobId == jobId) {
                    client.runState.value = CronRuns.activeState(jobId, runEntry.status)
                }
            }
        }
        return Unit
    }

    private suspend fun invokeUpload(): Any? {
        val messageState = fifthArg as MutableState<String?>
        val busyState = fourthArg as MutableState<Boolean>
        val errorState = sixthArg as MutableState<String?>
        // Earlier message and error are cleared before work starts, so results from the last
        // attempt are not shown.
        busyState.value = true
        messageState.value = null
        errorState.value = null
        val context = firstArg as Context
        val uri = secondArg as Uri
        val outcome = withContext(Dispatchers.IO, MediaSaveJob(context, uri, null))
        return handleOutcome(outcome, messageState, busyState, errorState)
    }

    private suspend fun handleOutcome(
        outcome: Any?,
        messageState: MutableState<String?>,
        busyState: MutableState<Boolean>,
        errorState: MutableState<String?>
    ): Any? {
        if (outcome !is UploadReadyState) {
            // Both known failures set an error and clear busy. Any other outcome that is not ready
            // throws.
            if (outcome == NullValue) {
                errorState.value = "\u65e0\u6cd5\u8bfb\u53d6\u8fd9\u5f20\u7167\u7247\uff0c\u8bf7\u6362\u4e00\u5f20"
                busyState.value = false
                return Unit
            }
            if (outcome == TooLarge) {
                errorState.value = "\u7167\u7247\u592a\u5927\uff0c\u8bf7\u9009\u62e9\u8f83\u5c0f\u7684\u56fe\u7247"
                busyState.value = false
                return Unit
            }
            throw NoWhenBranchMatchedException()
        }
        val viewModel = thirdArg as NodeViewModel
        val upload = outcome.upload
        val result = viewModel.uploadAvatar(upload)
        return finishUpload(result, messageState, busyState, errorState)
    }

    private fun finishUpload(
        result: Any?,
        messageState: MutableState<String?>,
        busyState: MutableState<Boolean>,
        errorState: MutableState<String?>
    ): Any? {
        if (result == UploadSucceeded) {
            messageState.value = "\u5934\u50cf\u5df2\u66f4\u65b0"
        } else {
            errorState.value = LogFieldsList.describeConnectionState(result)
        }
        busyState.value = false
        return Unit
    }
}
