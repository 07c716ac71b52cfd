package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService
import ai.openclaw.app.restoreConnection
import android.location.Location
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * What the screens (through NodeViewModel) see of a [ChatRepository]: one state flow for each
 * thing they show, the chat controller, voice wake, notification forwarding and the cron indices.
 * The gateway replies that the repository's calls below receive are stored here.
 */
class RepositoryViews(private val repo: ChatRepository) {
    @JvmField val sessions = MutableStateFlow<List<SessionEntry>>(emptyList())
    /** Counts the sessions list's loads: the last one started sets the list (an earlier one may answer after it began). */
    @JvmField val sessionsLoads = AtomicLong()
    @JvmField val gatewayServerName = MutableStateFlow<String?>(null)
    @JvmField val isReconnecting = MutableStateFlow<Boolean>(false)
    @JvmField val connectionPhase = MutableStateFlow<ConnectionPhase>(ConnectionIdle)
    @JvmField val statusDetail = MutableStateFlow<String?>(null)
    @JvmField val gatewayStatus = MutableStateFlow<GatewayStatus>(GatewayStatus(false, "Offline", null))
    @JvmField val isPairingRequired = MutableStateFlow<Boolean>(false)
    @JvmField val composerState = MutableStateFlow<ComposerUiState>(ComposerUiState())
    @JvmField val pairingCode = MutableStateFlow<String?>(null)
    @JvmField val pairingRequestId = MutableStateFlow<String?>(null)
    @JvmField val lastErrorMessage = MutableStateFlow<String?>(null)
    /** Why the last connect failed (describeConnectError); null while connecting and once connected. */
    @JvmField val connectionProblem = MutableStateFlow<ConnectionProblem?>(null)
    @JvmField val activeRunId = MutableStateFlow<String?>(null)
    @JvmField val models = MutableStateFlow<List<ModelInfo>>(emptyList())
    @JvmField val isLoadingModels = MutableStateFlow<Boolean>(false)
    /** Counts the models list's loads: the last one started sets the list and ends the load flag (an earlier one may answer after it began). */
    @JvmField val modelsLoads = AtomicLong()
    @JvmField val modelsError = MutableStateFlow<String?>(null)
    /** The providers page's load (the provider-config view of models.list): its providers, configured models, load and failure. */
    @JvmField val modelProviders = MutableStateFlow<List<GatewayModelProviderSummary>>(emptyList())
    @JvmField val providerModels = MutableStateFlow<List<ModelInfo>>(emptyList())
    @JvmField val isLoadingProviders = MutableStateFlow<Boolean>(false)
    @JvmField val providersError = MutableStateFlow<String?>(null)
    /** Counts the providers page's loads: the last one started sets the list and ends the load flag (an earlier one may answer after it began). */
    @JvmField val providersLoads = AtomicLong()
    @JvmField val slashCommands = MutableStateFlow<List<ChatCommandEntry>>(emptyList())
    /** Counts the slash commands' loads: the last one started sets the list (an earlier one may answer after it began). */
    @JvmField val commandsLoads = AtomicLong()
    @JvmField val isSending = MutableStateFlow<Boolean>(false)
    /** The session of each send on its way (chat.send not answered yet). */
    @JvmField val sendingTo = MutableStateFlow<List<String>>(emptyList())
    @JvmField val canvasState = MutableStateFlow<CanvasState>(CanvasState())
    @JvmField val historyWindow = MutableStateFlow<HistoryWindow>(HistoryWindow(PageCursor(CursorStart), PageCursor(CursorStart)))
    @JvmField val defaultAgentId = MutableStateFlow<String?>(null)
    @JvmField val sessionScope = MutableStateFlow<String?>(null)
    @JvmField val messages = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val streamingState = MutableStateFlow<StreamingState>(StreamingState(false, 0, null))
    @JvmField val toolCalls = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val isHistoryLoading = MutableStateFlow<Boolean>(false)
    @JvmField val historyError = MutableStateFlow<String?>(null)
    @JvmField val cronDetailState = MutableStateFlow<CronDetailState>(CronDetailIdle)
    @JvmField val cronRunsState = MutableStateFlow<CronRunsState>(CronRunsIdle)
    @JvmField val cronActionState = MutableStateFlow<CronActionState>(CronActionIdle)
    /** The automations whose action is on its way, each until its own answer (an action of another one leaves it so). */
    @JvmField val cronActionJobs = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val expandedMessageIds = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val selectedAttachments = MutableStateFlow<ItemSelection<PendingAttachment>>(ItemSelection())
    @JvmField val selectedSessions = MutableStateFlow<ItemSelection<JsonObject>>(ItemSelection())
    @JvmField val isSelectionMode = MutableStateFlow<Boolean>(false)
    @JvmField val pinnedSessionKeys = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val mediaState = MutableStateFlow<MediaState>(MediaState())
    @JvmField val recorderState = MutableStateFlow<RecorderState>(RecorderState())
    @JvmField val isRecording = MutableStateFlow<Boolean>(false)
    @JvmField val recordingError = MutableStateFlow<String?>(null)
    @JvmField val playbackMessageId = MutableStateFlow<String?>(null)
    @JvmField val transcriptionText = MutableStateFlow<String?>(null)
    @JvmField val transcriptionError = MutableStateFlow<String?>(null)
    @JvmField val cronEditor = MutableStateFlow<CronEditorState>(CronEditorState())
    @JvmField val isCronLoading = MutableStateFlow<Boolean>(false)
    /** Counts the automations list's loads: the last one started sets the list and ends the load flag (an earlier one may answer after it began). */
    @JvmField val cronLoads = AtomicLong()
    @JvmField val cronError = MutableStateFlow<String?>(null)
    @JvmField val selectedCronJobId = MutableStateFlow<String?>(null)
    @JvmField val nodeCapabilities = MutableStateFlow<CapabilityFlags>(CapabilityFlags(false, false, false, false))
    @JvmField val cronJobs = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val cronStatus = MutableStateFlow<GatewayCronStatus?>(null)
    @JvmField val skillsState = MutableStateFlow<SkillsState>(SkillsIdle)
    @JvmField val skillsError = MutableStateFlow<String?>(null)
    @JvmField val skills = MutableStateFlow<ItemSelection<JsonObject>>(ItemSelection())
    @JvmField val installedSkills = MutableStateFlow<ItemSelection<JsonObject>>(ItemSelection())
    @JvmField val skillSearchResults = MutableStateFlow<ItemSelection<JsonObject>>(ItemSelection())
    @JvmField val skillDetail = MutableStateFlow<JsonObject?>(null)
    @JvmField val skillInstallError = MutableStateFlow<String?>(null)
    @JvmField val mainSessionKey = MutableStateFlow<String>("main")
    @JvmField val voiceWakeError = MutableStateFlow<String?>(null)
    @JvmField val wakeWordGeneration = AtomicLong()
    @JvmField val wakeWordsSaving = MutableStateFlow<Boolean>(false)
    @JvmField val wakeWordsMessage = MutableStateFlow<NativeText?>(null)
    /** The last command voice wake heard after a wake word. */
    @JvmField val lastWakeCommand = MutableStateFlow<String?>(null)
    @JvmField val isTalkModeActive = MutableStateFlow<Boolean>(false)
    @JvmField val talkModeError = MutableStateFlow<String?>(null)
    @JvmField val voiceMode = MutableStateFlow<VoiceMode>(VoiceMode.Off)
    @JvmField val talkTranscript = MutableStateFlow<String?>(null)
    @JvmField val isListening = MutableStateFlow<Boolean>(false)
    @JvmField val isSpeaking = MutableStateFlow<Boolean>(false)
    @JvmField val isThinking = MutableStateFlow<Boolean>(false)
    @JvmField val isMuted = MutableStateFlow<Boolean>(false)
    @JvmField val isSpeakerOn = MutableStateFlow<Boolean>(false)
    @JvmField val isPushToTalk = MutableStateFlow<Boolean>(false)
    @JvmField val isTalkConnecting = MutableStateFlow<Boolean>(false)
    @JvmField val talkStatus = MutableStateFlow<String>("Off")
    @JvmField val isCanvasVisible = MutableStateFlow<Boolean>(false)
    @JvmField val canvasRevision = MutableStateFlow<Long>(0L)
    @JvmField val canvasUpdatedAt = MutableStateFlow<Long>(0L)
    @JvmField val selectedAgentId = MutableStateFlow<String?>(null)
    @JvmField val pendingApprovals = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val activeApproval = MutableStateFlow<JsonObject?>(null)
    /** The approvals whose prompt was put away; they do not become the prompt again unless requested again. */
    @JvmField val dismissedApprovalIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /** The approvals taken off (resolved, by their exec.approval.resolved event or a decision's reply); a list load does not bring them back unless requested again. */
    @JvmField val resolvedApprovalIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    @JvmField val isApprovalBusy = MutableStateFlow<Boolean>(false)
    /** Counts the approvals list's loads: the last one started sets the status line and ends the load flag (an earlier one may answer after it began). */
    @JvmField val approvalsLoads = AtomicLong()
    /** The decision on its way for each approval answered (id to decision), until the gateway's word on it is in. */
    @JvmField val resolvingApprovals = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Why the last exec approvals load failed (null once a load succeeds). */
    @JvmField val approvalStatus = MutableStateFlow<String?>(null)
    /** Why each approval's last decision failed (id to failure), shown on its row: another approval's answer leaves it. */
    @JvmField val approvalErrors = MutableStateFlow<Map<String, String>>(emptyMap())
    @JvmField val isScreenRecording = MutableStateFlow<Boolean>(false)
    @JvmField val screenRecordingError = MutableStateFlow<String?>(null)
    @JvmField val isCameraActive = MutableStateFlow<Boolean>(false)
    @JvmField val flashMode = MutableStateFlow<String>("off")
    @JvmField val audioRoute = MutableStateFlow<AudioRoute>(AudioRoute.Automatic)
    @JvmField val cameraError = MutableStateFlow<String?>(null)
    @JvmField val locationHistory = MutableStateFlow<List<Location>>(emptyList())
    @JvmField val grantedPermissions = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val lastLocation = MutableStateFlow<Location?>(null)
    @JvmField val locationError = MutableStateFlow<String?>(null)
    @JvmField val contacts = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val calendarEvents = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val permissionStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    @JvmField val deviceSensors = MutableStateFlow<List<String>>(emptyList())
    @JvmField val deviceStatus = MutableStateFlow<JsonObject?>(null)
    @JvmField val logLines = MutableStateFlow<List<String>>(emptyList())
    @JvmField val hasMoreHistory = MutableStateFlow<Boolean>(false)
    @JvmField val attachments = MutableStateFlow<List<PendingAttachment>>(emptyList())
    @JvmField val quickReplies = MutableStateFlow<List<String>>(emptyList())
    @JvmField val isExporting = MutableStateFlow<Boolean>(false)
    @JvmField val isImporting = MutableStateFlow<Boolean>(false)
    @JvmField val unreadCount = MutableStateFlow<Int>(0)
    @JvmField val usageStats = MutableStateFlow<UsageSummary>(UsageSummary())
    @JvmField val usageByModel = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val instances = MutableStateFlow<List<JsonObject>>(emptyList())
    @JvmField val isDiagnosticsRunning = MutableStateFlow<Boolean>(false)
    @JvmField val diagnosticsReport = MutableStateFlow<String?>(null)
    @JvmField val networkInfo = MutableStateFlow<NetworkSnapshot>(NetworkSnapshot())
    @JvmField val sessionGeneration = MutableStateFlow(0L)
    /** Moves with each connect's hello alone (the session generation also moves when a thread is opened). */
    @JvmField val connectGeneration = MutableStateFlow(0L)
    /** The session the chat shows: "main" (ChatRepository.sessionKey's first value) until another is opened. */
    @JvmField val openedSession = MutableStateFlow<OpenedSession?>(OpenedSession("main", null, true))
    @JvmField val uploadClient = MutableStateFlow<UploadClient?>(null)
    @JvmField val listenerIds = AtomicLong()

