package unnamed

import ai.openclaw.app.NodeApp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** The gateway a gateway task acts on: the repository of the app's gateway. */
class GatewayTarget(@JvmField val repository: ChatRepository) {
    suspend fun disconnect() {
        repository.disconnect()
    }
}

object GatewayTargets {
    /** The app's gateway once onboarding is done; before it there is none to act on. */
    @JvmStatic
    fun resolve(app: NodeApp, onboarded: Boolean): GatewayTarget? = if (onboarded) GatewayTarget(app.obtainRepository(true)) else null
}

object SessionTitles {
    /** A session title as typed: trimmed, runs of white space made one space; null when nothing is left. */
    @JvmStatic
    fun sanitize(title: String): String? = title.trim().replace(Regex("\\s+"), " ").ifEmpty { null }
}

object JsonObjects {
    /** [text] as a JSON object; null when it is null, not JSON or not an object. */
    @JvmStatic
    fun parseOrNull(text: String?): JsonObject? =
        if (text == null) null else runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
}

/** The cron calls' params and replies. */
object CronRequests {
    @JvmStatic
    fun forJob(id: String): JsonObject = buildJsonObject { put("id", id) }

    /**
     * A job as cron.get / cron.list give it; each field is read flat (scheduleKind) or from its
     * group (schedule.kind). Null without an id.
     */
    @JvmStatic
    fun parseDetail(json: JsonObject): GatewayCronJobDetail? {
        fun field(name: String): JsonElement? {
            json[name]?.let { return it }
            for (group in listOf("schedule", "payload", "state", "delivery")) {
                if (name.startsWith(group) && name.length > group.length) {
                    val rest = name.substring(group.length).replaceFirstChar { it.lowercase() }
                    (json[group] as? JsonObject)?.get(rest)?.let { return it }
                }
            }
            return (json["state"] as? JsonObject)?.get(name)
        }
        fun str(name: String) = (field(name) as? JsonPrimitive)?.contentOrNull
        fun long(name: String) = (field(name) as? JsonPrimitive)?.longOrNull
        fun bool(name: String) = (field(name) as? JsonPrimitive)?.booleanOrNull == true
        val id = str("id") ?: return null
        val argv = ArrayList<String>()
        (field("payloadCommandArgv") as? JsonArray)?.forEach { (it as? JsonPrimitive)?.contentOrNull?.let(argv::add) }
        return GatewayCronJobDetail(
            id, str("name")?.takeIf { it.isNotBlank() } ?: id, str("description"), bool("enabled"), bool("deleteAfterRun"),
            str("scheduleKind"), null, null, str("scheduleAt"), long("scheduleEveryMs"), long("scheduleAnchorMs"),
            str("scheduleCronExpr") ?: str("scheduleExpr"), str("scheduleTimezone") ?: str("scheduleTz"), long("scheduleStaggerMs"),
            str("scheduleCommand"), str("scheduleCwd"), str("sessionTarget"), str("wakeMode"), str("payloadKind"), str("payloadText"),
            null, str("payloadModel"), str("payloadThinking"), argv, str("payloadCommandCwd"), null, null,
            long("createdAtMs") ?: 0L, long("updatedAtMs") ?: 0L, str("configRevision"), long("nextRunAtMs"), long("runningAtMs"),
            long("lastRunAtMs"), str("lastRunStatus"), str("lastError"), str("lastDiagnosticSummary"), long("lastDurationMs"),
            long("consecutiveErrors"), long("consecutiveSkipped"), str("lastDeliveryStatus"), str("lastDeliveryError"),
        )
    }
}

/** What an Android share brought: its text (subject, texts and clip texts joined), the files, and how many were skipped. */
class ShareResult(@JvmField val text: String?, @JvmField val attachments: List<SharedAttachment>, @JvmField val skipped: Int)

/** The screen the app opens on. */
enum class StartScreen(@JvmField val value: String) { LastChat("lastChat"), NewChat("newChat") }
