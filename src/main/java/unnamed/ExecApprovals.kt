package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * What the gateway overview's approvals panel shows: the exec approvals waiting for an operator
 * decision, whether a list load runs, the last status line (a failed load) and the
 * approval the agent waits on now (the active prompt).
 */
class ExecApprovalsState(
    @JvmField val pending: List<GatewayExecApprovalSummary>,
    @JvmField val refreshing: Boolean,
    @JvmField val statusText: String?,
    @JvmField val activePrompt: ExecApprovalPrompt?,
)

/** The exec approval the agent is waiting on now (the last one requested and not yet resolved). */
class ExecApprovalPrompt(@JvmField val approval: GatewayExecApprovalSummary) {
    val id: String get() = approval.id
}

/** The decisions an approval offers when the gateway names none. */
private val DEFAULT_DECISIONS = listOf("allow-once", "allow-always", "deny")

/**
 * One approval of `exec.approval.list` or of an `exec.approval.requested` event: `{id, command,
 * commandPreview?, warning?, allowedDecisions?, host?, nodeId?, agentId?, createdAtMs?,
 * expiresAtMs?}` (the request may also sit under `request`); null without an id.
 */
fun parseExecApproval(obj: JsonObject): GatewayExecApprovalSummary? {
    val request = obj["request"] as? JsonObject ?: obj
    val id = (obj.jsonText("id") ?: request.jsonText("id"))?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val command = request.jsonText("command") ?: request.jsonText("commandText") ?: ""
    val decisions = (request["allowedDecisions"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }?.takeIf { it.isNotEmpty() }
        ?: DEFAULT_DECISIONS
    return GatewayExecApprovalSummary(
        id, StringWrapper(command), request.jsonText("commandPreview"), request.jsonText("warning"), decisions,
        request.jsonText("host"), request.jsonText("nodeId"), request.jsonText("agentId"),
        (request["createdAtMs"] as? JsonPrimitive)?.longOrNull, (request["expiresAtMs"] as? JsonPrimitive)?.longOrNull, null, null,
    )
}

/** The panel's state over the approvals the repository keeps ([RepositoryViews.pendingApprovals] and the others); an approval whose decision is on its way carries it (resolvingDecision), one whose last decision failed why (errorText). */
fun execApprovalsState(pending: List<JsonObject>, active: JsonObject?, busy: Boolean, status: String?, resolving: Map<String, String>, errors: Map<String, String>): ExecApprovalsState =
    ExecApprovalsState(pending.mapNotNull { parseExecApproval(it) }.map { a -> GatewayExecApprovalSummary.copy(a, resolving[a.id], errors[a.id], 0) },
        busy, status, active?.let { parseExecApproval(it) }?.let { ExecApprovalPrompt(it) })

private fun JsonObject.approvalId(): String? = parseExecApproval(this)?.id

/**
 * `exec.approval.requested` adds (or replaces) the approval in the pending list and makes it the
 * active prompt; `exec.approval.resolved {id, decision}` takes it out of both.
 * A re-requested id is no longer treated as put away.
 */
fun ChatRepository.onExecApprovalEvent(event: String, payloadJson: String?) {
    val payload = payloadJson?.takeIf { it.isNotEmpty() }?.let { runCatching { json.parseToJsonElement(it) as? JsonObject }.getOrNull() } ?: return
    val id = payload.approvalId() ?: return
    when (event) {
        "exec.approval.requested" -> {
            views.dismissedApprovalIds.remove(id)
            views.resolvedApprovalIds.remove(id)
            views.pendingApprovals.update { list -> list.filter { it.approvalId() != id } + payload }
            views.activeApproval.value = payload
        }
        "exec.approval.resolved" -> removeExecApproval(id)
    }
}

/** The prompt to show among [approvals] when none is active: the last requested one not put away. */
private fun ChatRepository.nextPrompt(approvals: List<JsonObject>): JsonObject? = approvals.lastOrNull { it.approvalId() !in views.dismissedApprovalIds }

/**
 * When the active prompt leaves, or none shows (one put away before its answer came), the last requested approval
 * still pending and not put away becomes the prompt.
 */
private fun ChatRepository.removeExecApproval(id: String) {
    views.resolvedApprovalIds.add(id)
    views.pendingApprovals.update { list -> list.filter { it.approvalId() != id } }
    views.activeApproval.update { if (it == null || it.approvalId() == id) nextPrompt(views.pendingApprovals.value) else it }
}

/**
 * `exec.approval.list`: the pending approvals (`{approvals:[…]}`); a failure is the status line. Without an active prompt
 * still pending, the last listed approval not put away becomes the prompt.
 */
suspend fun ChatRepository.refreshExecApprovals() {
    if (gatewaySession() == null) return
    val scope = currentScope()
    val load = views.approvalsLoads.incrementAndGet()
    views.isApprovalBusy.value = true
    try {
        val before = views.pendingApprovals.value
        val reply = requestGateway(scope, "exec.approval.list", null, 15000L)
        val body = if (reply.isEmpty()) JsonObject(emptyMap()) else json.parseToJsonElement(reply) as? JsonObject ?: JsonObject(emptyMap())
        // An approval that an event brought in while the list was on its way stays; one resolved meanwhile stays out, also one
        // the app had not listed yet (resolved by another operator while the list was on its way).
        val listed = body.objects("approvals")
        views.pendingApprovals.update { current ->
            listed.filter { it.approvalId() !in views.resolvedApprovalIds } + current.filter { it !in before && listed.none { l -> l.approvalId() == it.approvalId() } } }
        // The list as it is then: an approval that an event requested meanwhile is in it, and stays the prompt.
        views.activeApproval.update { active -> active?.approvalId()?.let { id -> views.pendingApprovals.value.firstOrNull { it.approvalId() == id } }
            ?: nextPrompt(views.pendingApprovals.value) }
        if (load == views.approvalsLoads.get()) views.approvalStatus.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The failure of a load that a switch to another gateway ended is that gateway's, and one a later load overtook is older: both are dropped.
        if (isScopeActive(scope) && load == views.approvalsLoads.get()) views.approvalStatus.value = e.message ?: e.javaClass.simpleName
    } finally {
        if (load == views.approvalsLoads.get()) views.isApprovalBusy.value = false
    }
}

/** `exec.approval.resolve {id, decision}`; once the gateway takes it, the approval leaves the list, else its row says why. */
suspend fun ChatRepository.resolveExecApproval(id: String, decision: String) {
    if (gatewaySession() == null) return
    val scope = currentScope()
    views.approvalErrors.update { it - id }
    try {
        requestGateway(scope, "exec.approval.resolve", buildJsonObject { put("id", id); put("decision", decision) }.toString(), 15000L)
        removeExecApproval(id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // As a load's (refreshExecApprovals): the failure of a decision that a switch to another gateway ended is dropped.
        if (isScopeActive(scope)) views.approvalErrors.update { it + (id to (e.message ?: e.javaClass.simpleName)) }
    }
}
