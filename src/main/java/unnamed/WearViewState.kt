package unnamed

import ai.openclaw.app.NodeApp
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The phone side of the watch's 14 RPC methods: each request is checked against the fields its
 * method takes and handed on to the gateway runtime ([ChatRepository]); the answer goes back as a
 * [WireMessage] under the request's id. A refused request is answered with an error, never thrown.
 */
class WearViewState(private val repo: ChatRepository) {

    suspend fun dispatch(request: ChatEnvelope, nodeId: String): WireMessage =
        try {
            WireMessage(id = request.id, ok = true, payload = handle(request.method, request.params ?: JsonObject(emptyMap())))
        } catch (e: CancellationException) {
            throw e
        } catch (e: WearRequestException) {
            failure(request, "invalid_request", e.message)
        } catch (e: WearResponseException) {
            failure(request, e.code, e.message)
        } catch (e: Exception) {
            failure(request, "request_failed", e.message ?: e.javaClass.simpleName)
        }

    private fun failure(request: ChatEnvelope, code: String, message: String?): WireMessage =
        WireMessage(id = request.id, ok = false, error = ErrorPayload(code, truncateCodePoints(300, message ?: code)))

    private suspend fun handle(method: RpcMethod, params: JsonObject): JsonElement = when (method) {
        RpcMethod.ProxyStatus -> {
            requireOnlyFields(params)
            status()
        }
        RpcMethod.AgentPulse -> {
            requireOnlyFields(params, "agentId")
            // A bare session key's runs are the default agent's, known from the gateway's agents list: with none known yet (the app started
            // for the watch), the list loads first, as the Dreaming page's load does.
            if (repo.views.defaultAgentId.value == null && repo.connected) repo.refreshAgents()
            pulse(optionalString(params, "agentId", 512) ?: currentAgentId())
        }
        RpcMethod.SessionsList -> {
            requireOnlyFields(params, "limit")
            val limit = optionalInt(params, "limit", 1..50) ?: 20
            val reply = call("sessions.list", null)
            buildJsonObject {
                // An archived session is not offered, as the phone's Sessions list shows it under Archived only (the
                // watch gets its sessions through a filter, ViewModelGetter kind 21, whose one fitting predicate is TypeSwitchMapper kind 14's not archived):
                // the whole list is asked for, as the phone's is, so that the limit is taken of the sessions left.
                put("sessions", JsonArray(reply.objects("sessions").filter { booleanField(it, "archived") != true }.take(limit).map { session ->
                    buildJsonObject {
                        copyString(this, session, "key", 512)
                        copyString(this, session, "label", 200)
                        copyString(this, session, "displayName", 200)
                        copyLong(this, session, "updatedAt")
                        modelLabel(session)?.let { put("model", it) }
                    }
                }))
                put("currentSessionKey", repo.sessionKey())
            }
        }
        RpcMethod.AgentsList -> {
            requireOnlyFields(params)
            requireConnected()
            val listed = repo.refreshAgents()
            buildJsonObject {
                // System agents are not offered to the watch.
                put("agents", JsonArray(AgentsPage.withoutSystemAgents(listed).map { agent ->
                    buildJsonObject {
                        put("id", agent.id)
                        agent.name?.let { put("name", truncateCodePoints(200, it)) }
                        agent.emoji?.let { put("emoji", truncateCodePoints(16, it)) }
                    }
                }))
                currentAgentId()?.let { put("currentAgentId", it) }
            }
        }
        RpcMethod.AgentsSelect -> {
            requireOnlyFields(params, "agentId")
            val agentId = requireString(params, "agentId", 512)
            // Only an agent of the loaded list, system agents left out, is selected (SuspendActionHandler kind 1).
            if (AgentsPage.withoutSystemAgents(repo.agents.value).none { it.id == agentId }) throw WearRequestException("Invalid agentId")
            repo.selectAgent(agentId)
            buildJsonObject {
                put("agentId", agentId)
                put("sessionKey", repo.sessionKey())
            }
        }
        RpcMethod.ModelsList -> {
            requireOnlyFields(params)
            // The gateway's list itself, so that a refusal reaches the watch (refreshModels keeps the last list silently).
            val reply = call("models.list", null)
            buildJsonObject {
                put("models", JsonArray(parseModelCatalog(reply["models"] as? JsonArray).take(100).map { model ->
                    buildJsonObject {
                        // Its ref (provider/id), as the phone's own pick and the watch's session list (modelLabel) name it.
                        put("id", truncateCodePoints(200, ModelPickerState.modelId(model)))
                        put("name", truncateCodePoints(200, model.displayName))
                        put("provider", truncateCodePoints(100, model.provider))
                    }
                }))
            }
        }
        RpcMethod.ModelsSelect -> {
            requireOnlyFields(params, "model")
            val model = requireString(params, "model", 200)
            requireConnected()
            // The phone's own pick (NodeViewModel.selectModel: a recent model, then applyModel), so the chat shows the watch's model. The reply names the
            // session picked for, though the phone opened another while the pick was on its way.
            val target = repo.sessionKey()
            repo.views.prefs.recordModelRecent(model)
            repo.chat.applyModel(model)?.let { throw WearResponseException("gateway_error", it) }
            buildJsonObject {
                put("sessionKey", target)
                put("model", model)
            }
        }
        RpcMethod.GatewayConnect -> {
            requireOnlyFields(params)
            // The saved gateway, as the node service's start connects it: none after Sign Out (onboarding shown again).
            if (repo.views.prefs.onboardingCompleted.value == true) repo.connect()
            status()
        }
        RpcMethod.GatewayDisconnect -> {
            requireOnlyFields(params)
            repo.disconnect()
            status()
        }
        RpcMethod.ChatHistory -> {
            requireOnlyFields(params, "sessionKey", "limit")
            val sessionKey = optionalString(params, "sessionKey", 512) ?: repo.sessionKey()
            val limit = optionalInt(params, "limit", 1..50) ?: 20
            val reply = call("chat.history", buildJsonObject {
                put("sessionKey", sessionKey)
                put("limit", limit)
            })
            buildJsonObject {
                put("sessionKey", sessionKey)
                put("messages", JsonArray(reply.objects("messages").mapNotNull { sanitizeChatMessage(it) }.takeLast(limit)))
            }
        }
        RpcMethod.ChatSend -> {
            requireOnlyFields(params, "message", "sessionKey")
            val message = requireString(params, "message", 4000)
            val sessionKey = optionalString(params, "sessionKey", 512)
            requireConnected()
            if (sessionKey != null) repo.openSession(sessionKey, null)
            val target = repo.sessionKey()
            val runId = repo.sendChat(message, null, target)
            buildJsonObject {
                put("runId", runId)
                put("sessionKey", target)
            }
        }
        RpcMethod.ChatAbort -> {
            requireOnlyFields(params, "runId")
            val runId = requireString(params, "runId", 128)
            requireConnected()
            if (!repo.abortRun(runId)) throw WearResponseException("gateway_error", repo.views.lastErrorMessage.value ?: "chat.abort failed")
            buildJsonObject { put("runId", runId) }
        }
        RpcMethod.TalkStart -> {
            requireOnlyFields(params)
            requireConnected()
            repo.setVoiceMode(VoiceMode.TalkMode, true)
            buildJsonObject { put("active", repo.views.isTalkModeActive.value) }
        }
        RpcMethod.TalkStop -> {
            requireOnlyFields(params)
            repo.setVoiceMode(VoiceMode.Off, true)
            buildJsonObject { put("active", repo.views.isTalkModeActive.value) }
        }
    }

