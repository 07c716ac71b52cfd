package unnamed

import kotlinx.serialization.json.JsonObject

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
        val hasActiveRun = booleanField(row, "hasActiveRun")
        val status = row.jsonText("status")
        return SessionEntry(
            key, row.longValue("updatedAt"), row.jsonText("sessionId"), row.jsonText("agentId"),
            null, null, null, null, null, false,
            row.jsonText("displayName"), row.jsonText("derivedTitle"), row.jsonText("label"), null, null,
            row.jsonText("category"), color, color != null,
            booleanField(row, "pinned"), booleanField(row, "archived"), booleanField(row, "unread"), row.longValue("lastReadAt"), null, false,
            null, false, null, false,
            row.longValue("lastActivityAt"), row.longValue("createdAt"), null, null, false, null,
            row.jsonText("modelProvider"), row.jsonText("model"), null, null, null, null, null,
            null, false, null, null, null, false, false,
            null, null, false,
            hasActiveRun, null, hasActiveRun != null, false,
            row.jsonText("parentSessionKey"), row.jsonText("spawnedBy"), null, null, null, null, null, null,
            status, row.jsonText("lastRunError"), null, null, null, null, false, status != null,
        )
    }
}
