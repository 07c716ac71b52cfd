package unnamed
import kotlin.Unit

import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class NodeViewModel(application: Application, store: SavedStateHandle) : AndroidViewModel(application) {
    var chatRepository: ChatRepository? = null
    var unbindRepository: (() -> Unit)? = null
    var gatewayHandle: GatewayHandle? = null
    var statusJob: Job? = null
    var receivedCount: Int = 0
    /**
     * Written and read from both the main thread and Dispatchers.Default coroutines, so these
     * three fields are volatile.
     */
    @Volatile @JvmField var permissionRequester: PermissionManager? = null
    @Volatile @JvmField var foreground: Boolean = false
    /** The onboarding permissions step or setup QR scanner shown last (the step's PermissionStateUpdater, the scanner's camera answer), which a permission answer goes to: on the activity built again too. */
    @Volatile @JvmField var permissionsStepUpdater: Callback3? = null
    /** The phone capabilities page shown last (its Photos switch state, its background-location prompt flag), which the page's permission answers set: on the activity built again too. */
    @Volatile @JvmField var capabilitiesPageStates: Array<SnapshotMutableState>? = null
    @Volatile var runtimeStarting: Boolean = false

    val app: NodeApp = application as NodeApp
    @JvmField val settings: PrefsStore = app.prefs
    @JvmField val uriTypeResolver = app.contentResolver::getType

    @JvmField val activeSessionState = MutableStateFlow<ChatRepository?>(null)
    @JvmField val requestIdCounter = AtomicLong()
    val eventQueue = SignalQueue()
    val queueIdCounter: AtomicLong = app.queuedMessageIds
    val chatQueue: OutgoingQueue = app.chatQueue
    val pendingSignals = SignalQueue()
    val connectionGate = ConnectionGate(16)
    val countLock = Any()

    val requestedTab = MutableStateFlow<NavSection?>(null)
    val requestedTabFlow: StateFlow<NavSection?> = requestedTab
    val pendingNavigation = MutableStateFlow<Any?>(null)
    val busy = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = busy
    val composerInsertion = MutableStateFlow<ComposerInsertion?>(null)
    val composerInsertionFlow: StateFlow<ComposerInsertion?> = composerInsertion
    val composerInsertionLock = Any()
    /** Held while a received intent is read and handed on (handleLock): shares land one at a time, in the order they came. */
    val handleLock = Mutex()
    /** The files of the last share (ShareResult.attachments, and how many it left out), until the chat screen stages them. */
    val sharedFiles = MutableStateFlow<ShareResult?>(null)
    /** The chat composer's staged attachments by target (SessionHost's), kept with the view model across a configuration change as the drafts are. */
    @JvmField val stagedAttachments = MutableStateFlow<Map<ChatTarget, List<PendingAttachment>>>(emptyMap())
    @JvmField val stagedBatches: MutableMap<ChatTarget, AttachmentBatch> = LinkedHashMap()
    @JvmField val stagingErrors = MutableStateFlow<Map<ChatTarget, StagingError>>(emptyMap())

    @JvmField val draftStore: ComposerDraftStore = run {
        val encoded = store.get<List<String>>("chat-composer-text-drafts")
        // Each saved record is 8 strings: kind, five session fields, then two payload fields.
        val restored = if (encoded != null && encoded.size % 8 == 0) {
            val drafts = LinkedHashMap<SessionRef, String>()
            val pendingSends = ArrayList<PendingSend>()
            // Each chunk is one record. entry[0] is the kind, subList(1, 6) covers indices 1 to 5,
            // and entry[6] and entry[7] are the payload. A saved list of 16 strings gives two
            // records. A list of 12 fails the size check above, and every record in it is dropped.
            for (entry in encoded.chunked(8)) {
                // A record whose session fields do not decode is skipped; the records around it
                // are still restored. An unknown kind also falls through the when and is ignored.
                val session = SessionRefs.decode(entry.subList(1, 6)) ?: continue
                when (entry[0]) {
                    "pending-send" -> if (entry[6].isNotEmpty()) {
                        // A pending send needs a non-empty entry[6]. Entry[7] is kept even when it
                        // is empty.
                        pendingSends.add(PendingSend(session, entry[6], entry[7]))
                    }
                    "draft" -> if (entry[7].isNotEmpty()) {
                        // Keyed by session (on the gateway entry[6] names), so a later draft record for the same session
                        // overwrites the earlier text.
                        drafts[session.copy(gatewayId = entry[6].ifEmpty { null })] = entry[7]
                    }
                    "pending-send-without-input" -> if (entry[6].isNotEmpty()) {
                        pendingSends.add(PendingSend(session, entry[6], null))
                    }
                }
            }
            RestoredDrafts(drafts, pendingSends)
        } else {
            RestoredDrafts(emptyMap(), emptyList())
        }
        // Every state change is written back under the same key it was read from, so drafts and
        // pending sends survive recreation of the saved state.
        ComposerDraftStore(restored) { state -> store["chat-composer-text-drafts"] = state }
    }
    val draftLock = Any()

    init {
        val pending = draftStore.pendingSends
        if (pending.isNotEmpty()) {
            // Runs in viewModelScope, so clearing the ViewModel cancels any resends not yet done.
            // requireRepository binds a repository if none is bound yet.
            viewModelScope.launch { pending.forEach { requireRepository().chat.resend(it) } }
        }
    }

    val queuedMessages = chatQueue.items
    val queueState = chatQueue.queueState
    val receivedEvents = MutableStateFlow(0L)
    val receivedEventsFlow: StateFlow<Long> = receivedEvents.asStateFlow()
    val lastSendError = MutableStateFlow<SendError?>(null)
    val lastSendErrorFlow: StateFlow<SendError?> = lastSendError
    val overlayVisible = MutableStateFlow(false)
    val overlayVisibleFlow: StateFlow<Boolean> = overlayVisible
    /**
     * transformLatest drops the previous repository's collection when another is bound. Property
     * initializers run in declaration order, so activeSessionState must be declared above this and
     * above every runtimeState call.
     */
    val hasRepository: StateFlow<Boolean> = activeSessionState
        .transformLatest { repo -> emit(repo != null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val sessions = runtimeState(emptyList()) { it.sessions }
    /** The threads list's scope (the gateway and the session scope): its collapsed threads and dialogs reset when it changes. */
    val projectKey = runtimeState("") { repo -> combine(settings.identity().gatewayId, repo.sessionScope) { gateway, scope -> gateway.orEmpty() + "|" + scope.orEmpty() } }
    /** Whether the threads list asks for archived threads. */
    val showArchived = MutableStateFlow(false)
    /** Group names kept besides the ones the threads are filed under. */
    val groupNames = MutableStateFlow<List<String>>(emptyList())

    val notificationForwardingEnabled = settings.notificationForwardingEnabled
    /** Whether notifications can be forwarded: this app's notification listener has access (asked each time it is read). */
    val forwardingAvailable: StateFlow<Boolean> get() = MutableStateFlow(NotificationSettingsHelper.isNotificationListenerEnabled(app))
    val notificationFilterMode = settings.notificationFilterMode
    val notificationAllowList = settings.notificationAllowList
    val notificationBlockList = settings.notificationBlockList
    val notificationQuietHoursEnabled = settings.notificationQuietHoursEnabled
    val notificationQuietHours = settings.notificationQuietHours
    val notificationIncludeContent = settings.notificationIncludeContent

    init {
        settings.notificationRateLimit
    }

    val isGatewayConnected = runtimeState(false) { it.isGatewayConnected }
    /** Moves with each connect once its hello (the scopes it grants) is in, also when the connected flag shows no change, and with each thread opened. */
    val sessionGeneration = runtimeState(0L) { it.sessionGeneration }
    /** Moves with each connect's hello alone. */
    val connectGeneration = runtimeState(0L) { it.connectGeneration }
    val gatewayServerName = runtimeState(null) { it.gatewayServerName }
    val isNodeConnected = runtimeState(false) { it.isNodeConnected }
    val isReconnecting = runtimeState(false) { it.isReconnecting }
    val connectionPhase = runtimeState(ConnectionIdle) { it.connectionPhase }
    /** LAN discovery of gateways (NSD), browsing while this view model lives; the gateway details list them. */
    @JvmField val gatewayDiscovery = NsdRegistry(application).also { it.start() }
    val discoveredGateways: StateFlow<List<GatewayEndpoint>> = gatewayDiscovery.gateways

    /** The channels screen's load state: data is the last channels.status answer (GatewayChannelsSummary), message a failure. */
    @JvmField val channels = MutableStateFlow(StatusHolder(null, false, null))
    /** Whether the gateway is connected, under the name the channels screen reads it by: it loads the channels on each connect. */
    @JvmField val refreshing: StateFlow<Boolean> = isGatewayConnected

    /** The states whose load was asked for while one of theirs ran. */
    private val reloadsDue = java.util.concurrent.ConcurrentHashMap.newKeySet<MutableStateFlow<StatusHolder>>()

    /**
     * Loads into [state] what [load] answers from the connected gateway: one load at a time (one asked for meanwhile runs
     * once it ends, so a change made meanwhile shows), the last data kept on failure (the failure is the message) and on
     * cancellation. A load that a switch to another gateway overtook leaves the state as the switch left it (one asked for meanwhile
     * runs once more after the next gateway's first load of that state ends).
     */
    private fun loadStatus(state: MutableStateFlow<StatusHolder>, load: suspend (ChatRepository) -> Any?) {
        val repo = activeSessionState.value ?: return
        val current = state.value
        if (current.loading) {
            reloadsDue += state
            return
        }
        val gateway = gatewayId.value
        state.value = StatusHolder(current.data, true, null)
        viewModelScope.launch {
            val loaded = try {
                StatusHolder(load(repo), false, null)
            } catch (e: CancellationException) {
                state.value = StatusHolder(current.data, false, null)
                throw e
            } catch (e: Exception) {
                // The data now held: another agent picked meanwhile has taken the memory status off.
                StatusHolder(state.value.data, false, StringWrapper(e.message ?: e.toString()))
            }
            if (gateway != gatewayId.value) return@launch
            state.value = loaded
            if (reloadsDue.remove(state)) loadStatus(state, load)
        }
    }

    /** Loads channels.status of the connected gateway into [channels]; one load at a time, the last data kept on failure. */
    fun refreshChannels() {
        loadStatus(channels) { it.loadChannelsStatus(it.currentScope()) }
    }

    /** The skills page's installed list: data is the last skills.status report (AutomationGroup), message a failure. */
    @JvmField val skillsStatus = MutableStateFlow(StatusHolder(null, false, null))
    /** The skills page's browse tab: the last ClawHub search's skills and the last install's message or failure. */
    @JvmField val clawHub = MutableStateFlow(ClawHubState(emptyList(), false, null, null))
    @JvmField val clawHubSearching = MutableStateFlow(false)
    @JvmField val clawHubInstalling = MutableStateFlow(false)

    /** Loads skills.status of the connected gateway into [skillsStatus]; one load at a time, the last report kept on failure. */
    fun refreshSkills() {
        loadStatus(skillsStatus) { it.loadSkillsStatus() }
    }

    /** Enables or disables an installed skill (skills.update), then loads the report again; a refusal is the status message. */
    fun setSkillEnabled(key: String, enabled: Boolean) {
        val repo = activeSessionState.value ?: return
        val scope = repo.currentScope()
        viewModelScope.launch {
            try {
                repo.updateSkill(key, enabled)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // As a ClawHub install's: the failure of a change that a switch to another gateway ended is dropped.
                if (!repo.isScopeActive(scope)) return@launch
                skillsStatus.value = StatusHolder(skillsStatus.value.data, skillsStatus.value.loading, StringWrapper(e.message ?: e.toString()))
                return@launch
            }
            refreshSkills()
        }
    }

    /** Searches ClawHub (skills.search) for [query]; a blank query searches nothing. */
    fun searchClawHubSkills(query: String) {
        val repo = activeSessionState.value ?: return
        val text = query.trim()
        if (text.isEmpty() || clawHubSearching.value) return
        clawHubSearching.value = true
        val scope = repo.currentScope()
        val gateway = gatewayId.value
        viewModelScope.launch {
            try {
                val results = repo.searchClawHubSkills(text)
                // As loadStatus: a reply that comes in once the page is another gateway's (its id moves on before the connection's scope does) is dropped.
                if (gateway == gatewayId.value) clawHub.value = ClawHubState(results, true, clawHub.value.message, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The failure of a search that a switch to another gateway ended, or that comes once the page is another gateway's, is dropped, as its replies are.
                if (repo.isScopeActive(scope) && gateway == gatewayId.value) clawHub.value = ClawHubState(clawHub.value.results, clawHub.value.searched, clawHub.value.message, e.message ?: e.toString())
            } finally {
                clawHubSearching.value = false
            }
        }
    }

    /** Installs a ClawHub skill (skills.install; the gateway reviews the release first); its answer is the browse tab's message. */
    fun reviewClawHubSkillInstall(skill: GatewayClawHubSkillSummary) {
        val repo = activeSessionState.value ?: return
        if (clawHubInstalling.value) return
        clawHubInstalling.value = true
        val scope = repo.currentScope()
        val gateway = gatewayId.value
        viewModelScope.launch {
            try {
                val message = repo.installClawHubSkill(skill) ?: "Installed ${skill.name}."
                if (gateway != gatewayId.value) return@launch
                clawHub.value = ClawHubState(clawHub.value.results, clawHub.value.searched, message, null)
                refreshSkills()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // As a search's: the failure of an install that a switch to another gateway ended, or that comes once the page is another gateway's, is dropped.
                if (repo.isScopeActive(scope) && gateway == gatewayId.value) clawHub.value = ClawHubState(clawHub.value.results, clawHub.value.searched, null, e.message ?: e.toString())
            } finally {
                clawHubInstalling.value = false
            }
        }
    }

    /** Dismisses the browse tab's install message and failure. */
    fun clearClawHubSkillMessage() {
        clawHub.value = ClawHubState(clawHub.value.results, clawHub.value.searched, null, null)
    }

    /** The Skill Workshop (settings route Updates): the proposals last listed (UpdateList) and the page's load, failure and notice. */
    @JvmField val skillProposals = MutableStateFlow(UpdateList(null, emptyList<Any>()))
    @JvmField val skillProposalsLoading = MutableStateFlow(false)
    @JvmField val skillProposalsError = MutableStateFlow<String?>(null)
    @JvmField val skillProposalsNotice = MutableStateFlow<String?>(null)
    /** The proposal whose draft is being inspected, and the one whose review decision is being sent. */
    @JvmField val skillProposalInspecting = MutableStateFlow<String?>(null)
    @JvmField val skillProposalDeciding = MutableStateFlow<String?>(null)
    /** The proposals whose confirmed decision is on its way or waits behind another's, each with its agent (two agents' proposals may share an id). */
    @JvmField val skillProposalDecisions = MutableStateFlow<Set<kotlin.Pair<String?, String>>>(emptySet())

    /** The ids of the listed agent's proposals being decided. */
    fun listedSkillProposalDecisions(): Set<String> = skillProposalDecisions.value.filter { it.first == skillProposals.value.agentId }.mapTo(HashSet()) { it.second }

    /** Counts the list loads asked for (and the one a connection's end cuts off); the page reads it to tell a load in from an opening. */
    @JvmField val skillProposalsGeneration = MutableStateFlow(0L)
    /** The agent whose proposal [skillProposalInspecting] is (another agent's proposal may have the same id). */
    private var skillProposalInspectingAgent: String? = null

    /** Lists the proposals of [agentId] (blank: the gateway's default agent) into [skillProposals]; the last request's answer wins. */
    fun refreshSkillProposals(agentId: String?) {
        val repo = activeSessionState.value ?: return
        val agent = agentId?.trim()?.takeIf { it.isNotEmpty() }
        val generation = skillProposalsGeneration.updateAndGet { it + 1 }
        // The list, its failure and a decision's word are its agent's: another agent's are not shown while this one loads.
        if (agent != skillProposals.value.agentId) {
            skillProposals.value = UpdateList(agent, emptyList<Any>())
            skillProposalsError.value = null
            skillProposalsNotice.value = null
        }
        skillProposalsLoading.value = true
        val scope = repo.currentScope()
        viewModelScope.launch {
            try {
                val items = repo.loadSkillProposals(agent)
                if (generation == skillProposalsGeneration.value) {
                    skillProposals.value = UpdateList(agent, items)
                    skillProposalsError.value = null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // As a decision's: the failure of a load that the connection's end (a switch, Sign Out) cut off is dropped.
                if (generation == skillProposalsGeneration.value && repo.isScopeActive(scope)) skillProposalsError.value = e.message ?: e.toString()
            } finally {
                if (generation == skillProposalsGeneration.value) skillProposalsLoading.value = false
            }
        }
    }

    /** A proposal was opened: its draft is inspected unless it is already loaded. */
    fun selectSkillProposal(id: String, agentId: String?) {
        val item = skillProposals.value.items.firstOrNull { (it as UpdateItem).id == id } as UpdateItem?
        if (item != null && item.content == null) inspectSkillProposal(id, agentId)
    }

    /** Loads a proposal's draft (skills.proposals.inspect) into its entry of [skillProposals]; [skillProposalInspecting] is the one asked for last. */
    fun inspectSkillProposal(id: String, agentId: String?) {
        val repo = activeSessionState.value ?: return
        val agent = agentId?.trim()?.takeIf { it.isNotEmpty() }
        if (skillProposalInspecting.value == id && skillProposalInspectingAgent == agent) return
        skillProposalInspecting.value = id
        skillProposalInspectingAgent = agent
        val scope = repo.currentScope()
        viewModelScope.launch {
            try {
                val detail = repo.inspectSkillProposal(id, agent)
                // As its failure: only while its agent's list is shown with the proposal, so another agent's list (one of the same id too) keeps its own.
                if (agent != skillProposals.value.agentId || skillProposals.value.items.none { (it as UpdateItem).id == id }) return@launch
                skillProposalsError.value = null
                if (detail != null) {
                    val list = skillProposals.value
                    skillProposals.value = UpdateList(list.agentId, list.items.map { if ((it as UpdateItem).id == detail.id) detail else it })
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only while its agent's list is shown with the proposal, as its draft lands only then (another agent's list shows none of its failure), and not once the connection's end cut it off.
                if (agent == skillProposals.value.agentId && skillProposals.value.items.any { (it as UpdateItem).id == id } && repo.isScopeActive(scope)) skillProposalsError.value = e.message ?: e.toString()
            } finally {
                if (skillProposalInspectingAgent == agent) skillProposalInspecting.compareAndSet(id, null)
            }
        }
    }

    /** One review decision at a time: one confirmed while another is on its way is sent once that one is answered. */
    private val decisions = Mutex()

    /** Sends a confirmed review decision on a proposal of the listed agent and shows the gateway's word on it; lists again when it was taken. */
    fun resolveSkillProposal(requestId: String, note: String?, action: PairingDecision) {
        val repo = activeSessionState.value ?: return
        val agent = skillProposals.value.agentId
        val scope = repo.currentScope()
        skillProposalDecisions.update { it + (agent to requestId) }
        viewModelScope.launch {
            decisions.lock()
            skillProposalDeciding.value = requestId
            try {
                // One confirmed behind another on its way is its gateway's: a switch meanwhile does not send it to the next one.
                if (repo.currentScope().stableId != scope.stableId) return@launch
                val notice = repo.decideSkillProposal(action, requestId, agent, note)
                // As a draft's: the word on a decision, and its list, are its agent's, shown only while that agent's list is.
                if (agent != skillProposals.value.agentId) return@launch
                skillProposalsNotice.value = notice
                skillProposalsError.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // As a ClawHub install's: the failure of a decision that a switch to another gateway ended is dropped; as a
                // draft's, that of a decision on another agent's proposal than the listed agent's too.
                if (!repo.isScopeActive(scope) || agent != skillProposals.value.agentId) return@launch
                skillProposalsError.value = e.message ?: e.toString()
                skillProposalsNotice.value = null
                return@launch
            } finally {
                skillProposalDeciding.value = null
                skillProposalDecisions.update { it - (agent to requestId) }
                decisions.unlock()
            }
            refreshSkillProposals(agent)
        }
    }

    /** The health page's recent gateway log lines: data is the last logs.tail answer (GatewayLogsSummary), message a failure. */
    @JvmField val healthLogs = MutableStateFlow(StatusHolder(null, false, null))

    /** Loads logs.tail of the connected gateway into [healthLogs]; one load at a time, the last lines kept on failure. */
    fun refreshHealthLogs() {
        loadStatus(healthLogs) { it.loadLogs(it.currentScope()) }
    }

    /** The memory (dreaming) page's load state: data is the active agent's GatewayDreamingSummary, message a failure. */
    @JvmField val memoryStatus = MutableStateFlow(StatusHolder(null, false, null))

    /** The active agent's id (the current session's agent; empty when none is known). */
    fun currentAgentId(): String = currentSessionRef().agentId.orEmpty()

    /**
     * Loads doctor.memory.status and the dream diary of the active agent into [memoryStatus]; one load at a time, so
     * when the active agent changes while it runs the load is made again for the agent now active.
     */
    fun refreshDreaming() {
        loadStatus(memoryStatus) {
            var agent: String
            var summary: GatewayDreamingSummary
            do {
                // The default agent is known from the gateway's agents list: with no active agent known yet, it loads first.
                if (currentAgentId().isEmpty()) it.refreshAgents()
                agent = currentAgentId()
                summary = it.loadMemoryStatus(it.currentScope(), agent)
            } while (agent != currentAgentId())
            summary
        }
    }

    init {
        runtimeState("Offline") { it.statusText }
        runtimeState(null) { it.statusDetail }
    }

    val gatewayStatus = runtimeState(GatewayStatus(false, "Offline", null)) { it.gatewayStatus }
    val isPairingRequired = runtimeState(false) { it.isPairingRequired }
    val composerState = runtimeState(ComposerUiState()) { it.composerState }
    val pairingCode = runtimeState(null) { it.pairingCode }
    val pairingRequestId = runtimeState(null) { it.pairingRequestId }
    val lastErrorMessage = runtimeState(null) { it.lastErrorMessage }
    val connectionProblem = runtimeState(null) { it.connectionProblem }
    val activeRunId = runtimeState(null) { it.activeRunId }
    val agents = runtimeState(emptyList()) { it.agents }
    val models = runtimeState(emptyList()) { it.models }
    val isLoadingModels = runtimeState(false) { it.isLoadingModels }
    val modelsError = runtimeState(null) { it.modelsError }
    val modelProviders = runtimeState(emptyList()) { it.modelProviders }
    val providerModels = runtimeState(emptyList()) { it.providerModels }
    val isLoadingProviders = runtimeState(false) { it.isLoadingProviders }
    val providersError = runtimeState(null) { it.providersError }
    val slashCommands = runtimeState(emptyList()) { it.slashCommands }
    val modelFavorites = settings.modelFavorites
    val preferredModel = settings.preferredModel
    val customModels = settings.customModels
    val sidebarPageOrder = settings.sidebarPageOrder
    val sidebarHiddenPages = settings.sidebarHiddenPages
    val isSending = runtimeState(false) { it.isSending }
    val canvasState = runtimeState(CanvasState()) { it.canvasState }
    val historyWindow = runtimeState(HistoryWindow(PageCursor(CursorStart), PageCursor(CursorStart))) { it.historyWindow }
    val defaultAgentId = runtimeState(null) { it.defaultAgentId }
    val sessionScope = runtimeState(null) { it.sessionScope }
    val messages = runtimeState(emptyList()) { it.messages }
    val streamingState = runtimeState(StreamingState(false, 0, null)) { it.streamingState }
    val toolCalls = runtimeState(emptyList()) { it.toolCalls }
    val isHistoryLoading = runtimeState(false) { it.isHistoryLoading }
    val historyError = runtimeState(null) { it.historyError }
    val cronDetailState = runtimeState(CronDetailIdle) { it.cronDetailState }
    val cronRunsState = runtimeState(CronRunsIdle) { it.cronRunsState }
    val cronActionState = runtimeState(CronActionIdle) { it.cronActionState }
    val expandedMessageIds = runtimeState(emptySet()) { it.expandedMessageIds }
    val selectedAttachments = runtimeState(ItemSelection()) { it.selectedAttachments }
    val selectedSessions = runtimeState(ItemSelection()) { it.selectedSessions }
    val isSelectionMode = runtimeState(false) { it.isSelectionMode }
    val pinnedSessionKeys = runtimeState(emptySet()) { it.pinnedSessionKeys }
    val mediaState = runtimeState(MediaState()) { it.mediaState }
    val recorderState = runtimeState(RecorderState()) { it.recorderState }
    val isRecording = runtimeState(false) { it.isRecording }
    val recordingError = runtimeState(null) { it.recordingError }
    val playbackMessageId = runtimeState(null) { it.playbackMessageId }
    val transcriptionText = runtimeState(null) { it.transcriptionText }
    val transcriptionError = runtimeState(null) { it.transcriptionError }
    val cronEditor = runtimeState(CronEditorState()) { it.cronEditor }
    val isCronLoading = runtimeState(false) { it.isCronLoading }
    val cronError = runtimeState(null) { it.cronError }
    val selectedCronJobId = runtimeState(null) { it.selectedCronJobId }
    val nodeCapabilities = runtimeState(CapabilityFlags(false, false, false, false)) { it.nodeCapabilities }
    val cronJobs = runtimeState(emptyList()) { it.cronJobs }
    val cronStatus = runtimeState<GatewayCronStatus?>(null) { it.cronStatus }
    val cronNotice = runtimeState<AutomationError?>(null) { it.noticeEvents }
    val skillsState = runtimeState(SkillsIdle) { it.skillsState }
    val skillsError = runtimeState(null) { it.skillsError }
    val skills = runtimeState(ItemSelection()) { it.skills }
    val installedSkills = runtimeState(ItemSelection()) { it.installedSkills }
    val skillSearchResults = runtimeState(ItemSelection()) { it.skillSearchResults }
    val skillDetail = runtimeState(null) { it.skillDetail }
    val skillInstallError = runtimeState(null) { it.skillInstallError }
    val mainSessionKey = runtimeState("main") { it.mainSessionKey }
    val nodeName = settings.nodeName
    val cameraEnabled = settings.cameraEnabled
    val locationMode = settings.locationMode
    val locationPreciseEnabled = settings.locationPreciseEnabled
    val screenCaptureEnabled = settings.screenCaptureEnabled
    val smsEnabled = settings.smsEnabled
    val contactsEnabled = settings.contactsEnabled
    val calendarEnabled = settings.calendarEnabled
    val deviceId = settings.identity().deviceId
    val gatewayId = settings.identity().gatewayId
    val deviceName = settings.identity().deviceName
    val onboardingCompleted = settings.onboardingCompleted
    val autoConnectEnabled = settings.autoConnectEnabled
    val talkVoiceId = settings.talkVoiceId
    val talkInterruptEnabled = settings.talkInterruptEnabled
    val voiceWakeEnabled = settings.voiceWakeEnabled
    val voiceWakeWords = settings.voiceWakeWords
    val isVoiceWakeListening = runtimeState(false) { it.isVoiceWakeListening }
    val isVoiceWakeAvailable = runtimeState(false) { it.isVoiceWakeAvailable }
    val voiceWakeStatus = runtimeState("Off") { it.voiceWakeStatus }
    val voiceWakeError = runtimeState(null) { it.voiceWakeError }
    val wakeWordsSaving = runtimeState(false) { it.wakeWordsSaving }
    val wakeWordsMessage = runtimeState(null) { it.wakeWordsMessage }
    val lastWakeCommand = runtimeState(null) { it.views.lastWakeCommand }
    val speakerEnabled = settings.speakerEnabled
    val preferredAudioInputDevice = settings.preferredAudioInputDevice
    val isTalkModeActive = runtimeState(false) { it.isTalkModeActive }
    val talkModeError = runtimeState(null) { it.talkModeError }
    val themeMode = settings.themeMode
    val accentColor = settings.accentColor
    val fontScale = settings.fontScale
    val compactMode = settings.compactMode
    val showToolCalls = settings.showToolCalls
    val hapticsEnabled = settings.hapticsEnabled
    val keepScreenOn = settings.keepScreenOn
    val layoutState = MutableStateFlow(LayoutState())
    val layout: StateFlow<LayoutState> = layoutState.asStateFlow()
    val pendingPermissionPrompt = MutableStateFlow<Any?>(null)
    val permissionPrompt: StateFlow<Any?> = pendingPermissionPrompt.asStateFlow()
    val voiceMode = runtimeState(VoiceMode.Off) { it.voiceMode }
    val talkTranscript = runtimeState(null) { it.talkTranscript }
    val isListening = runtimeState(false) { it.isListening }
    val isSpeaking = runtimeState(false) { it.isSpeaking }
    val isThinking = runtimeState(false) { it.isThinking }
    val isMuted = runtimeState(false) { it.isMuted }
    val isSpeakerOn = runtimeState(false) { it.isSpeakerOn }
    val isPushToTalk = runtimeState(false) { it.isPushToTalk }
    val isTalkConnecting = runtimeState(false) { it.isTalkConnecting }
    val talkStatus = runtimeState("Off") { it.talkStatus }
    val sessionKey = runtimeState("main") { it.sessionKey }
    val isCanvasVisible = runtimeState(false) { it.isCanvasVisible }
    val canvasRevision = runtimeState(0L) { it.canvasRevision }
    val canvasUpdatedAt = runtimeState(0L) { it.canvasUpdatedAt }
    val selectedAgentId = runtimeState(null) { it.selectedAgentId }
    /** What the workspace files page (FilePreviewUi.showFileEntry) starts over on: the gateway, and the agent whose workspace it shows. */
    @JvmField val serverIdFlow: StateFlow<String?> = gatewayId
    @JvmField val rootPathFlow: StateFlow<String?> = selectedAgentId

    init {
        // The pages' data is the gateway's it was loaded from: on a switch to another gateway (its id, which the workspace files page
        // starts over on) the channels, skills, Skill Workshop proposals, logs and memory status go; each page loads the new one's on its connect.
        // The browse tab's ClawHub search results and install message go too (a search is the user's, on the gateway it is made on),
        // and the threads list's group names (made for that gateway's threads).
        viewModelScope.launch {
            gatewayId.collect {
                listOf(channels, skillsStatus, healthLogs, memoryStatus).forEach { it.value = StatusHolder(null, false, null) }
                groupNames.value = emptyList()
                clawHub.value = ClawHubState(emptyList(), false, null, null)
                skillProposals.value = UpdateList(null, emptyList<Any>())
                // Its load, failure and notice go too, and a proposals load the switch overtook leaves the page so (as in loadStatus).
                skillProposalsGeneration.updateAndGet { it + 1 }
                skillProposalsLoading.value = false
                skillProposalsError.value = null
                skillProposalsNotice.value = null
            }
        }
        // The memory status is the active agent's (picked, else the default): another one takes it off (a load running goes on for it).
        viewModelScope.launch { combine(selectedAgentId, defaultAgentId) { picked, default -> picked ?: default }.distinctUntilChanged().collect { memoryStatus.update { StatusHolder(null, it.loading, null) } } }
    }
    val pendingApprovals = runtimeState(emptyList()) { it.pendingApprovals }
    val activeApproval = runtimeState(null) { it.activeApproval }
    val isApprovalBusy = runtimeState(false) { it.isApprovalBusy }
    /** The gateway overview's approvals panel: the pending exec approvals, the list load, its status line and the active prompt. */
    val execApprovals: StateFlow<ExecApprovalsState> = runtimeState(ExecApprovalsState(emptyList(), false, null, null)) { repo ->
        combine(repo.pendingApprovals, repo.activeApproval, repo.isApprovalBusy, repo.views.approvalStatus, repo.views.resolvingApprovals.combine(repo.views.approvalErrors) { resolving, errors -> resolving to errors }) { pending, active, busy, status, (resolving, errors) ->
            execApprovalsState(pending, active, busy, status, resolving, errors)
        }
    }
    val isScreenRecording = runtimeState(false) { it.isScreenRecording }
    val screenRecordingError = runtimeState(null) { it.screenRecordingError }
    val isCameraActive = runtimeState(false) { it.isCameraActive }
    val flashMode = runtimeState("off") { it.flashMode }
    val audioRoute = runtimeState(AudioRoute.Automatic) { it.audioRoute }
    val cameraError = runtimeState(null) { it.cameraError }
    val locationHistory = runtimeState(emptyList()) { it.locationHistory }
    val grantedPermissions = runtimeState(emptySet()) { it.grantedPermissions }
    val lastLocation = runtimeState(null) { it.lastLocation }
    val locationError = runtimeState(null) { it.locationError }
    val contacts = runtimeState(emptyList()) { it.contacts }
    val calendarEvents = runtimeState(emptyList()) { it.calendarEvents }
    val permissionStates = runtimeState(emptyMap()) { it.permissionStates }
    val deviceSensors = runtimeState(emptyList()) { it.deviceSensors }
    val deviceStatus = runtimeState(null) { it.deviceStatus }
    val logLines = runtimeState(emptyList()) { it.logLines }
    val hasMoreHistory = runtimeState(false) { it.hasMoreHistory }
    val attachments = runtimeState(emptyList()) { it.attachments }
    val quickReplies = runtimeState(emptyList()) { it.quickReplies }
    val isExporting = runtimeState(false) { it.isExporting }
    val isImporting = runtimeState(false) { it.isImporting }
    val unreadCount = runtimeState(0) { it.unreadCount }
    /** How many chat runs are still streaming (the gateway overview's Active Runs). */
    val activeRuns = runtimeState(0) { it.chat.activeRuns }
    /** The chat runs by runId (the overview's active agent card counts its agent's). */
    val chatRuns = runtimeState(emptyMap()) { it.chatRuns }
    val usageStats = runtimeState(UsageSummary()) { it.usageStats }
    val usageByModel = runtimeState(emptyList()) { it.usageByModel }
    val instances = runtimeState(emptyList()) { it.instances }
    val isDiagnosticsRunning = runtimeState(false) { it.isDiagnosticsRunning }
    val diagnosticsReport = runtimeState(null) { it.diagnosticsReport }
    val networkInfo = runtimeState(NetworkSnapshot()) { it.networkInfo }
    val canvasDebugStatusEnabled = settings.canvasDebugStatusEnabled
    val debugLogging = settings.debugLogging
    val developerMode = settings.developerMode
    val releaseIntroSeenVersion = settings.releaseIntroSeenVersion
    val releaseIntroVisible = MutableStateFlow(false)
    val startScreen = settings.startScreen
    /**
     * Read once at construction. Later changes to startScreen do not update this flow.
     */
    val startsWithNewChat = MutableStateFlow(settings.startScreen.value == StartScreen.NewChat)
    val startsWithNewChatFlow: StateFlow<Boolean> = startsWithNewChat

    /**
     * apply() writes the preferences asynchronously. Setting the state flow directly lets
     * observers see the change without waiting for the write.
     */
    fun markReleaseIntroSeen() {
        val prefs = settings
        val editor = prefs.sharedPreferences.edit()
        editor.putString("releaseIntro.seenVersion", "2026.11.9")
        editor.apply()
        prefs.releaseIntroSeenVersionState.value = "2026.11.9"
    }

    suspend fun saveGatewayConfig(
        host: String,
        port: String,
        token: String? = null,
        password: String? = null,
        tls: Boolean = false,
        fingerprint: String? = null,
        trustFingerprint: Boolean = false,
        label: String? = null,
        remember: Boolean = false,
        autoConnect: Boolean? = null,
        allowInsecure: Boolean? = null,
        useDiscovery: Boolean? = null,
    ): Any? = requireRepository().saveGatewayConfig(
        host, port, token, password, tls, fingerprint, trustFingerprint, label, remember,
        autoConnect, allowInsecure, useDiscovery,
    )

    fun loadChatHistory(limit: Int?) {
        val chat = requireRepository().chat
        chat.scope.launch { chat.loadHistory(limit, false) }
    }

    fun isCurrentSession(session: SessionRef): Boolean {
        val active = activeSessionRef()
        return (active ?: currentSessionRef()) == session
    }

    /**
     * Shares requestIdCounter with connect(). A later call to either one makes an earlier task
     * that has not started yet return without running.
     */
    fun launchGatewayTask(task: suspend (NodeViewModel, GatewayTarget) -> Unit) {
        NodeForegroundService.isRunning
        // Resolved on the calling thread, before the launch.
        val target = GatewayTargets.resolve(app, settings.onboardingCompleted.value)
        val generation = requestIdCounter.incrementAndGet()
        // Only the most recently launched task may act on its target.
        val currentTarget = { if (requestIdCounter.get() == generation) target else null }
        // For example, if two calls take generations 5 and 6 before either coroutine starts, the
        // first finds the counter at 6 and returns.
        viewModelScope.launch(Dispatchers.Default) {
            val current = currentTarget() ?: return@launch
            task(this@NodeViewModel, current)
        }
    }

    /**
     * Returns without changing any state when the job or its run index is unknown. Both loading
     * states are set before the mode check, so the fixture path and the live path start from the
     * same state.
     */
    fun openCronJob(jobId: String) {
        val repo = requireRepository()
        val scope = repo.scope
        val jobs = repo.cronJobIndex
        val job = jobs.get(jobId) ?: return
        val id = job.id
        val runs = repo.cronRunIndex.get(id) ?: return
        repo.cronDetailState.value = CronDetailLoading(id)
        var detail: GatewayCronJobDetail? = null
        val loading = CronRunsLoading(runs.id)
        repo.cronRunsState.value = loading
        if (repo.mode == RuntimeMode.ScreenshotFixture) {
            val json = JsonObjects.parseOrNull(
                repo.fixtures.resolve(repo.fixtureGateway.respond("cron.get", CronRequests.forJob(id)))
            )
            if (json != null) {
                val parsed = CronRequests.parseDetail(json)
                // A parsed detail for a different id is discarded, and applyCronDetail then
                // receives null.
                if (parsed != null && parsed.id == id) {
                    detail = parsed
                }
            }
            val loaded = detail
            jobs.update(job) { repo.applyCronDetail(job, loaded) }
            repo.showCronRuns(runs)
            return
        }
        // The two loads run as independent coroutines, with no ordering between them.
        scope.launch { repo.loadCronJob(job) }
        scope.launch { repo.loadCronRuns(runs, loading) }
    }

    fun connect() {
        NodeForegroundService.isRunning
        val context: Context = app
        (context.applicationContext as NodeApp).ensureForegroundService({ NodeForegroundService.start(context) }, false)
        val task: suspend () -> Unit = { requireRepository().connect() }
        val generation = requestIdCounter.incrementAndGet()
        // Same generation scheme as launchGatewayTask: a newer gateway task or connect call
        // cancels this one if it has not started yet.
        val isCurrent = { requestIdCounter.get() == generation }
        viewModelScope.launch(Dispatchers.Default) {
            if (isCurrent()) task()
        }
    }

    /**
     * Starts the app's session once the onboarding flow is through with gateway pairing (its last
     * step calls this): onboarding is marked completed, so the root content leaves the flow, and the
     * node service, which runs from then on, starts.
     */
    fun startSession() {
        settings.setOnboardingCompleted(true)
        app.ensureForegroundService({ NodeForegroundService.start(app) }, false)
    }

    fun ensureRepositoryAsync() {
        // The flag stops repeated calls from launching a second background bind while the first is
        // still pending.
        if (activeSessionState.value == null && !runtimeStarting) {
            runtimeStarting = true
            viewModelScope.launch(Dispatchers.Default) {
                try { requireRepository() } finally { runtimeStarting = false }
            }
        }
    }

    fun refreshSessions() {
        val repo = requireRepository()
        repo.launchRefresh { repo.refreshSessions() }
    }

    /** The threads matching [query] (the gateway's `sessions.search`), archived ones or the others. */
    suspend fun searchThreads(query: String, archived: Boolean): List<SessionEntry> = requireRepository().searchSessions(query, archived)

    fun setThreadPinned(thread: SessionEntry, pinned: Boolean) {
        val repo = requireRepository()
        repo.launchRefresh { repo.setSessionPinned(thread.key, pinned) }
    }

    fun setThreadArchived(thread: SessionEntry, archived: Boolean) {
        val repo = requireRepository()
        repo.launchRefresh { repo.setSessionArchived(thread.key, archived) }
    }

    /**
     * A thread's Fork (SessionForkLambda calls it so): `sessions.fork` of [sessionKey], then the list reloads;
     * [onBranchCreated] runs once the fork is made. [agentId] is the session's agent, which its key names already.
     */
    suspend fun sendChatDefaults(sessionKey: String, agentId: String?, onBranchCreated: (() -> Unit)?) {
        if (requireRepository().forkSession(sessionKey)) onBranchCreated?.invoke()
    }

    /** A thread row's click (ActionRunner kind 1): the chat takes the session [key] (shown as [label]). */
    fun renameSession(key: String, label: String?) {
        requireRepository().openSession(key, label)
    }

    fun refreshStatus(force: Boolean) {
        // Calls are coalesced. While a refresh is running, a new call is dropped even when force
        // is true.
        val job = statusJob
        if (job != null && job.isActive) {
            return
        }
        statusJob = viewModelScope.launch { requireRepository().refreshStatus(force) }
    }

    fun refreshAgents() {
        val repo = requireRepository()
        repo.launchRefresh { repo.refreshAgents() }
    }

    fun refreshModels() {
        val repo = requireRepository()
        repo.launchRefresh { repo.refreshModels() }
    }

    /** The providers page's load (models.list, provider-config view); refresh asks the gateway to look again. */
    fun refreshModelProviders(refresh: Boolean) {
        val repo = activeSessionState.value ?: return
        repo.launchRefresh { repo.refreshModelProviders(refresh) }
    }

    fun refreshCommands() {
        val repo = requireRepository()
        repo.launchRefresh { repo.refreshCommands() }
    }

    fun refreshNodesDevices() {
        val repo = requireRepository()
        repo.nodesDevices.error.value = null
        repo.launchRefresh { repo.nodesDevices.refresh() }
    }

    fun approveDevicePairing(requestId: String, deviceId: String) {
        currentSession().mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Approve, requestId), deviceId)
    }

    fun rejectDevicePairing(requestId: String) {
        currentSession().mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Reject, requestId), "")
    }

    fun removePairedDevice(deviceId: String) {
        currentSession().mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Remove, deviceId), deviceId)
    }

    fun disconnectGateway() {
        launchGatewayTask { _, target -> target.disconnect() }
    }

    /** Reconnect (the gateway details' Reconnect): connects to the saved gateway again; connect drops the connection it replaces. */
    fun refreshGatewayConnection() {
        connect()
    }

    /**
     * Pairs a new gateway (the gateway details' "Scan QR to Pair" and the Sign Out row): the gateway is disconnected
     * and the onboarding flow, whose steps pair a gateway, shows again; the node service, which runs once onboarding is
     * completed (startSession), stops. Talk mode, whose on-device loop a disconnect leaves listening, stops too: it hears for the
     * gateway signed out of, and the onboarding flow has no Voice page to turn it off.
     */
    fun pairNewGateway() {
        disconnectGateway()
        setTalkModeEnabled(false)
        settings.setOnboardingCompleted(false)
        app.stopService(android.content.Intent(app, NodeForegroundService::class.java))
    }

    suspend fun reloadHistory(): HistoryLoadResult {
        // Returns HistoryNotLoaded instead of creating a repository when none is bound.
        val repo = activeSessionState.value ?: return HistoryNotLoaded
        return repo.loadHistory(true) ?: HistoryNotLoaded
    }

    /** Loads the pending exec approvals (exec.approval.list) of the connected gateway. */
    fun refreshExecApprovals() {
        val repo = requireRepository()
        repo.launchRefresh { repo.refreshExecApprovals() }
    }

    /** Answers the exec approval [id] with [decision] (one of its allowedDecisions) through exec.approval.resolve. */
    fun resolveExecApproval(id: String, decision: String) {
        val repo = requireRepository()
        repo.views.resolvingApprovals.update { it + (id to decision) }
        repo.launchRefresh { try { repo.resolveExecApproval(id, decision) } finally { repo.views.resolvingApprovals.update { it - id } } }
    }

    /** Puts the active approval prompt [id] away; the approval stays in the pending list. */
    fun dismissExecApproval(id: String) {
        requireRepository().views.dismissedApprovalIds.add(id)
        requireRepository().views.activeApproval.update { if (it != null && parseExecApproval(it)?.id == id) null else it }
    }

    fun refreshCron() {
        val repo = requireRepository()
        repo.launchRefresh { repo.refreshCron() }
    }

    /** Stop: `chat.abort` of [runId]; a refusal (or a lost connection) goes on the chat's notice line, as a refused Session action's does. */
    fun abortRun(runId: String) {
        val repo = requireRepository()
        repo.chat.runAction { if (!repo.abortRun(runId) && repo.gatewaySession() != null) throw java.io.IOException(repo.lastErrorMessage.value) }
    }

    fun recordNewMessages(count: Int) {
        // Zero or negative counts change nothing.
        if (count <= 0) {
            return
        }
        // The lock keeps both counters moving together. receivedCount adds the message count,
        // while receivedEvents counts calls: a count of 3 adds 3 to the first and 1 to the second.
        synchronized(countLock) {
            receivedCount += count
            val events = receivedEvents
            events.value = events.value + 1L
        }
    }

    suspend fun requestMicrophonePermission(): Boolean {
        // Without a requester, or on any failure, the result is false. The wait is capped at 20000
        // ms.
        val requester = permissionRequester ?: return false
        return try {
            // Asked in the view model's scope: a prompt still shown when the caller's screen is built again (a turn) keeps its request, whose answer the new screen's turn then waits for.
            val result = viewModelScope.async { requester.requestPermissions(listOf("android.permission.RECORD_AUDIO"), 20000L) }.await()
            // The node reports the microphone among its permissions: a grant tells the gateway them again.
            if (result["android.permission.RECORD_AUDIO"] == true) activeSessionState.value?.advertiseCapabilities()
            result["android.permission.RECORD_AUDIO"] == true
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not turned into a plain false; the wait running out is a failure.
            if (e is kotlinx.coroutines.TimeoutCancellationException) return false
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /** Follows [selector] on the active repository, falling back to [initial] while none is bound. */
    fun <T> runtimeState(initial: T, selector: (ChatRepository) -> Flow<T>): StateFlow<T> =
        activeSessionState
            .transformLatest { repo -> if (repo == null) emit(initial) else emitAll(selector(repo)) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    fun setThemeMode(mode: ThemeMode) {
        val repo = activeSessionState.value
        val gateway = repo?.connectedGateway()
        // The setting is always stored locally. It is pushed to the gateway only when the bound
        // repository reports a connected gateway.
        val localOnly = gateway == null
        val prefs = settings
        val synced = !localOnly
        // Holding the prefs lock makes the stored value and the state flow change together.
        synchronized(prefs) {
            prefs.storeSetting("ui.themeMode", mode.value, synced, gateway, localOnly) { mode }
            prefs.themeModeState.value = mode
        }
        if (!localOnly) {
            pushRemoteSetting("ui.themeMode", mode.value)
        }
    }

    /** The theme family: stored as setThemeMode stores the mode, and pushed as "ui.theme" while a gateway is connected. */
    fun setThemeFamily(option: ThemeOption) {
        val repo = activeSessionState.value
        val gateway = repo?.connectedGateway()
        val localOnly = gateway == null
        val prefs = settings
        synchronized(prefs) {
            prefs.storeSetting("ui.theme", option.key, !localOnly, gateway, localOnly) { option }
            prefs.themeFamilyState.value = option
        }
        if (!localOnly) {
            pushRemoteSetting("ui.theme", option.key)
        }
    }

    /**
     * The accent colour (null: the theme family's own accent), kept as a long under "appearance.accentArgb" (removed for
     * null) and pushed as "ui.accent" ("#rrggbb") while a gateway is connected.
     */
    fun setAccentColor(accent: Long?) {
        val repo = activeSessionState.value
        val gateway = repo?.connectedGateway()
        val localOnly = gateway == null
        val prefs = settings
        synchronized(prefs) {
            val editor = prefs.sharedPreferences.edit()
            if (accent == null) editor.remove(SettingsStore.KEY_ACCENT) else editor.putLong(SettingsStore.KEY_ACCENT, accent)
            editor.apply()
            prefs.accentColor.value = accent
        }
        val hex = ColorPalette.toHexString(accent)
        if (!localOnly && hex != null) {
            pushRemoteSetting("ui.accent", hex)
        }
    }

    fun setCameraEnabled(enabled: Boolean) {
        // With a repository bound, an unchanged value is a no-op, and a change republishes
        // capabilities. Without one, the value is only stored.
        val repo = activeSessionState.value
        if (repo != null) {
            val prefs = repo.prefs
            if (prefs.cameraEnabled.value == enabled) {
                return
            }
            prefs.setCameraEnabled(enabled)
            repo.publishCapabilities()
            return
        }
        settings.setCameraEnabled(enabled)
    }

    /** The Installed Apps switch: device.apps answers while it is on; the gateway is told the node's commands again. */
    fun setAppListEnabled(enabled: Boolean) {
        settings.sharedPreferences.edit().putBoolean(SettingsStore.KEY_APP_LIST_ENABLED, enabled).apply()
        settings.appListEnabled.value = enabled
        activeSessionState.value?.advertiseCapabilities()
    }

    fun setComposerInsertion(insertion: ComposerInsertion?) {
        synchronized(composerInsertionLock) {
            composerInsertion.value = insertion
        }
    }

    fun updateDraft(draft: ComposerDraft?, session: SessionRef) {
        // Edits for any session other than the current one are ignored.
        if (!isCurrentSession(session)) {
            return
        }
        lastSendError.value = null
        val drafts = draftStore
        synchronized(drafts.lock) {
            // Text that is blank after trimming removes the session's draft instead of storing it.
            if (draft != null && draft.text.trim().isNotEmpty()) {
                drafts.drafts[session] = draft
            } else {
                drafts.drafts.remove(session)
            }
        }
    }

    fun selectModel(modelId: String) {
        val chat = requireRepository().chat
        val normalized = ChatController.normalizeModelId(modelId)
        val options = chat.modelOptions.value
        // When the option list is restricted, an empty list or an id not in it rejects the
        // selection. The comparison uses the normalized id.
        if (options.restricted) {
            val items = options.items
            if (items.isEmpty()) {
                return
            }
            if (items.none { it.id == normalized }) {
                return
            }
        }
        settings.recordModelRecent(normalized)
        if (normalized != chat.selectedModel.value) {
            // UNDISPATCHED starts applyModel on the calling thread and runs it up to its first
            // suspension.
            chat.scope.launch(start = CoroutineStart.UNDISPATCHED) { chat.applyModel(normalized) }
        }
    }

    fun setForeground(value: Boolean) {
        if (foreground != value) {
            foreground = value
            val onboarded = settings.onboardingCompleted.value
            // A repository is only created on entering the foreground after onboarding. The
            // foreground flag is still recorded either way, and requireRepository passes it on
            // later.
            if (value && onboarded) {
                ensureRepositoryAsync()
            }
            // Route chat foreground state based on active session
            activeSessionState.value?.setForeground(value)
        }
    }

    suspend fun runCommand(request: CommandRequest): CommandResult {
        // Both command entry points report CommandUnavailable, rather than creating a repository,
        // when none is bound.
        val repo = activeSessionState.value ?: return CommandUnavailable
        return repo.runCommand(request) ?: CommandUnavailable
    }

    suspend fun runCommandText(text: String): CommandResult {
        val repo = activeSessionState.value ?: return CommandUnavailable
        return repo.runCommandText(text) ?: CommandUnavailable
    }

    fun setLocationMode(mode: LocationMode) {
        val repo = activeSessionState.value
        if (repo != null) {
            val prefs = repo.prefs
            if (prefs.locationMode.value == mode) {
                return
            }
            prefs.setLocationMode(mode)
            repo.publishCapabilities()
            return
        }
        settings.setLocationMode(mode)
    }

    override fun onCleared() {
        gatewayDiscovery.stop()
        // Removes this ViewModel's listener from the repository, so a cleared ViewModel no longer
        // receives message counts.
        unbindRepository?.invoke()
        unbindRepository = null
        chatRepository = null
    }

    fun setLocationPreciseEnabled(enabled: Boolean) {
        val prefs = settings
        val editor = prefs.sharedPreferences.edit()
        editor.putBoolean("location.preciseEnabled", enabled)
        editor.apply()
        prefs.locationPreciseState.value = enabled
    }

    fun applySessionLabel(label: String?) {
        val repo = activeSessionState.value ?: return
        val session = repo.openedSession.value ?: return
        // The session's own label wins over the one passed in.
        val source = session.label ?: label ?: return
        // A label that sanitizes to null leaves the session unrenamed.
        val normalized = SessionTitles.sanitize(source) ?: return
        val action = repo.firstSessionAction { it.isAvailable } ?: return
        repo.runSessionAction(action) { repo.renameSession(session, action, normalized) }
    }

    fun setNotificationForwardingEnabled(enabled: Boolean) {
        val repo = requireRepository()
        // An unchanged value returns before the forwarder is touched.
        if (repo.prefs.notificationForwardingEnabled.value == enabled) {
            return
        }
        val forwarder = repo.notificationForwarder()
        // The stored value, the state flow and the forwarder configuration change under the
        // forwarder's lock. The signal below is sent only after the lock is released.
        synchronized(forwarder.lock) {
            val prefs = repo.prefs
            val editor = prefs.sharedPreferences.edit()
            editor.putBoolean("notifications.forwarding.enabled", enabled)
            editor.apply()
            prefs.notificationForwardingState.value = enabled
            forwarder.reconfigure()
        }
        forwarder.changes.signal(Unit)
    }

    fun addCustomModel(modelId: String) {
        val id = modelId.trim()
        // Whitespace-only ids are ignored, and the trimmed id is what gets stored.
        if (id.isEmpty()) {
            return
        }
        val prefs = settings
        prefs.setCustomModels(prefs.customModels.value + id)
    }

    fun setSidebarPageOrder(order: List<String>) {
        val prefs = settings
        // The normalized order is both stored and published, so the two never differ.
        @Suppress("UNCHECKED_CAST")
        val normalized = SectionNames.normalizeSections(order) as List<String>
        prefs.putStringList("sidebar.pageOrder", normalized)
        prefs.sidebarPageOrderState.value = normalized
    }

    @Synchronized
    fun bindRepository(repo: ChatRepository) {
        val bound = chatRepository
        val state = activeSessionState
        // Rebinding the same repository only republishes it; no second listener is registered.
        if (bound === repo) {
            state.value = repo
            return
        }
        // The previous repository's listener is removed before the new one is added.
        unbindRepository?.invoke()
        chatRepository = repo
        val listener: (Int) -> Unit = { count -> recordNewMessages(count) }
        val id = repo.listenerIds.incrementAndGet()
        repo.listeners[id] = listener
        // Removes the listener by the id it was registered under, so other listeners on the
        // repository stay in place.
        unbindRepository = { repo.listeners.remove(id) }
        state.value = repo
    }

    fun runSlashCommand(text: String, silent: Boolean) {
        val repo = requireRepository()
        val command = text.trim()
        // The repository is obtained even when the command is blank, since requireRepository runs
        // first.
        if (command.isEmpty()) {
            return
        }
        // A refusal is the last send error of the session it was sent from, as for a message (sendMessage); one the connection's end (a switch, Sign Out) cut off is dropped.
        val session = currentSessionRef()
        val scope = repo.currentScope()
        repo.scope.launch { repo.runSlashCommand(command, silent)?.takeIf { repo.isScopeActive(scope) }?.let { lastSendError.value = SendError(session, it) } }
    }

    fun canAbortRun(session: SessionRef, generation: Long): Boolean {
        val repo = activeSessionState.value
        // True only when the generation and session are still current and the session's thread
        // exists and is running.
        if (repo != null && isActiveGeneration(session, generation)) {
            val key = session.key
            val chat = repo.chat
            val thread = chat.findThread(key)
            if (if (thread == null) false else chat.isRunning(thread)) {
                return true
            }
        }
        return false
    }

    fun setTalkModeEnabled(enabled: Boolean) {
        requireRepository().setVoiceMode(if (enabled) VoiceMode.TalkMode else VoiceMode.Off, true)
    }

    fun findQueuedMessage(session: SessionRef, gatewayId: String): QueuedMessage? =
        chatQueue.items.value.firstOrNull { matchesQueued(it.id, session, gatewayId) }

    fun setVoiceWakeEnabled(enabled: Boolean) {
        val repo = requireRepository()
        val prefs = repo.prefs
        val wake = repo.voiceWake
        // Enabling is refused when the wake engine is unavailable. Disabling is always allowed. An
        // unchanged value returns early in both cases.
        if (enabled && !wake.timeoutTracker.isAvailable() || prefs.voiceWakeEnabled.value == enabled) {
            return
        }
        val editor = prefs.sharedPreferences.edit()
        editor.putBoolean("voiceWake.enabled", enabled)
        editor.apply()
        prefs.voiceWakeState.value = enabled
        // The state is computed under the wake lock and applied after the lock is released.
        val state = synchronized(wake.lock) {
            wake.enabled = enabled
            wake.nextEvent()
        }
        wake.dispatch(state)
        repo.refreshForegroundNotification()
        // The node advertises voiceWake while it is on: the gateway is told the node's capabilities again.
        repo.advertiseCapabilities()
    }

    /** Sends the wake words to the gateway (voicewake.set), which hands them on to its clients. */
    fun saveWakeWords(words: List<String>) {
        requireRepository().saveWakeWords(words)
    }

    /** The microphone talk mode records from (an input device id, "" for the system default). */
    fun setPreferredAudioInputDevice(id: String) {
        settings.sharedPreferences.edit().putString(SettingsStore.KEY_AUDIO_INPUT, id).apply()
        settings.preferredAudioInputDevice.value = id
    }

    fun matchesQueued(id: Long, session: SessionRef, gatewayId: String): Boolean {
        val queued = chatQueue.sessionFor(id)
        // An id with no recorded session never matches.
        return queued != null && (queued == session || SessionRefs.matches(queued, session, gatewayId))
    }

    fun startNewChat(reset: Boolean) {
        val repo = requireRepository()
        repo.stopSpeaking()
        val chat = repo.chat
        // A reset skips the active-run check below.
        if (reset) {
            chat.scope.launch { chat.resetSession() }
            return
        }
        // A new chat is refused while any run is active, and the user is told why.
        if (chat.activeRuns.value > 0) {
            chat.postNotice(
                UiText("Wait for the current response to finish before starting a new chat.", emptyArray<Any>().toList()).also { chat.newChatRefusal = it }
            )
            return
        }
        chat.newSession()
    }

    suspend fun forgetSessions(predicate: (SessionRef) -> Boolean) {
        val drafts = draftStore
        synchronized(drafts.lock) {
            // Drafts are removed both before and after the restore step, so drafts for matching
            // sessions are cleared around it.
            drafts.removeWhere(predicate)
        }
        chatQueue.removeWhere(predicate)
        // The composer's staged files of a forgotten session, and its notice of a file left out, go with its draft.
        val kept = { target: ChatTarget -> !predicate(SessionRef(target.gatewayKey, target.agentId, target.scope, target.sessionKey, mainSessionKey.value)) }
        stagedAttachments.update { staged -> staged.filterKeys(kept) }
        stagedBatches.keys.retainAll(stagedAttachments.value.keys)
        stagingErrors.update { errors -> errors.filterKeys(kept) }
        synchronized(draftLock) {
            draftStore.restore(predicate, gatewayHandle?.id)
        }
        // A null error also stays null, and an error for a forgotten session is cleared.
        lastSendError.update { error -> if (error == null || predicate(error.session)) null else error }
        synchronized(composerInsertionLock) {
            val current = composerInsertion.value
            var kept: ComposerInsertion? = null
            if (current != null) {
                val session = current.session
                // An insertion without a session is kept; only insertions tied to a matching
                // session are dropped.
                if (session == null || !predicate(session)) {
                    kept = current
                }
            }
            composerInsertion.value = kept
        }
        val remaining = draftStore
        synchronized(remaining.lock) {
            remaining.removeWhere(predicate)
        }
    }

    fun setSessionModel(sessionKey: String, model: String?) {
        requireRepository().setSessionModel(sessionKey, model)
    }

    suspend fun forgetSession(gatewayId: String, agentId: String, sessionKey: String, scope: String?) {
        val gateway = gatewayId.trim()
        val agent = agentId.trim()
        val key = sessionKey.trim()
        // A blank gateway, agent or key forgets nothing. The trimmed values are used for matching,
        // and scope is passed as given. A session is matched under any agent, and main also under the main session key, as the draft store reads its draft (getDraft).
        if (gateway.isEmpty() || agent.isEmpty() || key.isEmpty()) {
            return
        }
        forgetSessions { session -> draftStore.sameSession(session.key, key, mainSessionKey.value) && session.copy(agentId = agent, key = key).matches(gateway, agent, key, scope) }
    }

    fun pushRemoteSetting(key: String, value: String) {
        // Does nothing when no repository is bound.
        val repo = activeSessionState.value ?: return
        viewModelScope.launch(Dispatchers.Default) { repo.pushSetting(key, value) }
    }

    fun closeComposerPicker() {
        requireRepository().composer().state.update { it.copy(showPicker = false) }
    }

    fun toggleModelFavorite(modelId: String) {
        val prefs = settings
        val favorites = prefs.modelFavoritesState
        val id = modelId.trim()
        // A blank id is ignored. A known id is removed, an unknown one is added.
        if (id.isEmpty()) {
            return
        }
        val updated = if (favorites.value.contains(id)) {
            favorites.value - id
        } else {
            favorites.value + id
        }
        prefs.putStringList("chat.modelFavorites", updated)
        favorites.value = updated
    }

    suspend fun uploadAttachments(sessionKey: String, files: List<PendingAttachment>): Result<UploadReceipt> {
        val client = requireRepository().uploadClient.value
            ?: return Result.failure(UploadException(null, null, null, true))
        // Runs on Dispatchers.IO, and exceptions from upload come back as a failed Result.
        return withContext(Dispatchers.IO) { runCatching { client.upload(files, sessionKey) } }
    }

    fun resetSession() {
        val repo = activeSessionState.value ?: return
        val session = repo.openedSession.value ?: return
        // Only sessions that allow a reset are reset. Every missing precondition returns quietly.
        if (!session.canReset) {
            return
        }
        val action = repo.firstSessionAction { it.isAvailable } ?: return
        repo.runSessionAction(action) { repo.resetSession(session, action) }
    }

    fun activeSessionRef(): SessionRef? {
        // Null while no repository is bound. A null selected agent falls back to the default
        // agent.
        val repo = activeSessionState.value ?: return null
        val gateway = gatewayId.value
        val agent = repo.selectedAgentId.value
        return SessionRefFactory.create(
            gateway,
            agent ?: repo.defaultAgentId.value,
            repo.sessionScope.value,
            repo.sessionKey.value,
            repo.mainSessionKey.value,
        )
    }

    fun currentSessionRef(): SessionRef {
        val active = activeSessionRef()
        // Falls back to this ViewModel's own flows. With no repository bound, these hold their
        // initial values, for example "main" for both keys.
        if (active == null) {
            val gateway = gatewayId.value
            val agent = selectedAgentId.value
            return SessionRefFactory.create(
                gateway,
                agent ?: defaultAgentId.value,
                sessionScope.value,
                sessionKey.value,
                mainSessionKey.value,
            )
        }
        return active
    }

    suspend fun deleteSession(gatewayId: String, agentId: String, sessionKey: String) {
        val deleted = requireRepository().chat.deleteSession(gatewayId, agentId, sessionKey)
        // Local drafts and queued messages are forgotten only when the deletion returns a result
        // that carries a gateway id.
        if (deleted != null) {
            val gateway = deleted.gatewayId
            if (gateway != null) {
                forgetSession(gateway, deleted.agentId, deleted.sessionKey, deleted.scope)
            }
        }
    }

    fun cancelCapture() {
        val repo = requireRepository()
        // The capture generation is advanced before the pending capture and its error are cleared
        // together.
        repo.captureGeneration.incrementAndGet()
        val media = repo.mediaState
        media.value = media.value.copy(pendingCapture = null, captureError = null)
    }

    fun dismissCronAction(jobId: String) {
        val state = requireRepository().cronActionState
        // A blank id does nothing. The action state is cleared only when it holds a result for
        // this same trimmed id.
        val id = jobId.trim().takeIf { it.isNotEmpty() }
        if (id != null) {
            val result = state.value as? CronActionResult
            if (result?.jobId == id) {
                state.value = CronActionIdle
            }
        }
    }

    fun enqueueMessage(draft: OutgoingDraft, session: SessionRef): Boolean {
        val queue = chatQueue
        // The id is taken before the capacity check, so a rejected message still uses up an id.
        val id = queueIdCounter.incrementAndGet()
        val message = QueuedMessage(id, draft.text, draft.attachments, draft.options)
        val added = synchronized(queue.lock) {
            val pending = queue.pending
            // The queue holds at most 16 messages. A full queue rejects the message and leaves the
            // tab, the error and the insertion unchanged.
            if (pending.size >= 16) {
                false
            } else {
                pending.addLast(message)
                queue.sessionsById[id] = session
                queue.publish()
                true
            }
        }
        if (!added) {
            return false
        }
        requestedTab.value = NavSection.Chat
        lastSendError.value = null
        setComposerInsertion(null)
        return true
    }

    suspend fun loadOlderHistory(): HistoryLoadResult {
        val repo = activeSessionState.value ?: return HistoryNotLoaded
        return repo.loadHistory(false) ?: HistoryNotLoaded
    }

    /** The bound repository (binding one first when none is); the screens' name for [requireRepository]. */
    fun currentSession(): ChatRepository = requireRepository()

    @Synchronized
    fun requireRepository(): ChatRepository {
        // Creates and binds a repository only when none is bound.
        val current = activeSessionState.value
        if (current != null) {
            return current
        }
        val repo = app.obtainRepository(true)
        // The repository gets the current foreground flag before it is bound.
        repo.setForeground(foreground)
        bindRepository(repo)
        // An activity started or stopped meanwhile found none bound to tell (setForeground): the bound one takes the flag as it is now.
        if (repo.foreground != foreground) repo.setForeground(foreground)
        return repo
    }

    fun handleShare(share: ShareResult) {
        requestedTab.value = NavSection.Chat
        val queue = chatQueue
        // Every queued message is cleared, for all sessions, before the share is applied.
        synchronized(queue.lock) {
            queue.pending.clear()
            queue.sessionsById.clear()
            queue.publish()
        }
        // One made while onboarding shows names no session: it lands in the chat the pairing opens, as its files do.
        val session = currentSessionRef().takeIf { onboardingCompleted.value == true }
        lastSendError.value = null
        val text = share.text
        // A share without text clears any pending insertion.
        setComposerInsertion(
            if (text != null) ComposerInsertion(text, InsertMode.Replace, session, null, false, null) else null
        )
    }

    fun releasePendingSend(
        session: SessionRef,
        sendId: String,
        gatewayId: String,
        attempt: Int,
        onReady: (Long) -> Unit,
    ) {
        val drafts = draftStore
        val token: Long? = synchronized(drafts.lock) {
            // The in-flight send is removed even when its session does not match, so a mismatched
            // call still consumes it.
            val target = drafts.inFlightSends.remove(sendId)
            if (target == null || target != session && !SessionRefs.matches(target, session, gatewayId)) {
                null
            } else {
                val tokens = drafts.sendTokens
                // Lock order is drafts.lock, then tokens.lock.
                synchronized(tokens.lock) {
                    val id = tokens.ids.incrementAndGet()
                    tokens.sessions[id] = session
                    id
                }
            }
        }
        if (token != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // onReady runs on Dispatchers.IO. A negative attempt still allocates a token but
                // never calls onReady.
                if (attempt >= 0) onReady(token)
            }
        }
    }

    @JvmOverloads
    fun sendMessage(text: String, sessionKey: String?, attachments: List<PendingAttachment> = emptyList()) {
        val repo = requireRepository()
        val message = text.trim()
        // Text that is blank after trimming is dropped (unless attachments go with it), but only
        // after the repository has been obtained.
        if (message.isEmpty() && attachments.isEmpty()) {
            return
        }
        // A send the gateway refuses is the last send error of the session it was sent from, which the chat screen shows.
        val session = currentSessionRef()
        // The chat takes the send's session here on the caller's thread, so a thread opened right after the send stays open.
        if (sessionKey != null) repo.sessionKey.value = sessionKey
        // As a page's load: the failure of a send that the connection's end (a switch, Sign Out) cut off is dropped.
        val scope = repo.currentScope()
        repo.scope.launch { repo.sendMessage(message, sessionKey, attachments)?.takeIf { repo.isScopeActive(scope) }?.let { lastSendError.value = SendError(session, it) } }
    }

    fun isActiveGeneration(session: SessionRef, generation: Long): Boolean {
        val repo = activeSessionState.value
        // Requires a bound repository whose session generation equals the given one and whose
        // current session ref equals the given session.
        return repo != null && repo.sessionGeneration.value == generation && activeSessionRef() == session
    }
}
