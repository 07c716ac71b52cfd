package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The Skill Workshop's gateway calls (the settings route Updates): skills.proposals.list (the proposals),
// skills.proposals.inspect (one proposal's draft) and the review decisions skills.proposals.apply / reject / quarantine.

/** skills.proposals.list {agentId?}: {proposals: [{id, title?, skill?, summary?, status?, updatedAt?, content?}]}. */
suspend fun ChatRepository.loadSkillProposals(agentId: String?): List<UpdateItem> =
    skillsCall(GatewayMethod.SkillsProposalsList, buildJsonObject { agentId?.let { put("agentId", it) } })
        .objects("proposals").mapNotNull { parseSkillProposal(it) }

/** skills.proposals.inspect {id, agentId?}: {proposal: {..., content}}; null when the reply holds none. */
suspend fun ChatRepository.inspectSkillProposal(id: String, agentId: String?): UpdateItem? =
    (skillsCall(GatewayMethod.SkillsProposalsInspect, buildJsonObject { put("id", id); agentId?.let { put("agentId", it) } })["proposal"] as? JsonObject)
        ?.let { parseSkillProposal(it) }

/** skills.proposals.apply / reject / quarantine {id, agentId?, note?}: {message?}, the gateway's word on it (null when none). */
suspend fun ChatRepository.decideSkillProposal(action: PairingDecision, id: String, agentId: String?, note: String?): String? {
    val method = when (action) {
        PairingDecision.Apply -> GatewayMethod.SkillsProposalsApply
        PairingDecision.Reject -> GatewayMethod.SkillsProposalsReject
        PairingDecision.Quarantine -> GatewayMethod.SkillsProposalsQuarantine
    }
    return skillsCall(method, buildJsonObject {
        put("id", id)
        agentId?.let { put("agentId", it) }
        note?.trim()?.takeIf { it.isNotEmpty() }?.let { put("note", it) }
    }).jsonText("message")?.trim()?.takeIf { it.isNotEmpty() }
}

/** A proposal without an id is dropped; the title falls back to the skill, then the id; the status is lower-cased (pending when none). */
internal fun parseSkillProposal(item: JsonObject): UpdateItem? {
    val id = item.jsonText("id")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val skill = item.jsonText("skill")?.trim()?.takeIf { it.isNotEmpty() }
    return UpdateItem(
        id,
        item.jsonText("title")?.trim()?.takeIf { it.isNotEmpty() } ?: skill ?: id,
        item.jsonText("summary")?.trim()?.takeIf { it.isNotEmpty() },
        skill ?: id,
        item.jsonText("status")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: "pending",
        item.jsonText("updatedAt")?.trim().orEmpty(),
        item.jsonText("content"),
    )
}