    /** Who hears how many new messages arrived, by the id each registered under. */
    @JvmField val listeners: MutableMap<Long, (Int) -> Unit> = ConcurrentHashMap()
    @JvmField val captureGeneration = AtomicLong()
    @JvmField val cronJobIndex = CronIndex()
    @JvmField val cronRunIndex = CronIndex()
    @JvmField @Volatile var mode = RuntimeMode.Live
    @JvmField val fixtureGateway = FixtureGateway()
    @JvmField val fixtures = Fixtures(repo.context)
    @JvmField @Volatile var auth: GatewayAuth? = null

    val prefs: PrefsStore by lazy { repo.prefs as? PrefsStore ?: (repo.context.applicationContext as? NodeApp)?.prefs ?: PrefsStore(repo.context) }
    val chat: ChatController by lazy { ChatController(repo) }
    /** Voice wake: listens for the wake words while enabled and in the foreground; the command after a wake word goes to the gateway as a chat message. */
    val voiceWake: SpeechRecognizerController by lazy {
        SpeechRecognizerController(repo.context, repo.scope, TimerState(repo.context), prefs.voiceWakeWords.value, WakeCommandHandler { lastWakeCommand.value = it; repo.sendChat(it, null) })
            .also { it.enabled = prefs.voiceWakeEnabled.value == true }
    }
    val forwarder: NotificationForwarder by lazy { NotificationForwarder(repo) }
    /** Talk mode: listens, sends what was heard to the gateway and speaks the reply, while the voice mode is TalkMode. */
    @JvmField val talkLazy: kotlin.Lazy<GatewayService> = lazy { GatewayService(repo) }
    val talk: GatewayService by talkLazy
    /** Talk mode's realtime session through the gateway relay (which falls back to [talk] where the gateway has none). */
    val realtimeTalk: TalkModeController by lazy { TalkModeController(repo) }
    val composer: ComposerControl by lazy { ComposerControl(composerState) }
}

/** A session the user has open: its key, its label, and whether the gateway lets it be reset. */
class OpenedSession(@JvmField val key: String, @JvmField val label: String?, @JvmField val canReset: Boolean)

/** A gateway connection session requests can go through; available while it is up. */
class SessionAction(@JvmField val session: GatewaySession?) {
    val isAvailable: Boolean get() = session != null
}

/** The composer's state as the chat screen edits it. */
class ComposerControl(@JvmField val state: MutableStateFlow<ComposerUiState>)

/** Sends attachments to the gateway for a session. */
fun interface UploadClient {
    suspend fun upload(files: List<PendingAttachment>, sessionKey: String): UploadReceipt
}

/** Cron jobs (or their run lists) by job id, as the last list reply gave them. */
class CronIndex {
    private val entries = LinkedHashMap<String, CronEntry>()

    fun get(id: String): CronEntry? = synchronized(entries) { entries[id] }

    fun put(entry: CronEntry) {
        synchronized(entries) { entries[entry.id] = entry }
    }

    /** Replaces [entry] with what [transform] makes of it. */
    fun update(entry: CronEntry, transform: (CronEntry) -> CronEntry) {
        synchronized(entries) { entries[entry.id] = transform(entries[entry.id] ?: entry) }
    }
}

class CronEntry(@JvmField val id: String, @JvmField val json: JsonObject, @JvmField val detail: GatewayCronJobDetail?)

/** Answers gateway calls from the recorded fixtures under assets/fixtures (screenshot mode). */
class FixtureGateway {
    /** The fixture file that answers [method] with [params]. */
    fun respond(method: String, params: JsonObject): String = "fixtures/$method.json"
}

class Fixtures(private val context: android.content.Context) {
    /** The recorded reply in [path], or null when there is none. */
    fun resolve(path: String): String? =
        runCatching { context.assets.open(path).bufferedReader().use { it.readText() } }.getOrNull()
}

