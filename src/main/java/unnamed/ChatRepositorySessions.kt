/*
 * Extension helpers on GatewayRuntime for talk sessions. startSwarm turns the swarm on or off from
 * connection, talk mode and pending approval state. The other helpers pass single calls to the
 * operator session, node session, swarm controller or session registry.
 */
package unnamed
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Nothing removes repeated values, so each refresh request calls onSwarmActiveChanged again even
 * when the active flag has not changed.
 */
private suspend fun GatewayRuntime.startSwarm(scope: CoroutineScope) {
    // combine emits only after every source has emitted once, so onStart seeds refreshRequests;
    // identity and refresh values are ignored but still force a recomputation.
    combine(
        nodeState.current().isConnected,
        nodeState.current().identity,
        nodeState.current().pendingApproval,
        talkModeEnabled,
        refreshRequests.consumeAsFlow().onStart { emit(Unit) },
    ) { isConnected, _, pendingApproval, trustedTalkMode, _ ->
        isConnected || trustedTalkMode || pendingApproval != null
    }.collect { active -> onSwarmActiveChanged(scope, active) }
}

private suspend fun GatewayRuntime.closeSession(w: TalkSession) {
    // The reply is discarded, and the request body holds only the session id.
    operatorSession.request(w.nodeId, "talk.session.close", buildJsonObject {
        put("sessionId", w.id)
    }.toString(), 5_000)
}

private suspend fun GatewayRuntime.stopSwarm(w: String) {
    swarmController.stop(w)
}

/**
 * Yields null when the node session finds nothing; otherwise only the session key and label are
 * kept.
 */
private suspend fun GatewayRuntime.fetchPairedSession(w: String) = nodeSession.findSession(w)?.let { reason ->
    PlaceholderTask(reason.sessionKey, reason.label)
}

private suspend fun GatewayRuntime.fetchDefaultSession(w: String) = operatorSession.findSession(w)?.let { reason ->
    PlaceholderTask(reason.sessionKey, reason.label)
}

private suspend fun GatewayRuntime.sendRequest(w: String) = sendToSession(w) { }

private suspend fun GatewayRuntime.closeAll(w: SessionHandle) {
    sessionRegistry().close(w)
}
