package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * What the chat screen (ChatScreenKt.ChatScreen) collects: one flow per thing it shows, each read
 * from the view model and its repository (transcript, sessions, agents, models, connection, sends),
 * plus the session host that keeps the composer drafts, attachments and selections per target.
 * Flows the app has no source for keep their empty value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChatScreenState(@JvmField val viewModel: NodeViewModel) {
    /** Under the view model's scope while the host keeps this state: [close] ends its flows once the host lets it go (an activity built again makes another). */
    private val scope = CoroutineScope(viewModel.viewModelScope.coroutineContext + SupervisorJob(viewModel.viewModelScope.coroutineContext[Job]))

    fun close() = scope.cancel()

    private fun <T> state(initial: T, flow: Flow<T>): StateFlow<T> = flow.stateIn(scope, SharingStarted.Eagerly, initial)

    private fun repository(): ChatRepository? = viewModel.activeSessionState.value

    @JvmField val messages: StateFlow<List<ChatMessage>> = state(emptyList(), viewModel.messages.map { list -> list.mapNotNull { toMessage(it) } })
    @JvmField val header = MutableStateFlow<SessionHeader?>(null)
    @JvmField val historyLoading: StateFlow<Boolean> = viewModel.isHistoryLoading
    /** A send on its way to the open session, or its reply streaming: a send to or a reply in another session is not this chat's. */
    @JvmField val responding: StateFlow<Boolean> = state(false, combine(viewModel.activeSessionState.flatMapLatest { it?.views?.sendingTo ?: flowOf(emptyList()) }, viewModel.sessionKey,
        viewModel.activeSessionState.flatMapLatest { it?.chatRuns ?: flowOf(emptyMap()) }) { sending, open, _ -> open in sending || openRun(open) != null })
    @JvmField val banner = MutableStateFlow<String?>(null)
    @JvmField val queuedCount: StateFlow<Int> = state(0, viewModel.queuedMessages.map { it.size })
    @JvmField val usage: StateFlow<UsageLine> = state(UsageLine(0, null, null, null), viewModel.usageStats.map { UsageLine((it.inputTokens + it.outputTokens).toInt(), null, null, null) })
    @JvmField val thinking = MutableStateFlow(false)
    /** Read again with each connect's status too, so that a gateway that stays offline (at start, or after a switch) is named. */
    @JvmField val connection: StateFlow<ConnectionStatus> = state(connectionOf(false), combine(viewModel.isGatewayConnected, viewModel.gatewayStatus) { up, _ -> connectionOf(up) })
    /** The composer's dictation controller, remembered with the screen (DictationUiKt.rememberDictationController). */
    @JvmField var dictation: PermissionRequester? = null
    /** The operator scopes the gateway granted this connection (its hello's auth.scopes, read again with each connect); before a hello, the ones the phone asks for (operatorConnectParams). */
    @JvmField val scopes: StateFlow<List<String>> = state(listOf("operator.read", "operator.write", "operator.approvals"),
        combine(viewModel.isGatewayConnected, viewModel.sessionGeneration) { _, _ -> grantedScopes() })
    @JvmField val permissionUpdatesSupported = MutableStateFlow(false)
    @JvmField val gatewayKey: StateFlow<String?> = viewModel.gatewayId
    @JvmField val sessionKey: StateFlow<String> = viewModel.sessionKey
    @JvmField val rangeStart = MutableStateFlow(0L)
    @JvmField val rangeEnd = MutableStateFlow(0L)
    @JvmField val agentOverride: StateFlow<String?> = viewModel.selectedAgentId
    @JvmField val agentScope: StateFlow<String?> = viewModel.sessionScope
    @JvmField val defaultAgent: StateFlow<String?> = viewModel.defaultAgentId
    @JvmField val agentConfig = MutableStateFlow<AgentConfig?>(null)
    @JvmField val agents: StateFlow<List<AgentEntry>> = state(emptyList(), viewModel.agents.map { list -> list.map { AgentEntry(it.id, it.name, true) } })
    @JvmField val modelOverride = MutableStateFlow<String?>(null)
    @JvmField val sessionOptions = MutableStateFlow(ToggleSettings(emptyList()))
    @JvmField val draftText: StateFlow<String> = state("", viewModel.composerState.map { it.text })
    @JvmField val liveThinking = MutableStateFlow<String?>(null)
    @JvmField val toolEvents = MutableStateFlow<List<Any>>(emptyList())
    @JvmField val linkPreviews = MutableStateFlow<List<Any>>(emptyList())
    @JvmField val reactions = MutableStateFlow<Map<String, Any>>(emptyMap())
    @JvmField val toolCalls: StateFlow<List<Any>> = state(emptyList(), viewModel.toolCalls.map { it.toList() })
    @JvmField val suggestions = MutableStateFlow<List<String>>(emptyList())
    @JvmField val sessions: StateFlow<List<SessionEntry>> = viewModel.sessions
    @JvmField val notice = MutableStateFlow<String?>(null)
    /** The send error SendEffect last put on the notice line: the notice clears with the send error only while it still shows that one. */
    @JvmField var shownSendError: String? = null
    /** The decisions the active exec approval allows (what the approval sheet offers). */
    @JvmField val approvalOptions: StateFlow<List<String>> = state(emptyList(), viewModel.execApprovals.map { s -> s.activePrompt?.approval?.allowedDecisions.orEmpty().map { it.toString() } })
    @JvmField val approvalsMuted = MutableStateFlow(false)
    @JvmField val loadingOlder = MutableStateFlow(false)
    @JvmField val artifacts = MutableStateFlow<List<Any>>(emptyList())
    /** The last send error while the chat is on the gateway it was made on: the status names its session by key alone, as on any gateway. */
    @JvmField val sendStatus: StateFlow<SendStatus?> = state(null, combine(viewModel.lastSendError, viewModel.gatewayId) { e, gateway ->
        e?.takeIf { it.session.gatewayId == gateway }?.let { SendStatus(it.session.key, it.message) } })
    @JvmField val pendingMessages = MutableStateFlow<List<PendingMessage>>(emptyList())
    @JvmField val usageSnapshot: StateFlow<UsageSnapshot?> = state(null, viewModel.usageStats.map { UsageSnapshot(it.inputTokens, it.outputTokens, it.costUsd) })
    @JvmField val usageLimits = MutableStateFlow<Any?>(null)
    @JvmField val gatewayScheme: StateFlow<String> = state("ws", viewModel.isGatewayConnected.map { endpointScheme() })
    @JvmField val outbox: StateFlow<List<OutboxItem>> = state(emptyList(), viewModel.queuedMessages.map { list ->
        list.map { OutboxItem(it.id, viewModel.sessionKey.value, it.text, DeliveryStatus.Queued) }
    })
    @JvmField val autoRetry = MutableStateFlow(false)
    /** The last run sent, active while the open session is responding (the run id stays once its run ends). */
    @JvmField val activeMessage: StateFlow<ChatMessage2?> = state(null, combine(viewModel.activeRunId, responding) { id, busy -> id?.let { ChatMessage2(it, busy) } })
    @JvmField val gatewayHost: StateFlow<String> = state("", viewModel.isGatewayConnected.map { repository()?.endpoint?.host.orEmpty() })
    @JvmField val gatewayPort: StateFlow<Int> = state(0, viewModel.isGatewayConnected.map { repository()?.endpoint?.port ?: 0 })
    @JvmField val gatewayPath: StateFlow<String> = state("", viewModel.isGatewayConnected.map { repository()?.endpoint?.contextPath.orEmpty() })
    @JvmField val models: StateFlow<List<ModelInfo>> = viewModel.models
    @JvmField val recentModels: StateFlow<List<String>> = state(emptyList(), viewModel.settings.recentsFlow)
    @JvmField val pinnedModels: StateFlow<List<String>> = state(emptyList(), viewModel.modelFavorites.map { it.toList() })
    /**
     * The model picked for the chat (the repository chat's selectedModel, NodeViewModel.selectModel); before a pick in this process, the open
     * session's model as the gateway lists it (where the pick is patched; under its modelProvider, as the watch's modelLabel reads a row), else the preferred model.
     */
    @JvmField val selectedModel: StateFlow<String?> = state(null, combine(viewModel.preferredModel,
        viewModel.activeSessionState.flatMapLatest { it?.chat?.selectedModel ?: flowOf(null) }, viewModel.sessions, viewModel.sessionKey) { preferred, picked, sessions, key ->
        picked ?: sessions.firstOrNull { ChatScreenKt.isSameSession(it.key, key, viewModel.sessionScope.value, viewModel.mainSessionKey.value) }?.let { modelLabel(buildJsonObject { put("model", it.model); put("modelProvider", it.modelProvider) }) } ?: preferred })
    @JvmField val mutedSessions = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val syncing = MutableStateFlow(false)
    @JvmField val exporting: StateFlow<Boolean> = viewModel.isExporting
    @JvmField val importing: StateFlow<Boolean> = viewModel.isImporting
    @JvmField val compacting = MutableStateFlow(false)
    @JvmField val resetting = MutableStateFlow(false)
    @JvmField val highlightedMessage = MutableStateFlow<String?>(null)
    @JvmField val expandedMessages: StateFlow<Set<String>> = state(emptySet(), viewModel.expandedMessageIds.map { s -> s.map { it.toString() }.toSet() })
    @JvmField val scrollTarget = MutableStateFlow<ScrollTarget?>(null)
    @JvmField val workspace = MutableStateFlow(WorkspaceInfo(null))
    @JvmField val newChat: StateFlow<Boolean> = viewModel.startsWithNewChatFlow
    /** Counts the sends made from this screen, so a send starts a fresh search for its pending message. */
    @JvmField val sendTick = MutableStateFlow(0L)

    /** The drafts, attachments and selections per target. */
    @JvmField val sessionHost = SessionHost(this)

    init {
        // A notice the chat posts (ChatController.postNotice: a new chat refused while a reply runs, a slash command) goes to the notice line;
        // one the chat takes back (a refused model pick or New chat, once a later one is taken) leaves it while it still shows there.
        scope.launch {
            var shown: String? = null
            viewModel.activeSessionState.flatMapLatest { it?.chat?.notice ?: flowOf(null) }.collect { text ->
                if (text != null) notice.value = LocalizedStringsKt.tr(text.text, *text.args.toTypedArray()).also { shown = it } else notice.compareAndSet(shown, null)
            }
        }
    }

    /**
     * While the screen is shown (its lifecycle binding): a share into the composer lands in this screen's drafts (its files staged); the transcript, the sessions, the models, the slash commands and the pending exec approvals are loaded while connected; a reply of the open session that ends (final, aborted or
     * failed) is in the gateway's transcript then, so the transcript is loaded again. Cancel the job when the screen leaves.
     */
    fun watchRuns(): Job = scope.launch {
        // A share or a quote handed to the composer (NodeViewModel.composerInsertion) goes into its session's draft, once, by the screen shown.
        launch {
            viewModel.composerInsertion.collect { insertion ->
                if (insertion != null && viewModel.composerInsertion.compareAndSet(insertion, null)) sessionHost.drafts.insert(insertion)
            }
        }
        launch { viewModel.sharedFiles.collect { share -> if (share != null && viewModel.sharedFiles.compareAndSet(share, null)) sessionHost.stageShared(share) } }
        // The transcript, the sessions (the title), the model list, the slash commands and the pending exec approvals (the approval sheet)
        // load when the screen shows while connected, and again on each (re)connection: once a connection, whose hello moves the connect
        // generation right after the connected flag. The transcript of the connection the screen shows on is its on-enter load (ScreenInitEffect).
        val entered = repository()?.upGeneration?.takeIf { viewModel.isGatewayConnected.value }
        launch { combine(viewModel.isGatewayConnected, viewModel.connectGeneration) { up, _ -> repository()?.upGeneration?.takeIf { up } }.distinctUntilChanged().collect { if (it != null) { if (it != entered) refresh(); viewModel.refreshSessions(); viewModel.refreshModels(); viewModel.refreshCommands(); viewModel.refreshExecApprovals() } } }
        // The ends counted before this screen watched (by the one a rotation replaced, or another activity's) count none again here; one that
        // comes while two screens watch (a share's activity and the app's own) counts on each.
        var counted: HashSet<String>? = null
        viewModel.activeSessionState.flatMapLatest { repo -> repo?.chatRuns ?: flowOf(emptyMap()) }.collect { runs ->
            val finishedRuns = repository()?.chat?.finishedRuns ?: return@collect
            val seen = counted ?: HashSet(finishedRuns).also { counted = it }
            val open = viewModel.sessionKey.value
            // Each end counts once, as it comes, whatever its session (a run of another session that ended is no end of the open one's once
            // that session opens): a reply cut off by a dropped connection that the gateway streams on over the next one (or fails there) ends again.
            val ended = runs.values.filter { (it.state == "final" || it.state == "aborted" || it.state == "error") && (it.runId + " " + it.state + (if (it.cutOff) " cut off" else "")).let { end -> finishedRuns.add(end); seen.add(end) } }
            val fresh = ended.filter { (it.sessionKey ?: open) == open || SessionKeys.matchesSessionKey(it.sessionKey, open, viewModel.mainSessionKey.value) }
            if (fresh.isNotEmpty()) refresh()
            // A run that the gateway failed (error) is the open session's last send error, which the notice line shows until the draft is edited;
            // one a closed connection cut off (a drop, Disconnect, a switch to another gateway) is not: the gateway's run goes on.
            fresh.lastOrNull()?.takeIf { it.state == "error" && !it.cutOff }?.let { run ->
                viewModel.lastSendError.value = SendError(viewModel.currentSessionRef(), run.errorMessage?.trim()?.ifEmpty { null } ?: LocalizedStringsKt.getAppString("Chat failed"))
            }
        }
    }

    /** Whether the pending message [id] is still waiting for [target] under [scope]. */
    fun isPendingFor(id: Long, target: ChatTarget, scope: String?): Boolean =
        pendingMessages.value.any { it.id == id && it.target == target && target.scope == scope }

    /** Whether the approval [id] may be answered for [request]: it is still pending, with no decision on its way. */
    fun canApprove(id: String, request: String): Boolean = viewModel.execApprovals.value.pending.any { it.id == id && it.resolvingDecision == null }

    /** Sends [text] and the staged [attachments] to the open session through the view model (chat.send). */
    fun send(target: ChatTarget, text: String, attachments: List<PendingAttachment> = emptyList()) {
        sendTick.value = sendTick.value + 1
        viewModel.sendMessage(text, target.sessionKey, attachments)
    }

    /**
     * Aborts the open session's streaming reply (chat.abort). Stop shows while the open session's send is on its way too (responding): pressed
     * before that send's run has its first event, it aborts the run once the send is through (the run id the gateway gave; none when it was refused;
     * a run with no event yet only while the chat is still on its session, as chat.abort names the open session for it), in the repository's scope:
     * the activity it was pressed in left meanwhile (a share's, backed out of) does not take it back.
     */
    fun abort() {
        openRun()?.let { return viewModel.abortRun(it.runId) }
        val repo = repository() ?: return
        val open = viewModel.sessionKey.value
        if (open !in repo.views.sendingTo.value) return
        val before = repo.views.activeRunId.value
        repo.scope.launch {
            repo.views.sendingTo.first { open !in it }
            (openRun(open)?.runId ?: repo.views.activeRunId.value?.takeIf { it != before && it !in repo.chatRuns.value && repo.sessionKey() == open })?.let { viewModel.abortRun(it) }
        }
    }

    /** The open session's reply still streaming, as canAbortRun finds it (the session's thread, running); else null. */
    private fun openRun(open: String = viewModel.sessionKey.value): ChatRepository.ChatRun? =
        repository()?.chat?.let { chat -> chat.findThread(open)?.takeIf { chat.isRunning(it) } }

    /** Loads the transcript of the open session again (chat.history). */
    fun refresh() {
        if (repository() == null || !viewModel.isGatewayConnected.value) return
        viewModel.loadChatHistory(null)
    }

    private fun grantedScopes(): List<String> =
        ((repository()?.serverInfo?.get("auth") as? JsonObject)?.get("scopes") as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            ?: listOf("operator.read", "operator.write", "operator.approvals")

    private fun endpointScheme(): String = if (repository()?.endpoint?.tlsEnabled == true) "wss" else "ws"

    private fun connectionOf(connected: Boolean): ConnectionStatus {
        val endpoint = repository()?.connectedEndpoint ?: repository()?.endpoint
        val address = endpoint?.let { it.host + ":" + it.port } ?: ""
        val server = viewModel.gatewayServerName.value?.let { ServerInfo(address, true) }
        return ConnectionStatus(connected, server, address)
    }

    companion object {
        /** A transcript entry of chat.history as a ChatMessage: id, role, content blocks (tool calls and results through ChatPayloadParser.parseToolEvent, media through parseMediaBlock), time and text. */
        fun toMessage(json: JsonObject): ChatMessage? {
            val role = (json["role"] as? JsonPrimitive)?.contentOrNull ?: return null
            val blocks = ArrayList<ContentBlock>()
            when (val content = json["content"]) {
                is JsonPrimitive -> content.contentOrNull?.let { blocks += textBlock("text", it) }
                is JsonArray -> for (element in content) blockOf(element)?.let { blocks += it }
                else -> {}
            }
            val text = blocks.filter { it.type == "text" }.mapNotNull { it.text }.joinToString("\n")
            val id = (json["id"] as? JsonPrimitive)?.contentOrNull
            val timestamp = (json["timestamp"] as? JsonPrimitive)?.longOrNull
            return ChatMessage(id, role, blocks, timestamp, null, text, null, null)
        }

        private fun blockOf(element: JsonElement): ContentBlock? {
            if (element is JsonPrimitive) return element.contentOrNull?.let { textBlock("text", it) }
            val block = element as? JsonObject ?: return null
            // A part of one of the gateway's text part types is a text block.
            val type = (block["type"] as? JsonPrimitive)?.contentOrNull?.takeUnless { isTextPartType(it) } ?: "text"
            if (type == "toolCall" || type == "toolResult") return ChatPayloadParserBase.parseToolEvent(block, type == "toolResult")
            val text = (block["text"] as? JsonPrimitive)?.contentOrNull ?: (block["thinking"] as? JsonPrimitive)?.contentOrNull
            // A part without text other than a text or thinking one is media (an image, a file): the media parse.
            if (text == null && type != "text" && type != "thinking") return ChatPayloadParserBase.parseMediaBlock(block, type, (block["fileName"] as? JsonPrimitive)?.contentOrNull)
            return textBlock(type, text)
        }

        private fun textBlock(type: String, text: String?) =
            ContentBlock(type, text, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