/** The chat of the current session: history, model, runs, notices. */
class ChatController(private val repo: ChatRepository) {
    @JvmField val scope = repo.scope
    @JvmField val modelOptions = MutableStateFlow(ModelOptions(false, emptyList()))
    @JvmField val selectedModel = MutableStateFlow<String?>(null)
    @JvmField val notice = MutableStateFlow<UiText?>(null)
    /** The notices of the last model pick the gateway refused and of the last New chat refused while a reply ran: a later pick or New chat taken ends each. */
    private var modelRefusal: UiText? = null
    /** A refused pick that a later pick had replaced on its session, and the model it went back to: that later pick's refusal goes back past it too. */
    @Volatile private var refusedPick: kotlin.Triple<String, String?, String?>? = null
    @JvmField var newChatRefusal: UiText? = null
    /** The run ends the chat screen has counted (ChatScreenState.watchRuns), kept with the runs: a screen built anew (a rotation) counts none again. */
    @JvmField val finishedRuns = HashSet<String>()

    /** How many chat runs are still streaming. */
    @JvmField val activeRuns: StateFlow<Int> =
        repo.chatRuns.map { runs -> runs.values.count { it.state == "delta" } }.stateIn(repo.scope, SharingStarted.Eagerly, 0)

    /**
     * Sends a send the gateway never confirmed again, when its text was kept: into its own session, under its send id as the
     * idempotency key (a gateway that took it before takes it once), after the saved gateway's connect of a new process's start (as an inline reply's).
     */
    suspend fun resend(send: PendingSend) {
        val text = send.input ?: return
        (repo.context.applicationContext as? NodeApp)?.restoreConnection(repo)?.join()
        repo.sendMessage(text, send.entry.key, idempotencyKey = send.id)
    }

    /** Numbers the transcript loads: only the last one asked for is shown (isHistoryRequestCurrent). */
    private val historyGeneration = AtomicLong()

    /** `chat.history` of the current session into the transcript. */
    suspend fun loadHistory(limit: Int?, older: Boolean): HistoryLoadResult? {
        val views = repo.views
        val request = historyGeneration.incrementAndGet()
        views.isHistoryLoading.value = true
        try {
            val key = repo.sessionKey.value
            val reply = repo.gatewayCall("chat.history", buildJsonObject {
                put("sessionKey", key)
                if (limit != null) put("limit", limit)
            }) ?: return null
            // A reply for a session the chat has left since, or one a later load was asked after, is dropped: it is not the open transcript.
            if (repo.sessionKey.value != key || request != historyGeneration.get()) return null
            val messages = reply.objects("messages")
            views.messages.value = messages
            views.historyError.value = null
            return HistoryLoaded(messages.size, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            views.historyError.value = e.message
            return null
        } finally {
            // Only the last load asked for ends the loading: the open session's own may still be on its way.
            if (request == historyGeneration.get()) views.isHistoryLoading.value = false
        }
    }

    /**
     * Makes [modelId] the model of the current session; when the gateway refuses it, the previous model comes back (the one before that when
     * the gateway refused that pick too) and the notice line says why, as the update error (ActionTask kind 3): the error's message, else "Could not
     * update model.", unless a later pick has replaced this one or another session has opened since (no notice either for a pick whose
     * connection Sign Out or a switch closed); a later pick the gateway takes ends that notice (the update's newer state) while the chat still shows its session. Returns that
     * reason, null when the gateway took the model. No model ([modelId] null) gives the session back its default model.
     */
    suspend fun applyModel(modelId: String?): String? {
        val previous = selectedModel.value
        selectedModel.value = modelId
        val key = repo.sessionKey.value
        val scope = repo.currentScope()
        var error: String? = null
        val reply = try {
            repo.gatewayCall("sessions.patch", buildJsonObject {
                put("key", key)
                put("model", modelId)
            }, rethrow = true)
        } catch (e: java.io.IOException) {
            error = e.message
            null
        }
        if (reply != null) {
            if (refusedPick?.first == key) refusedPick = null
            if (repo.sessionKey.value == key) notice.compareAndSet(modelRefusal, null)
            // The sessions list then lists the model with its session, which names it again when it is opened anew.
            repo.refreshSessions()
            return null
        }
        val reason = error ?: "Could not update model."
        val back = refusedPick.let { if (it != null && it.first == key && it.second == previous) it.third else previous }
        if (repo.sessionKey.value != key) return reason
        if (!selectedModel.compareAndSet(modelId, back)) refusedPick = kotlin.Triple(key, modelId, back)
        else if (repo.isScopeActive(scope)) postNotice(UiText.localized(reason).also { modelRefusal = it })
        return reason
    }

    /** The latest run of the session [key] ("main" also names the hello's main session key, as SessionKeys.matchesSessionKey reads it). */
    fun findThread(key: String?): ChatRepository.ChatRun? = repo.chatRuns.value.values.lastOrNull {
        it.sessionKey == key || key != null && SessionKeys.matchesSessionKey(it.sessionKey, key, repo.views.mainSessionKey.value)
    }

    fun isRunning(run: ChatRepository.ChatRun): Boolean = run.state == "delta"

    suspend fun resetSession() {
        repo.gatewayCall("sessions.reset", buildJsonObject { put("key", repo.sessionKey.value) })
        repo.views.messages.value = emptyList()
    }

    fun postNotice(text: UiText) {
        notice.value = text
    }

    /** The notice of the last Session action (New chat, Reset, Rename) or Stop the gateway refused: a later one taken while the chat still shows its session ends it. */
    private var actionRefusal: UiText? = null

    /**
     * Runs a Session action of the chat: its refusal goes on the notice line, as a refused model pick's does, while the chat still
     * shows the session it was asked from and no switch to another gateway ended it (the failure stays the last error too).
     */
    fun runAction(block: suspend () -> Unit) {
        val scope = repo.currentScope()
        val from = repo.sessionKey.value
        repo.launchRefresh {
            try {
                block()
                if (repo.sessionKey.value == from) notice.compareAndSet(actionRefusal, null)
            } catch (e: java.io.IOException) {
                if (repo.isScopeActive(scope) && repo.sessionKey.value == from) postNotice(UiText.localized(e.message ?: e.javaClass.simpleName).also { actionRefusal = it })
                throw e
            }
        }
    }

    /**
     * Creates a session on the gateway and opens it, unless the chat left the session it was asked from meanwhile; the list reloads. A New chat
     * refused before while a reply ran (NodeViewModel.startNewChat) has then been taken: its notice ends (when the new session opens).
     */
    fun newSession() {
        val from = repo.sessionKey.value
        runAction {
            val reply = repo.gatewayCall("sessions.create", buildJsonObject { }, rethrow = true) ?: return@runAction
            val session = reply["session"] as? JsonObject
            // A blank key counts as none, as in extractSessionKey.
            val key = sanitize(reply.jsonText("key")) ?: sanitize(reply.jsonText("sessionKey")) ?: sanitize(session?.jsonText("key")) ?: sanitize(session?.jsonText("sessionKey")) ?: return@runAction
            // A thread opened while the new session was on its way stays open (as a transcript load for a session left is dropped).
            if (repo.sessionKey.value == from) {
                repo.openSession(key, null)
                notice.compareAndSet(newChatRefusal, null)
            }
            repo.refreshSessions()
        }
    }

    /** `sessions.delete` of [sessionKey], then the list reloads; the deleted session, or null when there is no connection. */
    suspend fun deleteSession(gatewayId: String, agentId: String, sessionKey: String): DeletedSession? {
        repo.gatewayCall("sessions.delete", buildJsonObject { put("key", sessionKey) }) ?: return null
        repo.refreshSessions()
        return DeletedSession(gatewayId, agentId, sessionKey, repo.views.sessionScope.value)
    }

    companion object {
        fun normalizeModelId(modelId: String): String = modelId.trim()
    }
}

class ModelOptions(@JvmField val restricted: Boolean, @JvmField val items: List<ModelOption>)

class ModelOption(@JvmField val id: String, @JvmField val name: String?)

class DeletedSession(@JvmField val gatewayId: String?, @JvmField val agentId: String, @JvmField val sessionKey: String, @JvmField val scope: String?)

/**
 * What the notification listener forwards to the gateway, worked out from the settings; the
 * listener waits on [changes] and reads [config] again.
 */
class NotificationForwarder(private val repo: ChatRepository) {
    @JvmField val lock = Any()
    @JvmField val changes = SignalQueue()
    @JvmField val config = MutableStateFlow(read())

