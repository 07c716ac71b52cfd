package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** An automation action's toast (message, level, reload the list, automation gone): the holder the other cron actions give. */
typealias CronResult = ResultLevelHolder

/** The gateway's answer to cron.run, as CronAutomationContinuation reads it. */
sealed class CronRunResult

/** The run started or was queued; runId when the gateway named one. */
class RunStarted(@JvmField val runId: String?) : CronRunResult()

class RunSkipped(@JvmField val reason: RunSkipReason) : CronRunResult()

/** ok false. */
object RunRejected : CronRunResult()

/** The reasons cron.run gives for not running ("not-due", "already-running", ...): TaskRunState. */
typealias RunSkipReason = TaskRunState

/** A started run changes the automation's last run, so the list is reloaded; a skipped one leaves it as it was. */
internal fun shouldRefresh(result: CronRunResult): Boolean = result is RunStarted

internal fun booleanField(json: JsonObject, key: String): Boolean? = (json[key] as? JsonPrimitive)?.booleanOrNull

/**
 * The automation runs the app follows, by job id (ChatRepository.queuedRuns): a job holds at most
 * one, so a second run of it is refused while the first is followed (AutomationActionRunner).
 */
class PendingRunStore {
    @JvmField val lock = Any()
    @JvmField val runs = LinkedHashMap<String, PendingRun>()
    /** The jobs of [runs] as a state, so the automation page's Run Pending follows each change. */
    @JvmField val jobIds = MutableStateFlow<Set<String>>(emptySet())

    /** Follows runId of jobId, with the action to run once the run shows in the history; false when jobId already has one. */
    fun track(jobId: String, runId: String, onSeen: () -> Unit): Boolean = synchronized(lock) {
        if (runs.containsKey(jobId)) {
            false
        } else {
            runs[jobId] = PendingRun(runId, onSeen)
            jobIds.value = runs.keys.toSet()
            true
        }
    }

    /** Stops following runId of jobId; when [seen], its action runs. */
    fun finish(jobId: String, runId: String, seen: Boolean) {
        val run = synchronized(lock) { if (runs[jobId]?.runId == runId) runs.remove(jobId).also { jobIds.value = runs.keys.toSet() } else null }
        if (seen) run?.onSeen?.invoke()
    }
}

class PendingRun(@JvmField val runId: String, @JvmField val onSeen: () -> Unit)

/** What a followed automation run does once it shows in the history (kind 15): reload the automation list. */
class GatewayCallback(private val gateway: ChatRepository, private val kind: Int) : () -> Unit {
    override fun invoke() {
        gateway.launchRefresh { gateway.refreshCron() }
    }
}

/**
 * Follows a started automation run (kind 3): asks cron.runs for it every 2 s while the connection
 * of [scope] lasts, and ends the follow once the run shows up.
 */
class RunFollowTask(
    private val gateway: ChatRepository,
    private val scope: GatewayDataScope,
    private val jobId: String,
    private val runId: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            while (gateway.isScopeActive(scope)) {
                val seen = try {
                    val params = buildJsonObject {
                        put("id", jobId)
                        put("runId", runId)
                        put("limit", 1)
                        put("sortDir", "desc")
                    }.toString()
                    val raw = gateway.sendRequest(scope, "cron.runs", params, 15000L)
                    val entries = (gateway.json.parseToJsonElement(raw) as? JsonObject)?.get("entries") as? JsonArray
                    entries?.any { (it as? JsonObject)?.jsonText("runId") == runId } == true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    false
                }
                if (seen) {
                    gateway.queuedRuns.finish(jobId, runId, true)
                    return
                }
                delay(2000L)
            }
        } finally {
            gateway.queuedRuns.finish(jobId, runId, false)
        }
    }
}
