package unnamed

import java.util.regex.Pattern
import kotlinx.serialization.json.JsonPrimitive

/**
 * The memory (dreaming) status of the active agent: doctor.memory.status, then doctor.memory.dreamDiary with the same
 * params. Moved out of PipelineSuspendLambda (its case 7, a suspend lambda nothing created) as a plain suspend function.
 */
suspend fun GatewayRuntime.loadMemoryStatus(w: GatewayDataScope, activeId: String): GatewayDreamingSummary {
    // An empty agent id counts as no agent, and the call fails before any request is sent.
    val agentId = activeId.takeIf { it.isNotEmpty() } ?: throw IllegalStateException("No active agent")
    val params = "{\"agentId\":" + JsonPrimitive(agentId) + "}"
    // A reply that is not an object yields null, and every status field below then falls back to its default.
    val status = json.parseToJsonElement(requestGateway(w, "doctor.memory.status", params, 15_000)).asObjectOrNull()
    val diary = json.parseToJsonElement(requestGateway(w, "doctor.memory.dreamDiary", params, 15_000)).asObjectOrNull()
    val dreaming = status?.get("dreaming").asObjectOrNull()
    var entries: List<DiaryEntry> = emptyList()
    val content = diary?.get("content").asStringOrNull()
    // Entries are parsed only when the diary reports found. Otherwise the list stays empty.
    if (diary.booleanValue("found")) {
        // A missing or whitespace-only content string yields no entries.
        val text = content?.trim().orEmpty()
        if (text.isNotEmpty()) {
            // Only text between the start and end markers is parsed. With no start marker the whole text is used.
            val section = text.substringAfter("<!-- openclaw:dreaming:diary:start -->", text)
                .substringBefore("<!-- openclaw:dreaming:diary:end -->")
            // Diary entries are separated by "---" lines.
            val parts = section.split(Pattern.compile("\\n---\\n"))
            val items = ArrayList<DiaryEntry>()
            for (part in parts) {
                val lines = part.trim().lines()
                // The title is the first line wrapped in asterisks; lines of two characters or fewer are skipped, so a
                // bare "**" is never taken as a title.
                val headingLine = lines.firstOrNull { line ->
                    val candidate = line.trim()
                    candidate.length > 2 && candidate.startsWith("*") && candidate.endsWith("*")
                }
                val title = headingLine?.trim()?.trim('*')?.takeIf { it.isNotEmpty() }
                // Body lines exclude blank lines, lines starting with "#" or "<!--", and lines wrapped in asterisks, so
                // the title line is never repeated in the body.
                val bodyLines = lines.map { it.trim() }.filter { line ->
                    line.isNotEmpty() && !line.startsWith("#") && !line.startsWith("<!--") && !(line.startsWith("*") && line.endsWith("*"))
                }
                // The kept lines are joined with single spaces and then every run of whitespace is collapsed.
                val body = Pattern.compile("\\s+").matcher(bodyLines.joinToString(" ")).replaceAll(" ")
                // A part with no body line is dropped even when it has a title.
                if (body.isNotEmpty()) {
                    val heading: NativeText = if (title != null) LiteralText(title) else ErrorResult2("Dream", emptyList<Any?>())
                    items.add(DiaryEntry(heading, body))
                }
            }
            // Entries are reversed and then cut to four. With six parts, entries 6, 5, 4 and 3 are kept, in that order.
            entries = items.asReversed().take(4)
        }
    }
    val timezone = dreaming?.get("timezone").asStringOrNull()?.trim()?.takeIf { it.isNotEmpty() }
    // A store error that is missing or only whitespace counts as OK. The phase error follows the same rule.
    val storeOk = dreaming?.get("storeError").asStringOrNull()?.trim().isNullOrEmpty()
    val phaseOk = dreaming?.get("phaseSignalError").asStringOrNull()?.trim().isNullOrEmpty()
    val phases = dreaming?.get("phases").asObjectOrNull()
    // Only phases that report a next run time count. The earliest of them is reported, or null if none of the three does.
    val nextRun = listOf("light", "deep", "rem").mapNotNull { phases?.get(it).asObjectOrNull().longValue("nextRunAtMs") }.minOrNull()
    // An absent count becomes 0. A value outside the Int range is narrowed by toInt and wraps.
    // The entry count is taken from the list after the cut, so it is never above 4.
    return GatewayDreamingSummary(
        dreaming.booleanValue("enabled"), timezone, dreaming.longValue("shortTermCount")?.toInt() ?: 0,
        dreaming.longValue("groundedSignalCount")?.toInt() ?: 0, dreaming.longValue("totalSignalCount")?.toInt() ?: 0,
        dreaming.longValue("promotedToday")?.toInt() ?: 0, dreaming.longValue("promotedTotal")?.toInt() ?: 0,
        nextRun, storeOk, phaseOk, diary.booleanValue("found"), entries, entries.size,
    )
}