    /** Delivers the forwarded notifications to the gateway; made on first use, then runs as long as the app. */
    val dispatcher: NotificationDispatcher by lazy {
        NotificationForwardingCalls.create(repo).also { repo.scope.launch { it.run() } }
    }

    fun reconfigure() {
        config.value = read()
    }

    /**
     * Forwards a posted notification ([entry], as DeviceNotificationListenerService.toEntry gives it) as
     * a `notifications.changed` event for the policy's session; false when the policy holds it back.
     */
    fun forward(entry: JsonObject): Boolean {
        val policy = read()
        val payload = JsonObject(entry + ("sessionKey" to JsonPrimitive(policy.sessionKey)))
        return dispatcher.enqueue(GatewayEvent("notifications.changed", payload.toString(), repo.views.mainSessionKey.value))
    }

    private fun read(): NotificationForwardingPolicy = notificationForwardingPolicy(repo.context.packageName)

    /** The forwarding policy as the settings give it now; [ownPackage] is the package that is never forwarded. */
    fun notificationForwardingPolicy(ownPackage: String): NotificationForwardingPolicy {
        val prefs = repo.views.prefs
        val allow = prefs.notificationFilterMode.value == ListMode.Allowlist
        val quiet = prefs.notificationQuietHours.value
        return NotificationForwardingPolicy(
            prefs.notificationForwardingEnabled.value == true,
            repo.sessionKey.value,
            if (allow) NotificationForwardingPolicy.Mode.Allow else NotificationForwardingPolicy.Mode.Block,
            prefs.notificationForwardingPackages.value.toSet(),
            ownPackage,
            prefs.notificationQuietHoursEnabled.value == true,
            quiet?.start,
            quiet?.end,
        )
    }
}

val ChatRepository.sessions: MutableStateFlow<List<SessionEntry>> get() = views.sessions
val ChatRepository.gatewayServerName: MutableStateFlow<String?> get() = views.gatewayServerName
val ChatRepository.isReconnecting: MutableStateFlow<Boolean> get() = views.isReconnecting
val ChatRepository.connectionPhase: MutableStateFlow<ConnectionPhase> get() = views.connectionPhase
val ChatRepository.statusDetail: MutableStateFlow<String?> get() = views.statusDetail
val ChatRepository.gatewayStatus: MutableStateFlow<GatewayStatus> get() = views.gatewayStatus
val ChatRepository.isPairingRequired: MutableStateFlow<Boolean> get() = views.isPairingRequired
val ChatRepository.composerState: MutableStateFlow<ComposerUiState> get() = views.composerState
val ChatRepository.pairingCode: MutableStateFlow<String?> get() = views.pairingCode
val ChatRepository.pairingRequestId: MutableStateFlow<String?> get() = views.pairingRequestId
val ChatRepository.lastErrorMessage: MutableStateFlow<String?> get() = views.lastErrorMessage
val ChatRepository.connectionProblem: MutableStateFlow<ConnectionProblem?> get() = views.connectionProblem
val ChatRepository.activeRunId: MutableStateFlow<String?> get() = views.activeRunId
val ChatRepository.models: MutableStateFlow<List<ModelInfo>> get() = views.models
val ChatRepository.isLoadingModels: MutableStateFlow<Boolean> get() = views.isLoadingModels
val ChatRepository.modelsError: MutableStateFlow<String?> get() = views.modelsError
val ChatRepository.modelProviders: MutableStateFlow<List<GatewayModelProviderSummary>> get() = views.modelProviders
val ChatRepository.providerModels: MutableStateFlow<List<ModelInfo>> get() = views.providerModels
val ChatRepository.isLoadingProviders: MutableStateFlow<Boolean> get() = views.isLoadingProviders
val ChatRepository.providersError: MutableStateFlow<String?> get() = views.providersError
val ChatRepository.slashCommands: MutableStateFlow<List<ChatCommandEntry>> get() = views.slashCommands
val ChatRepository.isSending: MutableStateFlow<Boolean> get() = views.isSending
val ChatRepository.canvasState: MutableStateFlow<CanvasState> get() = views.canvasState
val ChatRepository.historyWindow: MutableStateFlow<HistoryWindow> get() = views.historyWindow
val ChatRepository.defaultAgentId: MutableStateFlow<String?> get() = views.defaultAgentId
val ChatRepository.sessionScope: MutableStateFlow<String?> get() = views.sessionScope
val ChatRepository.messages: MutableStateFlow<List<JsonObject>> get() = views.messages
val ChatRepository.streamingState: MutableStateFlow<StreamingState> get() = views.streamingState
val ChatRepository.toolCalls: MutableStateFlow<List<JsonObject>> get() = views.toolCalls
val ChatRepository.isHistoryLoading: MutableStateFlow<Boolean> get() = views.isHistoryLoading
val ChatRepository.historyError: MutableStateFlow<String?> get() = views.historyError
val ChatRepository.cronDetailState: MutableStateFlow<CronDetailState> get() = views.cronDetailState
val ChatRepository.cronRunsState: MutableStateFlow<CronRunsState> get() = views.cronRunsState
val ChatRepository.cronActionState: MutableStateFlow<CronActionState> get() = views.cronActionState
val ChatRepository.expandedMessageIds: MutableStateFlow<Set<String>> get() = views.expandedMessageIds
val ChatRepository.selectedAttachments: MutableStateFlow<ItemSelection<PendingAttachment>> get() = views.selectedAttachments
val ChatRepository.selectedSessions: MutableStateFlow<ItemSelection<JsonObject>> get() = views.selectedSessions
val ChatRepository.isSelectionMode: MutableStateFlow<Boolean> get() = views.isSelectionMode
val ChatRepository.pinnedSessionKeys: MutableStateFlow<Set<String>> get() = views.pinnedSessionKeys
val ChatRepository.mediaState: MutableStateFlow<MediaState> get() = views.mediaState
val ChatRepository.recorderState: MutableStateFlow<RecorderState> get() = views.recorderState
val ChatRepository.isRecording: MutableStateFlow<Boolean> get() = views.isRecording
val ChatRepository.recordingError: MutableStateFlow<String?> get() = views.recordingError
val ChatRepository.playbackMessageId: MutableStateFlow<String?> get() = views.playbackMessageId
val ChatRepository.transcriptionText: MutableStateFlow<String?> get() = views.transcriptionText
val ChatRepository.transcriptionError: MutableStateFlow<String?> get() = views.transcriptionError
val ChatRepository.cronEditor: MutableStateFlow<CronEditorState> get() = views.cronEditor
val ChatRepository.isCronLoading: MutableStateFlow<Boolean> get() = views.isCronLoading
val ChatRepository.cronError: MutableStateFlow<String?> get() = views.cronError
val ChatRepository.selectedCronJobId: MutableStateFlow<String?> get() = views.selectedCronJobId
val ChatRepository.nodeCapabilities: MutableStateFlow<CapabilityFlags> get() = views.nodeCapabilities
val ChatRepository.cronJobs: MutableStateFlow<List<JsonObject>> get() = views.cronJobs
val ChatRepository.cronStatus: MutableStateFlow<GatewayCronStatus?> get() = views.cronStatus
val ChatRepository.skillsState: MutableStateFlow<SkillsState> get() = views.skillsState
val ChatRepository.skillsError: MutableStateFlow<String?> get() = views.skillsError
val ChatRepository.skills: MutableStateFlow<ItemSelection<JsonObject>> get() = views.skills
val ChatRepository.installedSkills: MutableStateFlow<ItemSelection<JsonObject>> get() = views.installedSkills
val ChatRepository.skillSearchResults: MutableStateFlow<ItemSelection<JsonObject>> get() = views.skillSearchResults
val ChatRepository.skillDetail: MutableStateFlow<JsonObject?> get() = views.skillDetail
val ChatRepository.skillInstallError: MutableStateFlow<String?> get() = views.skillInstallError
val ChatRepository.mainSessionKey: MutableStateFlow<String> get() = views.mainSessionKey
@Suppress("UNCHECKED_CAST")
val ChatRepository.isVoiceWakeListening: StateFlow<Boolean> get() = voiceWake.listeningFlow as StateFlow<Boolean>
val ChatRepository.isVoiceWakeAvailable: StateFlow<Boolean> get() = MutableStateFlow(voiceWake.timeoutTracker.isAvailable())
val ChatRepository.voiceWakeStatus: Flow<String> get() =
    (voiceWake.statusState as StateFlow<*>).map { LocalizedStringsKt.resolveNativeText(it as NativeText) }
val ChatRepository.voiceWakeError: MutableStateFlow<String?> get() = views.voiceWakeError
val ChatRepository.isTalkModeActive: MutableStateFlow<Boolean> get() = views.isTalkModeActive
val ChatRepository.talkModeError: MutableStateFlow<String?> get() = views.talkModeError
val ChatRepository.voiceMode: MutableStateFlow<VoiceMode> get() = views.voiceMode
val ChatRepository.talkTranscript: MutableStateFlow<String?> get() = views.talkTranscript
val ChatRepository.isListening: MutableStateFlow<Boolean> get() = views.isListening
val ChatRepository.isSpeaking: MutableStateFlow<Boolean> get() = views.isSpeaking
val ChatRepository.isThinking: MutableStateFlow<Boolean> get() = views.isThinking
val ChatRepository.isMuted: MutableStateFlow<Boolean> get() = views.isMuted
val ChatRepository.isSpeakerOn: MutableStateFlow<Boolean> get() = views.isSpeakerOn
val ChatRepository.isPushToTalk: MutableStateFlow<Boolean> get() = views.isPushToTalk
val ChatRepository.isTalkConnecting: MutableStateFlow<Boolean> get() = views.isTalkConnecting
val ChatRepository.talkStatus: MutableStateFlow<String> get() = views.talkStatus
val ChatRepository.isCanvasVisible: MutableStateFlow<Boolean> get() = views.isCanvasVisible
val ChatRepository.canvasRevision: MutableStateFlow<Long> get() = views.canvasRevision
val ChatRepository.canvasUpdatedAt: MutableStateFlow<Long> get() = views.canvasUpdatedAt
val ChatRepository.selectedAgentId: MutableStateFlow<String?> get() = views.selectedAgentId
val ChatRepository.pendingApprovals: MutableStateFlow<List<JsonObject>> get() = views.pendingApprovals
val ChatRepository.activeApproval: MutableStateFlow<JsonObject?> get() = views.activeApproval
val ChatRepository.isApprovalBusy: MutableStateFlow<Boolean> get() = views.isApprovalBusy
val ChatRepository.isScreenRecording: MutableStateFlow<Boolean> get() = views.isScreenRecording
val ChatRepository.screenRecordingError: MutableStateFlow<String?> get() = views.screenRecordingError
val ChatRepository.isCameraActive: MutableStateFlow<Boolean> get() = views.isCameraActive
val ChatRepository.flashMode: MutableStateFlow<String> get() = views.flashMode
val ChatRepository.audioRoute: MutableStateFlow<AudioRoute> get() = views.audioRoute
val ChatRepository.cameraError: MutableStateFlow<String?> get() = views.cameraError
val ChatRepository.locationHistory: MutableStateFlow<List<Location>> get() = views.locationHistory
val ChatRepository.grantedPermissions: MutableStateFlow<Set<String>> get() = views.grantedPermissions
val ChatRepository.lastLocation: MutableStateFlow<Location?> get() = views.lastLocation
val ChatRepository.locationError: MutableStateFlow<String?> get() = views.locationError
val ChatRepository.contacts: MutableStateFlow<List<JsonObject>> get() = views.contacts
val ChatRepository.calendarEvents: MutableStateFlow<List<JsonObject>> get() = views.calendarEvents
val ChatRepository.permissionStates: MutableStateFlow<Map<String, Boolean>> get() = views.permissionStates
val ChatRepository.deviceSensors: MutableStateFlow<List<String>> get() = views.deviceSensors
val ChatRepository.deviceStatus: MutableStateFlow<JsonObject?> get() = views.deviceStatus
val ChatRepository.logLines: MutableStateFlow<List<String>> get() = views.logLines
val ChatRepository.hasMoreHistory: MutableStateFlow<Boolean> get() = views.hasMoreHistory
val ChatRepository.attachments: MutableStateFlow<List<PendingAttachment>> get() = views.attachments
val ChatRepository.quickReplies: MutableStateFlow<List<String>> get() = views.quickReplies
val ChatRepository.isExporting: MutableStateFlow<Boolean> get() = views.isExporting
val ChatRepository.isImporting: MutableStateFlow<Boolean> get() = views.isImporting
val ChatRepository.unreadCount: MutableStateFlow<Int> get() = views.unreadCount
val ChatRepository.usageStats: MutableStateFlow<UsageSummary> get() = views.usageStats
val ChatRepository.usageByModel: MutableStateFlow<List<JsonObject>> get() = views.usageByModel
val ChatRepository.instances: MutableStateFlow<List<JsonObject>> get() = views.instances
val ChatRepository.isDiagnosticsRunning: MutableStateFlow<Boolean> get() = views.isDiagnosticsRunning
val ChatRepository.diagnosticsReport: MutableStateFlow<String?> get() = views.diagnosticsReport
val ChatRepository.networkInfo: MutableStateFlow<NetworkSnapshot> get() = views.networkInfo

val ChatRepository.sessionGeneration get() = views.sessionGeneration
val ChatRepository.connectGeneration get() = views.connectGeneration
val ChatRepository.openedSession get() = views.openedSession
val ChatRepository.uploadClient get() = views.uploadClient
val ChatRepository.listenerIds get() = views.listenerIds
val ChatRepository.listeners get() = views.listeners
val ChatRepository.captureGeneration get() = views.captureGeneration
val ChatRepository.cronJobIndex get() = views.cronJobIndex
val ChatRepository.cronRunIndex get() = views.cronRunIndex
val ChatRepository.mode get() = views.mode
val ChatRepository.fixtures get() = views.fixtures
val ChatRepository.fixtureGateway get() = views.fixtureGateway
val ChatRepository.chat get() = views.chat
val ChatRepository.voiceWake get() = views.voiceWake
val ChatRepository.wakeWordGeneration: AtomicLong get() = views.wakeWordGeneration
val ChatRepository.wakeWordsSaving: MutableStateFlow<Boolean> get() = views.wakeWordsSaving
val ChatRepository.wakeWordsMessage: MutableStateFlow<NativeText?> get() = views.wakeWordsMessage

/** Sends the user's wake words to the gateway (voicewake.set); a newer save supersedes this one. */
fun ChatRepository.saveWakeWords(words: List<String>) {
    val generation = wakeWordGeneration.incrementAndGet()
    wakeWordsSaving.value = true
    wakeWordsMessage.value = null
    CoroutineStarters.launch(scope, null, null, VoiceWakeSessionLambda(this, currentScope(), generation, words, System.currentTimeMillis(), null), 3)
}

/** The trigger list of a voicewake reply ({triggers:[...]}), or null when it has none. */
fun ChatRepository.parseWakeTriggers(json: String): List<String>? {
    val triggers = (runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject)?.get("triggers") as? JsonArray ?: return null
    return triggers.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
}

/** Takes the wake words the gateway holds (for gatewayId, as of timestamp): kept as the setting and listened for. */
fun ChatRepository.applyWakeTriggers(triggers: List<String>, gatewayId: String?, timestamp: Long) {
    val prefs = views.prefs
    prefs.putStringList(SettingsStore.KEY_VOICE_WAKE_WORDS, triggers)
    prefs.voiceWakeWords.value = triggers
    voiceWake.setRecognizers(triggers)
}

fun ChatRepository.composer(): ComposerControl = views.composer

fun ChatRepository.notificationForwarder(): NotificationForwarder = views.forwarder

/** The endpoint of the live connection, or null while offline. */
fun ChatRepository.connectedGateway(): GatewayEndpoint? = connectedEndpoint

/** Runs [block] in the repository's scope; a failure is shown as the last error. */
fun ChatRepository.launchRefresh(block: suspend () -> Unit) {
    scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            views.lastErrorMessage.value = e.message ?: e.javaClass.simpleName
        }
    }
}

