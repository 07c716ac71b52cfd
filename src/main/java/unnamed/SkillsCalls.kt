package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

// The skills page's gateway calls: skills.status (the installed skills), skills.update (enable / disable one),
// skills.search (ClawHub) and skills.install (a ClawHub release).

internal suspend fun ChatRepository.skillsCall(method: GatewayMethod, params: JsonObject): JsonObject {
    val reply = requestGateway(currentScope(), method.wireName, params.toString(), 15000L)
    return if (reply.isEmpty()) JsonObject(emptyMap()) else kotlinx.serialization.json.Json.parseToJsonElement(reply) as? JsonObject ?: JsonObject(emptyMap())
}

/** skills.status: {skills: [{key, name?, description?, source?, enabled?, eligible?, hidden?, blocked?, missing?: [..]}]}. */
suspend fun ChatRepository.loadSkillsStatus(): AutomationGroup = parseSkillsStatus(skillsCall(GatewayMethod.SkillsStatus, JsonObject(emptyMap())))

/** skills.update {key, enabled}. */
suspend fun ChatRepository.updateSkill(key: String, enabled: Boolean) {
    skillsCall(GatewayMethod.SkillsUpdate, buildJsonObject { put("key", key); put("enabled", enabled) })
}

/** skills.search {query}: {results: [{slug, name?, summary?, version?}]}. */
suspend fun ChatRepository.searchClawHubSkills(query: String): List<GatewayClawHubSkillSummary> =
    skillsCall(GatewayMethod.SkillsSearch, buildJsonObject { put("query", query) }).objects("results").mapNotNull { parseClawHubSkill(it) }

/** skills.install {source: "clawhub", slug, version?}: {message?} (the gateway's review of the release), null when it says nothing. */
suspend fun ChatRepository.installClawHubSkill(skill: GatewayClawHubSkillSummary): String? =
    skillsCall(GatewayMethod.SkillsInstall, buildJsonObject {
        put("source", "clawhub")
        put("slug", skill.slug)
        skill.version?.let { put("version", it) }
    }).jsonText("message")?.trim()?.takeIf { it.isNotEmpty() }

/** The report's skills; one without a key is dropped, a missing name is the key, a missing flag its usual value. */
internal fun parseSkillsStatus(root: JsonObject): AutomationGroup =
    AutomationGroup(root.objects("skills").mapNotNull { skill ->
        val key = skill.jsonText("key")?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        GatewaySkillStatus(
            key,
            skill.jsonText("name")?.trim()?.takeIf { it.isNotEmpty() } ?: key,
            skill.jsonText("description")?.trim().orEmpty(),
            skill.jsonText("source")?.trim().orEmpty(),
            booleanField(skill, "enabled") ?: true,
            booleanField(skill, "eligible") ?: true,
            booleanField(skill, "hidden") ?: false,
            booleanField(skill, "blocked") ?: false,
            (skill["missing"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { s -> s.isNotEmpty() } },
        )
    })

private fun parseClawHubSkill(skill: JsonObject): GatewayClawHubSkillSummary? {
    val slug = skill.jsonText("slug")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return GatewayClawHubSkillSummary(slug, skill.jsonText("name")?.trim()?.takeIf { it.isNotEmpty() } ?: slug,
        skill.jsonText("summary")?.trim().orEmpty(), skill.jsonText("version")?.trim()?.takeIf { it.isNotEmpty() })
}
