package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** The gateway's session rows (`sessions.list`, `sessions.search`) as [SessionEntry]s. */
object SessionEntries {
    /** The entries of the reply's `sessions` array; rows without a key are skipped. */
    @JvmStatic
    fun parseList(reply: JsonObject): List<SessionEntry> = reply.objects("sessions").mapNotNull { parse(it) }

    /** One row: the fields the sessions list shows and sorts by; null when it has no key. */
    @JvmStatic
    fun parse(row: JsonObject): SessionEntry? {
        val key = row.jsonText("key")?.trim()?.ifEmpty { null } ?: return null
        val color = row.jsonText("color")
        val hasActiveRun = row.flag("hasActiveRun")
        val status = row.jsonText("status")
        return SessionEntry(
            key, row.number("updatedAt"), row.jsonText("sessionId"), row.jsonText("agentId"),
            null, null, null, null, null, false,
            row.jsonText("displayName"), row.jsonText("derivedTitle"), row.jsonText("label"), null, null,
            row.jsonText("category"), color, color != null,
            row.flag("pinned"), row.flag("archived"), row.flag("unread"), row.number("lastReadAt"), null, false,
            null, false, null, false,
            row.number("lastActivityAt"), row.number("createdAt"), null, null, false, null,
            row.jsonText("modelProvider"), row.jsonText("model"), null, null, null, null, null,
            null, false, null, null, null, false, false,
            null, null, false,
            hasActiveRun, null, hasActiveRun != null, false,
            row.jsonText("parentSessionKey"), row.jsonText("spawnedBy"), null, null, null, null, null, null,
            status, row.jsonText("lastRunError"), null, null, null, null, false, status != null,
        )
    }

    private fun JsonObject.flag(name: String): Boolean? = (this[name] as? JsonPrimitive)?.booleanOrNull

    private fun JsonObject.number(name: String): Long? = (this[name] as? JsonPrimitive)?.longOrNull
}