/** The capabilities the node advertises follow the settings; the gateway is told them again. */
fun ChatRepository.publishCapabilities() {
    val prefs = views.prefs
    views.nodeCapabilities.value = CapabilityFlags(
        prefs.cameraEnabled.value == true,
        prefs.locationMode.value != LocationMode.Off,
        prefs.screenCaptureEnabled.value == true,
        prefs.smsEnabled.value == true,
    )
    advertiseCapabilities()
}

fun ChatRepository.setVoiceMode(mode: VoiceMode, userInitiated: Boolean) {
    views.voiceMode.value = mode
    views.isTalkModeActive.value = mode == VoiceMode.TalkMode
    views.realtimeTalk.setEnabled(mode == VoiceMode.TalkMode)
    views.voiceWake.setSourceActive(views.realtimeTalk, mode == VoiceMode.TalkMode, null)
}

/** Stops what the assistant is saying: the spoken reply of a talk turn and the realtime session's queued audio. */
fun ChatRepository.stopSpeaking() {
    if (views.talkLazy.isInitialized()) views.talk.stopSpeaking()
    views.realtimeTalk.stopSpeaking()
    views.isSpeaking.value = false
}

/** Re-posts the node service's status notification while the service runs. */
fun ChatRepository.refreshForegroundNotification() {
    if (NodeForegroundService.isRunning) NodeForegroundService.start(context)
}