    private fun status(): JsonObject = buildJsonObject {
        put("connected", repo.connected)
        put("status", repo.statusText.value)
        repo.views.gatewayServerName.value?.let { put("gatewayName", truncateCodePoints(200, it)) }
        put("sessionKey", repo.sessionKey())
        currentAgentId()?.let { put("agentId", it) }
        put("talkActive", repo.views.isTalkModeActive.value)
    }

    /** The agent's latest chat run in this connection (one cut off by a connection's close is not: a switch's is the gateway left's): whether it is still streaming, and its text so far. */
    private fun pulse(agentId: String?): JsonObject {
        val run = repo.chatRuns.value.values.lastOrNull { !it.cutOff && agentIdOf(it.sessionKey ?: repo.sessionKey()) == agentId }
        return buildJsonObject {
            agentId?.let { put("agentId", it) }
            put("running", run?.state == "delta")
            if (run != null) {
                put("runId", run.runId)
                put("state", run.state)
                put("text", truncateUtf8(1024, run.text))
                run.errorMessage?.let { put("errorMessage", truncateCodePoints(300, it)) }
            }
        }
    }

    /** Session keys are `main` (the hello's main key, e.g. agent:main:main; else the default agent) or `agent:<id>:<rest>`. */
    private fun agentIdOf(sessionKey: String): String? = SessionKeys.agentOf(sessionKey, repo.views.mainSessionKey.value, repo.views.defaultAgentId.value)

    private fun currentAgentId(): String? = agentIdOf(repo.sessionKey())

    private fun requireConnected() {
        if (!repo.connected) throw WearResponseException("gateway_offline", "Gateway is not connected")
    }

    private suspend fun call(method: String, params: JsonObject?): JsonObject {
        requireConnected()
        return repo.gatewayCall(method, params)
            ?: throw WearResponseException("gateway_error", repo.views.lastErrorMessage.value ?: "$method failed")
    }
}

/** The app's watch link; null for a repository made outside the app (no NodeApp). */
fun ChatRepository.wearSync(): WearSyncManager? = (context.applicationContext as? NodeApp)?.wearSyncManager?.value

/**
 * Tells the watch that the gateway connection went up or down. A refusal tells its problem's message (describeConnectError,
 * as the connect-error handler does); one for a protocol mismatch, or whose message asks for an update, reads as
 * Incompatible; any other as GatewayOffline.
 */
fun ChatRepository.publishWearConnection(connected: Boolean, status: String, error: Throwable?) {
    val problem = error?.let { describeConnectError(it) }
    val message = problem?.getMessage() ?: status
    val failure = when {
        connected -> null
        problem?.getCode() == "PROTOCOL_MISMATCH" -> WearGatewayState.Incompatible
        message.contains("update", ignoreCase = true) -> WearGatewayState.Incompatible
        else -> WearGatewayState.GatewayOffline
    }
    wearSync()?.onConnectionChanged(connected, message, failure)
}
