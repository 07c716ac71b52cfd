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


/** Polls cron.runs until a run shows up, then follows it (split out of AvatarUploadCoroutine.kt, unchanged). */
class CronRunPollCoroutine private constructor(
    private val variant: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * The parameters arrive as fourth, fifth, third, sixth but are stored in slot order, so
     * callers must match this order, not the slot numbers. Variants 2 and 3 are built here.
     */
    constructor(fourth: Any?, fifth: Any?, third: Serializable?, sixth: Any?, variant: Byte) :
        this(variant, null, null, third, fourth, fifth, sixth)

    override suspend fun invoke(input: Any?): Any? {
        return awaitCronRun()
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
}