fun ChatRepository.firstSessionAction(predicate: (SessionAction) -> Boolean): SessionAction? =
    SessionAction(gatewaySession()).takeIf(predicate)

fun ChatRepository.runSessionAction(action: SessionAction, block: suspend () -> Unit) {
    chat.runAction(block)
}

suspend fun ChatRepository.renameSession(session: OpenedSession, action: SessionAction, label: String) {
    val current = action.session ?: return
    callGateway(current, "sessions.patch", buildJsonObject { put("key", session.key); put("label", label) }, 15000L)
    // Only while the chat still has it open: a thread opened while the rename was on its way stays the one Reset and Rename act on.
    views.openedSession.update { if (it?.key == session.key) OpenedSession(session.key, label, session.canReset) else it }
    refreshSessions()
}

suspend fun ChatRepository.resetSession(session: OpenedSession, action: SessionAction) {
    val current = action.session ?: return
    callGateway(current, "sessions.reset", buildJsonObject { put("key", session.key) }, 15000L)
    // The transcript is loaded anew rather than emptied: a message sent while the reset was on its way is the gateway's after it.
    if (session.key == sessionKey.value) loadHistory(false)
}

/** "command {params json}" typed by the user, run as [runCommand]. */
suspend fun ChatRepository.runCommandText(text: String): CommandResult {
    val trimmed = text.trim()
    val split = trimmed.indexOfFirst { it.isWhitespace() }
    val name = if (split < 0) trimmed else trimmed.substring(0, split)
    val params = if (split < 0) null else trimmed.substring(split).trim().ifEmpty { null }
    return runCommand(CommandRequest(name, params))
}

/**
 * Calls [method] on the live connection; null while offline or when the call fails (then the last error says why), unless
 * [rethrow] hands the failure to the caller.
 */
