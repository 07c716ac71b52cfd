package unnamed

import android.content.Context
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.WebSocket

/** The runtime's node-command and request helpers (ChatRepositoryCalls.kt) name it so. */
typealias GatewayRuntime = ChatRepository

/**
 * The app's runtime for one gateway: the operator connection ([GatewaySession]) to the current
 * endpoint, the requests the screens send through it, and the chat replies the gateway streams
 * back as `chat` events. A [GatewayDataScope] (endpoint stableId + connection generation) taken
 * from [currentScope] ties a request to the connection it was made for: once the endpoint or the
 * generation has moved on, the request is refused.
 */
class ChatRepository(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val sockets: WebSocket.Factory,
    @JvmField val prefs: SettingsStore = SettingsStore(context),
) {
    @JvmField val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
    @JvmField val views = RepositoryViews(this)
    /** Voice wake (the same controller as [voiceWake]). */
    @JvmField val speechController: SpeechRecognizerController = views.voiceWake
    @JvmField val lock = Any()
    @JvmField val statusLock = Any()
    @JvmField val scopeLock = Any()

    /** The endpoint the runtime is set to; [connectedEndpoint] is it while the connection is up. */
    @JvmField @Volatile var endpoint: GatewayEndpoint? = null
    @JvmField @Volatile var connectedEndpoint: GatewayEndpoint? = null
    @JvmField @Volatile var scopeGeneration: Long = 0L

    @JvmField @Volatile var connected = false
    @JvmField val connectedFlow = MutableStateFlow(false)
    @JvmField val isGatewayConnected: StateFlow<Boolean> = connectedFlow
    /** Whether the node connection ([node]) is up. */
    @JvmField val isNodeConnected = MutableStateFlow(false)
    @JvmField val statusText = MutableStateFlow("Offline")
    @JvmField @Volatile var serverStatusText = "Offline"
    @JvmField @Volatile var statusError: String? = null

    /** The hello payload of the current connection. */
    @JvmField @Volatile var serverInfo: JsonObject? = null
    @JvmField val requestCounter = AtomicLong()
    /** The automation runs followed until they show in the run history (CronAutomationContinuation). */
    @JvmField val queuedRuns = PendingRunStore()
    /** The automations page's last notice (AutomationError: an action's result, or why it was not sent). */
    @JvmField val noticeEvents: EventChannel<AutomationError?> = StateFlowImpl(null)

    /** Runs an automation action (AutomationActionRunner): [task] for [jobId], see launchCronAction. */
    fun runAction(jobId: String, action: CronAction, task: CronActionTask) = launchCronAction(jobId, action, task)

    @JvmField val sessionKey = MutableStateFlow("main")
    @JvmField val agents = MutableStateFlow<List<GatewayAgentSummary>>(emptyList())
    /** Counts the agents list's loads: the last one started sets the list (an earlier one may answer after it began). */
    private val agentsLoads = AtomicLong()

    /** Chat runs by runId, with the reply text streamed so far. */
    @JvmField val chatRuns = MutableStateFlow<Map<String, ChatRun>>(emptyMap())

    @Volatile private var session: GatewaySession? = null
    /** The scope generation of the operator connection last up: its close is a drop, which [reconnectJob] retries; its node connects under it. */
    @Volatile internal var upGeneration = -1L
    /** The retry of a dropped operator connection (RepositoryViews.reconnect); a connect or a disconnect cancels it. */
    @JvmField @Volatile var reconnectJob: Job? = null
    /** The connect of the saved gateway that a start of this process made (NodeApp.restoreConnection); the other starts wait for it. */
    @JvmField @Volatile var restoreJob: Job? = null

    /** Whether the app is in the foreground; commands that need it answer NODE_BACKGROUND_UNAVAILABLE otherwise. */
    @JvmField @Volatile var foreground = false

    /** The node command table the gateway's node.invoke requests run through. */
    @JvmField val commandRegistry: CommandRegistry = NodeCommands.registry(context, prefs) { foreground }

    /** Picks the phone's cameras; MainActivity gives it the activity a camera binds to. */
    @JvmField val cameraIdResolver = CameraIdResolver(context, null)

    /** The node connection (role "node"), over which the gateway invokes the phone's commands. */
    @JvmField val node = NodeSession(this)
    val nodeSession: NodeSession get() = node

    /** The gateway's nodes and devices and the operator's pairing actions on them. */
    @JvmField val nodesDevices = NodesDevices(this)

    fun mutateDevicePairing(mutation: GatewayDevicePairingMutation, deviceId: String) = nodesDevices.mutate(mutation, deviceId)

    /** One agent run's reply: state is delta (still streaming), final, aborted or error. */
    class ChatRun(
        @JvmField val runId: String,
        @JvmField val sessionKey: String?,
        @JvmField val state: String,
        @JvmField val text: String,
        @JvmField val errorMessage: String?,
        /** A final's reply as talk mode speaks it and a chat notification shows it: MessageTextExtractor.extractAssistantText of its message. */
        @JvmField val reply: String? = null,
        /** Ended by its connection's close (markOffline), not by the gateway: the gateway's run goes on, so it is no failure of the chat. */
        @JvmField val cutOff: Boolean = false,
    )

    fun gatewaySession(): GatewaySession? = session

    fun sessionKey(): String = sessionKey.value

    fun currentScope(): GatewayDataScope = synchronized(scopeLock) { GatewayDataScope(endpoint?.stableId, scopeGeneration) }

    fun isScopeActive(scope: GatewayDataScope): Boolean = synchronized(scopeLock) {
        scope.generation == scopeGeneration && endpoint?.stableId == scope.stableId
    }

    fun setForeground(value: Boolean) {
        foreground = value
        (context.applicationContext as? ai.openclaw.app.NodeApp)?.getRuntime(true)?.attach(this, value)
        // Voice wake listens only while the app is in the foreground.
        val wake = voiceWake
        val event = synchronized(wake.lock) {
            wake.foreground = value
            wake.nextEvent()
        }
        wake.dispatch(event)
        // A permission granted in Android Settings meanwhile changes what the node advertises: the gateway is told again.
        if (value && node.advertisedChanged()) advertiseCapabilities()
    }

    /** Fetches the wake words the gateway holds (voicewake.get) and listens for them; a reply for an older connection, or one a save made meanwhile or the words another client saved (voicewake.changed) overtook, is dropped. */
    fun syncVoiceWake() {
        val current = currentScope()
        val saves = wakeWordGeneration.get()
        val words = views.prefs.voiceWakeWords.value
        scope.launch {
            val reply = try {
                requestGateway(current, "voicewake.get", null, 15000L)
            } catch (e: IOException) {
                return@launch
            }
            val triggers = parseWakeTriggers(reply) ?: return@launch
            synchronized(scopeLock) {
                if (isScopeActive(current) && saves == wakeWordGeneration.get() && words == views.prefs.voiceWakeWords.value) applyWakeTriggers(triggers, current.stableId, System.currentTimeMillis())
            }
        }
    }

    fun setStatus(error: String?, text: String) {
        synchronized(statusLock) {
            statusError = error
            statusText.value = text
        }
    }

    /**
     * Connects to [endpoint] (ws, or wss with TLS, at host:port + contextPath) and sends `connect`
     * with [connectParams]; returns the hello. A new connection starts a new scope generation, so
     * replies for the previous one are dropped. A refused connect (e.g. PAIRING_REQUIRED) throws; one replaced by a
     * newer connect (or a disconnect) before it is through ends cancelled, reporting nothing. The status reads [status] meanwhile.
     */
    suspend fun connect(endpoint: GatewayEndpoint, connectParams: JsonObject, timeoutMs: Long, status: String = "Connecting…"): JsonObject {
        val url = gatewayUrl(endpoint)
        // A switch to another gateway ends the node connection to the previous one too, as disconnect does. Its sessions, the agent
        // picked on it, the thread open on it, its transcript and the chat's notice stay the previous gateway's (they are keyed by
        // gateway id): the chat is on main, under the new gateway's main key ("main" unless its hello names another). Its agents and default agent, automations (and their notice), nodes and devices and providers (and their failures), models,
        // slash commands, pending exec approvals (the ones put away and their status line), the Voice page's word on a wake words save and talk mode's error once talk is off go too (each page,
        // and the chat, loads the new gateway's on its connect). Its ended runs go with it (a thread's or the watch's latest run is then this gateway's); one still streaming ends
        // as failed when its connection closes.
        val previous = this.endpoint
        val switched = previous?.stableId != endpoint.stableId
        // Before the previous gateway's data is cleared: an answer of its scope landing meanwhile is dropped, not put back after the clearing.
        // The new session takes the place of the one it replaces with its generation, under the lock: of two connects made at
        // once each closes the one it replaced, so only the last stays open (a replaced one dispatches nothing).
        val generation: Long
        val next: GatewaySession
        val replaced = synchronized(scopeLock) {
            this.endpoint = endpoint
            generation = ++scopeGeneration
            next = GatewaySession(scope, sockets, ::handleEvent) { onClosed(generation) }
            session.also { session = next }
        }
        if (switched) {
            if (previous != null) {
                views.sessions.value = emptyList()
                views.messages.value = emptyList()
                views.selectedAgentId.value = null
                sessionKey.value = "main"
                chat.selectedModel.value = null
                chat.notice.value = null
                views.openedSession.value = OpenedSession("main", null, true)
                views.mainSessionKey.value = "main"
                agents.value = emptyList()
                views.defaultAgentId.value = null
                views.cronJobs.value = emptyList()
                views.cronStatus.value = null
                views.cronError.value = null
                noticeEvents.value = null
                nodesDevices.model.value = NodesDevicesModel(emptyList(), emptyList(), emptyList(), false)
                nodesDevices.error.value = null
                views.models.value = emptyList()
                clearProviders()
                views.slashCommands.value = emptyList()
                views.pendingApprovals.value = emptyList()
                views.resolvedApprovalIds.clear()
                views.dismissedApprovalIds.clear()
                views.activeApproval.value = null
                views.approvalStatus.value = null
                views.approvalErrors.value = emptyMap()
                views.wakeWordsMessage.value = null
                if (!views.realtimeTalk.active) {
                    views.talkStatus.value = "Off"
                    views.talkModeError.value = null
                }
            }
            chatRuns.update { runs -> runs.filterValues { it.state == "delta" } }
        }
        replaced?.close()
        // The previous gateway's node closes once the generation has moved on: a node connect it cuts off is of an ended connection.
        if (switched) node.close()
        // The connection up ends as a disconnect's does (its close is no drop, the generation moved on), so on-connect loads run again.
        if (connected) markOffline(status)
        endRealtimeTalk()
        setStatus(null, status)
        val hello = try {
            next.connect(url, connectParams, timeoutMs)
        } catch (e: IOException) {
            if (synchronized(scopeLock) { generation != scopeGeneration }) throw kotlinx.coroutines.CancellationException("replaced by a newer connect")
            // A retry's attempt that is tried again (RepositoryViews.reconnect) goes on reading Reconnecting…: the node's notification stays.
            if (status != "Reconnecting…" || !isRetryableConnectFailure(e)) {
                setStatus(e.message, "Failed: " + (e.message ?: e.javaClass.simpleName))
                publishWearConnection(false, e.message ?: "Offline", e)
            }
            throw e
        }
        serverInfo = hello
        connectedEndpoint = endpoint
        connected = true
        upGeneration = generation
        connectedFlow.value = true
        setStatus(null, "Connected")
        publishWearConnection(true, "Connected", null)
        // A Disconnect that landed right after the hello ended this connection: it reads offline again (a newer connect's session shows its own).
        if (synchronized(scopeLock) { generation != scopeGeneration && session == null }) {
            markOffline()
            throw kotlinx.coroutines.CancellationException("connection ended")
        }
        return hello
    }

    /** Opens the node connection to [endpoint] with [connectParams] (role "node") while the operator connection up now is current; returns the hello. */
    suspend fun connectNode(endpoint: GatewayEndpoint, connectParams: JsonObject, timeoutMs: Long): JsonObject {
        val current = GatewayDataScope(endpoint.stableId, upGeneration)
        return node.connect(gatewayUrl(endpoint), connectParams, timeoutMs) { isScopeActive(current) }
    }

    /** Tells the gateway the node's capabilities and commands again, after a setting changed them; a refusal is the last error, as a refused node connection's (the operator connection's status stays). */
    fun advertiseCapabilities() {
        scope.launch {
            try {
                node.republish(15_000L)
            } catch (e: IOException) {
                views.lastErrorMessage.value = e.message ?: e.javaClass.simpleName
            }
        }
    }

    private fun gatewayUrl(endpoint: GatewayEndpoint): String =
        (if (endpoint.tlsEnabled) "wss" else "ws") + "://" + hostPort(endpoint) + endpoint.contextPath

    /**
     * Closes the connections (a retry of a dropped one stops) and reports Offline, a refused connect's status and problem gone too (as the
     * disconnect, AppStateSupplier kind 8, sets its status with no error); the connect phase is back at idle, so the next connect's answer is
     * one a step waiting on it sees change (the onboarding after Sign Out).
     */
    fun disconnect() {
        reconnectJob?.cancel()
        synchronized(scopeLock) { scopeGeneration++ }
        node.close()
        session?.close()
        session = null
        markOffline()
        views.gatewayStatus.value = GatewayStatus(false, "Offline", null)
        views.connectionProblem.value = null
        endRealtimeTalk()
        views.connectionPhase.value = ConnectionIdle
    }

    /**
     * A realtime talk session runs on the operator connection that a new connect replaces or a disconnect closes: it ends
     * with it, as on a drop (onClosed); the on-device loop goes on.
     */
    private fun endRealtimeTalk() {
        if (views.realtimeTalk.activeSessionId != null) views.realtimeTalk.active = false
    }

    private fun onClosed(generation: Long) {
        if (synchronized(scopeLock) { generation == scopeGeneration }) {
            // A connection that was up is retried (RepositoryViews.reconnect): it reads Reconnecting…, not Offline, as does the close of a retry's attempt.
            val dropped = upGeneration == generation
            markOffline(if (dropped || views.isReconnecting.value) "Reconnecting…" else "Offline")
            views.realtimeTalk.active = false
            if (dropped) reconnectJob = reconnect(generation)
        }
    }

    private fun markOffline(status: String = "Offline") {
        connected = false
        connectedEndpoint = null
        connectedFlow.value = false
        statusText.value = status
        views.gatewayStatus.update { if (it.connected) GatewayStatus(false, status, null) else it }
        serverStatusText = "Offline"
        statusError = null
        serverInfo = null
        // The hello's server name goes with the hello: a page, the node's notification and the watch name no gateway left.
        views.gatewayServerName.value = null
        publishWearConnection(false, status, null)
        // A reply still streaming gets no more events over the connection gone: it ends as failed, as an error event ends it.
        chatRuns.update { runs -> runs.mapValues { (_, run) -> if (run.state == "delta") ChatRun(run.runId, run.sessionKey, "error", run.text, null, cutOff = true) else run } }
    }

    /** Sends [method] for the connection [scope] names; refused once that connection is gone, or while none is (after Disconnect). A reply that comes in as that connection goes (a switch to another gateway) is dropped too, so no load writes it over the new gateway's. */
    suspend fun sendRequest(scope: GatewayDataScope, method: String, paramsJson: String?, timeoutMs: Long): String {
        if (!isScopeActive(scope)) throw GatewayClosedException("gateway changed")
        val current = session ?: throw GatewayClosedException("not connected")
        return current.request(method, paramsJson, timeoutMs).also { if (!isScopeActive(scope)) throw GatewayClosedException("gateway changed") }
    }

    suspend fun requestGateway(scope: GatewayDataScope, method: String, paramsJson: String?, timeoutMs: Long): String =
        sendRequest(scope, method, paramsJson, timeoutMs)

    suspend fun callGateway(session: GatewaySession, method: String, params: JsonObject, timeoutMs: Long): String =
        session.request(method, params.toString(), timeoutMs)

    /**
     * `chat.send` in the current session (or [sessionKey]): `{sessionKey, message, thinking,
     * timeoutMs:30000, idempotencyKey}` with a 15 s wait, plus `attachments` when any are staged.
     * Returns the run id (the idempotency key when the reply has none).
     */
    suspend fun sendChat(
        message: String,
        thinking: String?,
        sessionKey: String = sessionKey(),
        idempotencyKey: String = UUID.randomUUID().toString(),
        attachments: List<PendingAttachment> = emptyList(),
    ): String {
        val current = session ?: throw GatewayClosedException("not connected")
        val params = buildJsonObject {
            put("sessionKey", sessionKey)
            put("message", message)
            put("thinking", thinking)
            put("timeoutMs", 30000)
            put("idempotencyKey", idempotencyKey)
            // Each attachment as the media part a transcript gives back (ChatPayloadParser.parseMediaBlock reads it):
            // type (image, audio, video or file by its MIME type, in any case), mimeType, fileName and the bytes as base64 content.
            if (attachments.isNotEmpty()) put("attachments", JsonArray(attachments.map { a ->
                val kind = a.mimeType.substringBefore('/').lowercase().takeIf { it == "image" || it == "audio" || it == "video" } ?: "file"
                buildJsonObject {
                    put("type", kind)
                    put("mimeType", a.mimeType)
                    put("fileName", a.fileName)
                    put("content", java.util.Base64.getEncoder().encodeToString(a.payload?.bytes ?: ByteArray(0)))
                }
            }))
        }
        val reply = current.request("chat.send", params.toString(), 15000L)
        val runId = (parseObject(reply)?.get("runId") as? JsonPrimitive)?.contentOrNull
        return runId ?: idempotencyKey
    }

    /**
     * `chat.abort` for [runId] in the session the run belongs to; false when it did not go through: a refusal or a lost
     * connection is the last error (the run goes on).
     */
    suspend fun abortRun(runId: String): Boolean {
        val current = session ?: return false
        val key = chatRuns.value[runId]?.sessionKey ?: sessionKey()
        try {
            current.request("chat.abort", buildJsonObject {
                put("sessionKey", key)
                put("runId", runId)
            }.toString(), 15000L)
        } catch (e: java.io.IOException) {
            views.lastErrorMessage.value = e.message ?: e.javaClass.simpleName
            return false
        }
        return true
    }

    /**
     * `agents.list`: items that are not objects or have a blank id are dropped; blank text fields
     * become null; workspaceGit counts only when it reads true. Returns the list loaded (the watch's agents.list answers with it), else the list kept.
     */
    suspend fun refreshAgents(): List<GatewayAgentSummary> {
        if (session == null) return agents.value
        // As the pages' loads (sendRequest): a list that comes in as a switch to another gateway begins is the first gateway's, and dropped.
        val load = agentsLoads.incrementAndGet()
        val root = parseObject(requestGateway(currentScope(), "agents.list", null, 15000L)) ?: return agents.value
        val list = (root["agents"] as? JsonArray)?.mapNotNull { element ->
            val agent = element as? JsonObject ?: return@mapNotNull null
            val id = agent.jsonText("id")?.trim().orEmpty()
            if (id.isEmpty()) return@mapNotNull null
            val identity = agent["identity"] as? JsonObject
            GatewayAgentSummary(
                id,
                sanitize(agent.jsonText("name")),
                sanitize(identity?.jsonText("emoji")),
                sanitize(identity?.jsonText("avatar")),
                sanitize(identity?.jsonText("avatarUrl")),
                sanitize(agent.jsonText("kind")),
                agent.jsonText("workspaceGit")?.toBooleanStrictOrNull() == true,
            )
        } ?: emptyList()
        // One a later load began after leaves the list to it, and the default agent too once one is known (the watch's answer names its current agent).
        if (load != agentsLoads.get()) return list.also { views.defaultAgentId.compareAndSet(null, sanitize(root.jsonText("defaultId"))) }
        agents.value = list
        views.defaultAgentId.value = sanitize(root.jsonText("defaultId"))
        return list
    }

    /** Makes [agentId] the selected agent and opens its main session (the default agent's: "main", the one the hello names); another agent's providers and models (and their failure) go, as on a switch. */
    fun selectAgent(agentId: String) {
        if (agentId != views.selectedAgentId.value) clearProviders()
        views.selectedAgentId.value = agentId
        openSession(if (agentId == views.defaultAgentId.value) "main" else "agent:$agentId:main", null)
    }

    /** Forgets the providers and models loaded for another gateway or agent, and their failure. */
    private fun clearProviders() {
        views.modelProviders.value = emptyList()
        views.providerModels.value = emptyList()
        views.providersError.value = null
    }

    /**
     * Session events (a `talk.event` goes to the realtime talk session). A `chat` delta appends its deltaText to the run's text; replace:true, or a
     * full message, replaces the text; final, aborted and error end the run.
     */
    fun handleEvent(event: GatewayEvent) {
        if (event.event == "voicewake.changed") return onVoiceWakeChanged(event.payloadJson)
        if (event.event.startsWith("exec.approval.")) return onExecApprovalEvent(event.event, event.payloadJson)
        if (event.event == "talk.event") {
            event.payloadJson?.let { parseObject(it) }?.let { views.realtimeTalk.handleTalkEvent(it) }
            return
        }
        if (event.event != "chat") return
        onChatEvent(event.payloadJson)
        // The watch is told last, as the handler tells it (GatewayEventHandler kind 1): the run is recorded by then, so its pulse names it.
        ChatEventWearForwarder.forward(this, event.event, event.payloadJson)
    }

    private fun onChatEvent(payloadJson: String?) {
        val payload = payloadJson?.let { parseObject(it) } ?: return
        val runId = payload.jsonText("runId") ?: return
        val state = payload.jsonText("state") ?: return
        val messageText = messageText(payload["message"])
        chatRuns.update { runs ->
            val previous = runs[runId]
            val text = when {
                messageText != null -> messageText
                state == "delta" && payload.jsonText("replace") == "true" -> payload.jsonText("deltaText").orEmpty()
                state == "delta" -> previous?.text.orEmpty() + payload.jsonText("deltaText").orEmpty()
                else -> previous?.text.orEmpty()
            }
            runs + (runId to ChatRun(runId, payload.jsonText("sessionKey") ?: previous?.sessionKey, state, text, payload.jsonText("errorMessage"), if (state == "final") assistantText(payload["message"]) else null))
        }
        // A reply that ends while the app is in the background is posted as a chat notification (its text parts a line apart; the streamed text when it has none).
        if (state == "final") chatRuns.value[runId]?.let { run -> BackgroundReplyNotifier(this).invoke(AgentRouting.resolveTarget(connectedEndpoint?.stableId, views.defaultAgentId.value, null, run.sessionKey ?: sessionKey(), null), runId, run.reply ?: run.text) }
    }

    /** From MessageTextExtractor.extractAssistantText (kept out of the build): an assistant message's trimmed text, its text parts a line apart. */
    private fun assistantText(message: JsonElement?): String? {
        val obj = message as? JsonObject ?: return null
        if ((obj["role"] as? JsonPrimitive)?.contentOrNull != "assistant") return null
        return when (val content = obj["content"]) {
            is JsonPrimitive -> content.contentOrNull?.trim()
            is JsonArray -> content.mapNotNull { part ->
                (part as? JsonPrimitive)?.contentOrNull?.trim()?.ifEmpty { null } ?: (part as? JsonObject)
                    ?.takeIf { isTextPartType((it["type"] as? JsonPrimitive)?.contentOrNull) }
                    ?.let { (it["text"] as? JsonPrimitive)?.contentOrNull?.trim() }
            }.filter { it.isNotEmpty() }.joinToString("\n")
            else -> null
        }?.takeIf { it.isNotBlank() }
    }

    private fun parseObject(text: String): JsonObject? =
        if (text.isEmpty()) null else runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull()
}

/** Whether a message part of [type] is text: MessageTextExtractor.textPartTypes (out of the build); no type is text. */
internal fun isTextPartType(type: String?): Boolean = type == null || type.trim().lowercase(Locale.ROOT) in setOf("", "text", "input_text", "output_text")

/** The endpoint's host:port in a URL, a bare IPv6 host in brackets (as the web view writes the gateway's origin). */
internal fun hostPort(endpoint: GatewayEndpoint): String =
    (if (':' in endpoint.host && !endpoint.host.startsWith("[")) "[${endpoint.host}]" else endpoint.host) + ":" + endpoint.port