suspend fun ChatRepository.gatewayCall(method: String, params: JsonObject?, rethrow: Boolean = false): JsonObject? {
    if (gatewaySession() == null) return null
    val reply = try {
        requestGateway(currentScope(), method, params?.toString(), 15000L)
    } catch (e: java.io.IOException) {
        if (rethrow) throw e
        views.lastErrorMessage.value = e.message ?: e.javaClass.simpleName
        return null
    }
    return if (reply.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(reply) as? JsonObject
}

/** Loads the sessions list; the chat's opened session takes its row's label (another client may have renamed it), main's also under the hello's main key. */
suspend fun ChatRepository.refreshSessions() {
    val load = views.sessionsLoads.incrementAndGet()
    val reply = gatewayCall("sessions.list", null) ?: return
    if (load != views.sessionsLoads.get()) return
    val sessions = SessionEntries.parseList(reply)
    views.sessions.value = sessions
    views.openedSession.update { opened -> opened?.let { o -> sessions.firstOrNull { it.key == o.key || SessionKeys.matchesSessionKey(it.key, o.key, views.mainSessionKey.value) }?.let { OpenedSession(o.key, it.label, o.canReset) } } ?: opened }
}

suspend fun ChatRepository.refreshModels() {
    val load = views.modelsLoads.incrementAndGet()
    views.isLoadingModels.value = true
    try {
        val reply = gatewayCall("models.list", null) ?: return
        if (load != views.modelsLoads.get()) return
        val models = parseModelCatalog(reply["models"] as? JsonArray)
        views.models.value = models
        views.modelsError.value = null
        chat.modelOptions.value = ModelOptions(false, models.map { ModelOption(it.id, it.displayName) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        views.modelsError.value = e.message
    } finally {
        if (load == views.modelsLoads.get()) views.isLoadingModels.value = false
    }
}

/**
 * The providers page's load: models.list in its provider-config view (for the selected agent; refresh asks the gateway to
 * look again), which reports the configured models and the providers {id, displayName, profileCount, status}. A gateway
 * that refuses the view (INVALID_REQUEST) gets the plain models.list, so the page then shows providers from models alone.
 */
suspend fun ChatRepository.refreshModelProviders(refresh: Boolean) {
    if (gatewaySession() == null) return
    val scope = currentScope()
    val agent = views.selectedAgentId.value
    val load = views.providersLoads.incrementAndGet()
    views.isLoadingProviders.value = true
    try {
        val reply = try {
            fetchProviderConfig(agent, refresh) { params -> requestGateway(scope, "models.list", params, 15000L) }
        } catch (e: ResolutionException) {
            requestGateway(scope, "models.list", null, 15000L)
        }
        // The reply for an agent no longer picked is that agent's, and one a later load overtook is older: the picked one keeps its list.
        if (agent != views.selectedAgentId.value || load != views.providersLoads.get()) return
        val body = if (reply.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(reply) as? JsonObject ?: JsonObject(emptyMap())
        views.providerModels.value = parseModelCatalog(body["models"] as? JsonArray)
        views.modelProviders.value = (body["providers"] as? JsonArray).orEmpty().mapNotNull { element ->
            val provider = element as? JsonObject ?: return@mapNotNull null
            val id = (provider["id"] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            GatewayModelProviderSummary(id, (provider["displayName"] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() } ?: formatProviderName(id),
                (provider["profileCount"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull() ?: 0, (provider["status"] as? JsonPrimitive)?.contentOrNull ?: "")
        }
        views.providersError.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The failure of a load that a switch to another gateway ended, for an agent no longer picked, or that a later load overtook, is dropped, as its replies are.
        if (isScopeActive(scope) && agent == views.selectedAgentId.value && load == views.providersLoads.get()) views.providersError.value = e.message ?: e.toString()
    } finally {
        if (load == views.providersLoads.get()) views.isLoadingProviders.value = false
    }
}

suspend fun ChatRepository.refreshCommands() {
    val load = views.commandsLoads.incrementAndGet()
    val reply = gatewayCall("commands.list", null) ?: return
    // A list a later load overtook (the chat shown again meanwhile) is older: the later one stays, as the models list's does.
    if (load != views.commandsLoads.get()) return
    // The parse of the reply (ChatPayloadParser.parseCommandList).
    views.slashCommands.value = ChatPayloadParserBase.parseCommandList(unnamed.Json.DEFAULT, reply.toString()) as List<ChatCommandEntry>
}

/** `cron.list`: the jobs, and each job in the index by id; then `cron.status`. */
suspend fun ChatRepository.refreshCron() {
    val scope = currentScope()
    val load = views.cronLoads.incrementAndGet()
    views.isCronLoading.value = true
    try {
        val reply = gatewayCall("cron.list", null, rethrow = true) ?: return
        if (load != views.cronLoads.get()) return
        val jobs = reply.objects("jobs")
        for (job in jobs) {
            val id = job.jsonText("id") ?: continue
            views.cronJobIndex.put(CronEntry(id, job, CronRequests.parseDetail(job)))
            views.cronRunIndex.put(CronEntry(id, job, null))
        }
        views.cronJobs.value = jobs
        views.cronError.value = null
        // `cron.status`: the scheduler's enabled flag, its job count and next wake (as the list, only while no later load began).
        gatewayCall("cron.status", null, rethrow = true)?.takeIf { load == views.cronLoads.get() }?.let { st ->
            views.cronStatus.value = GatewayCronStatus(
                (st["enabled"] as? JsonPrimitive)?.booleanOrNull == true,
                (st["jobs"] as? JsonPrimitive)?.intOrNull ?: jobs.size,
                (st["nextWakeAtMs"] as? JsonPrimitive)?.longOrNull,
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The failure of a load that a switch to another gateway ended, or that a later load overtook, is dropped, as its replies are.
        if (isScopeActive(scope) && load == views.cronLoads.get()) views.cronError.value = e.message
    } finally {
        if (load == views.cronLoads.get()) views.isCronLoading.value = false
    }
}

/** `status` (skipped while a status is known, unless [force]). */
suspend fun ChatRepository.refreshStatus(force: Boolean) {
    if (!force && views.deviceStatus.value != null) return
    views.deviceStatus.value = gatewayCall("status", null) ?: return
}

/** The transcript of the current session: the latest page, or the one before it. */
suspend fun ChatRepository.loadHistory(older: Boolean): HistoryLoadResult? = chat.loadHistory(null, older)

/** Sends [text] (chat.send) into [sessionKey], else the chat's session; a refusal or lost connection is kept as the last error and returned, null once sent. */
suspend fun ChatRepository.sendMessage(text: String, sessionKey: String?, attachments: List<PendingAttachment> = emptyList(), idempotencyKey: String = java.util.UUID.randomUUID().toString()): String? {
    val key = sessionKey ?: sessionKey()
    views.isSending.value = true
    views.sendingTo.update { it + key }
    try {
        views.activeRunId.value = sendChat(text, null, key, idempotencyKey, attachments)
        return null
    } catch (e: java.io.IOException) {
        views.lastErrorMessage.value = e.message ?: e.javaClass.simpleName
        return views.lastErrorMessage.value
    } finally {
        views.isSending.value = false
        views.sendingTo.update { it - key }
    }
}

/**
 * A "/command" typed in the composer is sent as a chat message; once sent, it goes on the notice line unless [silent] or another
 * session has opened meanwhile (the notice is its own session's, as in [resetSession]). A refusal is returned, as by [sendMessage].
 */
suspend fun ChatRepository.runSlashCommand(command: String, silent: Boolean): String? = sessionKey.value.let { key ->
    sendMessage(command, null).also { if (it == null && !silent && sessionKey.value == key) chat.postNotice(UiText.localized(command)) }
}

/** The model of the session [sessionKey] (none: its default model); the open session's goes through the chat's pick, whose model button and notice follow it. */
fun ChatRepository.setSessionModel(sessionKey: String, model: String?) {
    launchRefresh {
        if (sessionKey == this.sessionKey.value) chat.applyModel(model)
        else gatewayCall("sessions.patch", buildJsonObject { put("key", sessionKey); put("model", model) })
    }
}

suspend fun ChatRepository.pushSetting(key: String, value: String) {
    gatewayCall("config.patch", buildJsonObject { put("key", key); put("value", value) })
}

/** `cron.get` of [job] into the job detail. */
suspend fun ChatRepository.loadCronJob(job: CronEntry) {
    try {
        val reply = gatewayCall("cron.get", CronRequests.forJob(job.id)) ?: return
        val detail = CronRequests.parseDetail((reply["job"] as? JsonObject) ?: reply)
        views.cronJobIndex.update(job) { applyCronDetail(it, detail) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        views.cronDetailState.value = CronDetailFailed(job.id, e.message ?: "")
    }
}

/** `cron.runs` of [runs]' job into the run list, in the place of [loading] (the history's state this load was asked with); asked while offline, it fails as not connected. */
suspend fun ChatRepository.loadCronRuns(runs: CronEntry, loading: CronRunsState) {
    try {
        val reply = gatewayCall("cron.runs", buildJsonObject { put("id", runs.id) }, rethrow = true) ?: throw GatewayClosedException("not connected")
        // Only while the history is still the one this load was asked for: a late answer for an automation left meanwhile (or for
        // one opened again since, whose later load may have shown runs this answer lacks) leaves the open one's.
        views.cronRunsState.update { if (it === loading) LoadedResult(runs.id, reply.objects("entries")) else it }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        views.cronRunsState.update { if (it === loading) CronRunsFailed(runs.id, e.message ?: "") else it }
    }
}

/** Shows [detail] for [job] (a failure when there is none) and returns the job carrying it. */
fun ChatRepository.applyCronDetail(job: CronEntry, detail: GatewayCronJobDetail?): CronEntry {
    views.cronDetailState.value = if (detail != null) CronDetailLoaded(detail) else CronDetailFailed(job.id, "not found")
    return CronEntry(job.id, job.json, detail ?: job.detail)
}

fun ChatRepository.showCronRuns(runs: CronEntry) {
    views.cronRunsState.value = LoadedResult(runs.id, runs.json.objects("entries"))
}

/** The JSON objects of the array [key]. */
internal fun JsonObject.objects(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

internal fun JsonObject.jsonText(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

/**
 * Saves the gateway typed in the manual setup (host, port, TLS; auto-connect when given) and
 * keeps its token and password for the next connect; its stable id becomes the gateway id of the node's identity.
 * Returns the endpoint, or null when the host is blank or the port is not a port number.
 */
fun ChatRepository.saveGatewayConfig(
    host: String,
    port: String,
    token: String?,
    password: String?,
    tls: Boolean,
    fingerprint: String?,
    trustFingerprint: Boolean,
    label: String?,
    remember: Boolean,
    autoConnect: Boolean?,
    allowInsecure: Boolean?,
    useDiscovery: Boolean?,
): GatewayEndpoint? {
    val h = host.trim()
    val p = port.trim().toIntOrNull()
    if (h.isEmpty() || p == null || p !in 1..65535) return null
    val editor = views.prefs.sharedPreferences.edit()
        .putBoolean("gateway.manual.enabled", true)
        .putString("gateway.manual.host", h)
        .putInt("gateway.manual.port", p)
        .putBoolean("gateway.manual.tls", tls)
    if (autoConnect != null) editor.putBoolean(SettingsStore.KEY_AUTO_CONNECT, autoConnect)
    editor.apply()
    if (autoConnect != null) views.prefs.autoConnectEnabled.value = autoConnect
    // Both trimmed and a blank one left out, as resolveEndpointDraft reads the typed auth.
    views.auth = GatewayAuth(sanitize(token), sanitize(password))
    return manualEndpoint(h, p, label, tls).also { views.prefs.identity().gatewayId.value = it.stableId }
}

/** The token and password typed for the gateway, and the bootstrap token a setup gave. */
class GatewayAuth(@JvmField val token: String?, @JvmField val password: String?) {
    @JvmField var bootstrapToken: String? = null
}

private fun manualEndpoint(host: String, port: Int, label: String?, tls: Boolean): GatewayEndpoint =
    GatewayEndpoint("manual|$host|$port", label?.trim()?.ifEmpty { null } ?: host, host, port, null, null, null, tls, null, "", 0)

/** The saved manual gateway, or null when none is saved. */
fun ChatRepository.savedEndpoint(): GatewayEndpoint? {
    val prefs = views.prefs.sharedPreferences
    if (!prefs.getBoolean("gateway.manual.enabled", false)) return null
    val host = prefs.getString("gateway.manual.host", null)?.trim()?.ifEmpty { null } ?: return null
    val port = prefs.getInt("gateway.manual.port", 0).takeIf { it in 1..65535 } ?: return null
    return manualEndpoint(host, port, null, prefs.getBoolean("gateway.manual.tls", false))
}

/**
 * The operator `connect` params, built by OperatorSessionHelper (caps, client info, user agent).
 * With the gateway's shared token or password it asks for the full operator scopes (admin included), otherwise
 * the basic ones. Inline widgets are not advertised: nothing in the app renders them.
 */
fun ChatRepository.operatorConnectParams(): JsonObject {
    val auth = views.auth
    val shared = auth != null && (auth.token != null || auth.password != null)
    return OperatorSessionHelper(views.prefs, null, null, { false }, null, null)
        .connectParams(normalizeStringList(emptyList(), allowRequested = !shared))
        .toJson(auth?.token, auth?.bootstrapToken, auth?.password, null)
}

/**
 * Connects to the saved gateway, in the repository's scope: a screen that started it and goes away
 * mid-connect does not cut it off. A refusal that asks for pairing shows the pairing request; any
 * other failure is the last error. A retry of a dropped connection ends first, so one past its last check connects nothing after it.
 * With [retry] (the start's connect, NodeApp.restoreConnection) a failure [reconnect] tries again is retried as a drop is.
 */
suspend fun ChatRepository.connect(retry: Boolean = false) = scope.launch {
    reconnectJob?.cancelAndJoin()
    val failure = connectSaved() ?: return@launch
    if (retry && isRetryableConnectFailure(failure)) reconnectJob = reconnect(synchronized(scopeLock) { scopeGeneration }, failure)
}.join()

/**
 * Connects the saved gateway again after the operator connection that was up closed with no disconnect asked for
 * (onClosed), or the start's connect failed, by the rule of GatewayConnectCoroutine: an attempt that could not reach the gateway (a
 * socket error, the connect's wait running out, or the gateway's close before its hello) or that the gateway refused as retryable is tried again after the
 * next step of backoffDelaysMs (ChatPayloadParserBase; the last one repeats; each drop starts at the first), or after the
 * retryAfterMs the last refusal ([refused] before the first try) asked for when that is longer; a good
 * handshake ends it, as any other refusal (an auth one) does. Meanwhile the status reads "Reconnecting…". A connect or a
 * disconnect (which cancel [ChatRepository.reconnectJob], even before it runs), like any newer scope generation, stops it.
 */
fun ChatRepository.reconnect(dropped: Long, refused: Exception? = null): Job = scope.launch(start = CoroutineStart.ATOMIC) {
    var generation = dropped
    var failure = refused
    try {
        for (step in 0..Int.MAX_VALUE) {
            views.isReconnecting.value = true
            setStatus(null, "Reconnecting…")
            views.gatewayStatus.value = GatewayStatus(false, "Reconnecting…", endpoint?.name)
            delay(maxOf(ChatPayloadParserBase.backoffDelaysMs.let { it[minOf(step, it.size - 1)] }, failure?.let(::connectRetryAfterMs) ?: 0L))
            if (synchronized(scopeLock) { generation != scopeGeneration }) return@launch
            failure = connectSaved("Reconnecting…") ?: return@launch
            if (!isRetryableConnectFailure(failure) || synchronized(scopeLock) { ++generation != scopeGeneration }) return@launch
        }
    } finally {
        views.isReconnecting.value = false
        if (statusText.value == "Reconnecting…") setStatus(null, "Offline")
        views.gatewayStatus.update { if (it.text == "Reconnecting…") GatewayStatus(false, "Offline", null) else it }
    }
}

/** Whether [reconnect] tries a connect that failed so again: a refusal as its problem says (describeConnectError); a gateway not reached (its socket closed before the hello too), always. */
internal fun isRetryableConnectFailure(failure: Exception): Boolean = describeConnectError(failure)?.isRetryable() ?: (failure.message == "connect timed out" ||
    failure is GatewayClosedException && failure.message.orEmpty().startsWith("closed (") ||
    generateSequence<Throwable>(failure) { it.cause }.any { it is ConnectException || it is NoRouteToHostException || it is UnknownHostException || it is SocketException || it is SocketTimeoutException })

/** Connects the saved gateway, the status reading [label] meanwhile; gives the failure, null once connected (or with no gateway saved). */
private suspend fun ChatRepository.connectSaved(label: String = "Connecting…"): Exception? {
    val endpoint = savedEndpoint() ?: return null
    views.connectionPhase.value = ConnectionConnecting
    views.gatewayStatus.value = GatewayStatus(false, label, endpoint.name)
    views.connectionProblem.value = null
    try {
        val hello = connect(endpoint, operatorConnectParams(), 15000L, label)
        // The connection this connect opened, not the scope now: one a Disconnect landing right after the hello ended shows nothing connected.
        val current = GatewayDataScope(endpoint.stableId, upGeneration)
        if (!isScopeActive(current)) throw CancellationException("connection ended")
        val server = (hello["server"] as? JsonObject)
        val session = (hello["session"] as? JsonObject) ?: (hello["snapshot"] as? JsonObject)
        views.gatewayServerName.value = sanitize(server?.jsonText("name")) ?: sanitize(hello.jsonText("serverName")) ?: endpoint.name
        (session?.jsonText("mainKey") ?: hello.jsonText("mainSessionKey"))?.let { views.mainSessionKey.value = it }
        views.isPairingRequired.value = false
        views.gatewayStatus.value = GatewayStatus(true, "Connected", views.gatewayServerName.value)
        views.sessionGeneration.value++
        views.connectGeneration.value++
        // With voice wake on, the words listened for are the ones this gateway holds, read as the switch turning it on reads them.
        if (views.prefs.voiceWakeEnabled.value) syncVoiceWake()
        // The phone also joins as a node, so the gateway can invoke its commands; a refused node
        // connection leaves the operator connection up. One the gateway asks to approve first asks for pairing, as a refused
        // operator does (the onboarding's node approval): the phase reads connected once the node's answer is in.
        try {
            val nodeParams = ConnectParams("node", emptyList(), emptyList(), emptyList(), emptyMap(),
                OperatorSessionHelper(views.prefs, null, null, null, null, null).clientInfo("node"), OperatorSessionHelper.userAgent())
                .toJson(views.auth?.token, null, views.auth?.password, null)
            connectNode(endpoint, nodeParams, 15000L)
        } catch (e: java.io.IOException) {
            views.lastErrorMessage.value = e.message ?: e.javaClass.simpleName
            views.isPairingRequired.value = ((e as? GatewayRequestException)?.error?.details as? JsonObject)?.jsonText("code") == "PAIRING_REQUIRED"
        }
        // Not once a newer connect (or a disconnect) has replaced this one while its node connected: the phase is that one's.
        if (isScopeActive(current)) views.connectionPhase.value = ConnectionConnected
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = e.message ?: e.javaClass.simpleName
        val pairing = ((e as? GatewayRequestException)?.error?.details as? JsonObject)?.jsonText("code") == "PAIRING_REQUIRED"
        val problem = describeConnectError(e)
        val text = problem?.getMessage() ?: connectFailureLabel(e)
        views.isPairingRequired.value = pairing
        views.lastErrorMessage.value = message
        views.connectionProblem.value = problem
        views.connectionPhase.value = ConnectionFailed(text)
        views.gatewayStatus.value = GatewayStatus(false, if (pairing) "Waiting for pairing" else text, message)
        return e
    }
    return null
}
