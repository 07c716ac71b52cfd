package ai.openclaw.app

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatRepository
import unnamed.CombinedFlagsLambda
import unnamed.ConnectedNode
import unnamed.FourFlags
import unnamed.GatewayConnectionDisplay
import unnamed.LocalizedStringsKt
import unnamed.LocationMode
import unnamed.NodeStatusNotifier
import unnamed.SessionContinuation
import unnamed.SessionSnapshot
import unnamed.StatusEvent
import unnamed.StatusPayload
import unnamed.VoiceMode
import unnamed.buildConnectionStatus
import unnamed.connect

/** Runs the node service's start [startId] (collectNodeStatus) in the app's scope. */
fun launchNodeStatus(service: NodeForegroundService, app: NodeApp, startId: Int): Job =
    app.appScope.launch { collectNodeStatus(service, app, startId) }

/**
 * The node service's start (branch 1 of NodeServiceCoroutine, a bag of coroutines): restores the
 * node runtime, then collects its connection, server name, voice mode, location mode and connected node
 * (SessionContinuation) with the microphone and talk flags (CombinedFlagsLambda) and the locale version into the
 * status notification (NodeStatusNotifier). A failed restore stops this start of the service; with the service
 * disabled it ends quietly.
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectNodeStatus(service: NodeForegroundService, app: NodeApp, startId: Int) {
    val repo = try {
        withContext(Dispatchers.Default) { restoreRuntime(app) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("OpenClawNodeService", "Failed to restore node runtime", e)
        service.stopSelfResult(startId)
        return
    }
    if (!app.isServiceEnabled()) return
    val views = repo.views
    val connection: Flow<GatewayConnectionDisplay> = combine(repo.connectedFlow, repo.isNodeConnected, repo.statusText) { operator, node, text ->
        buildConnectionStatus(operator, node, text, if (node) "Connected" else "Offline", null, null)
    }
    val connectedNode: Flow<ConnectedNode?> = combine(repo.isNodeConnected, views.gatewayServerName) { up, name -> if (up) ConnectedNode(name) else null }
    val status = combine(connection, views.gatewayServerName, views.voiceMode, app.prefs.locationMode as Flow<LocationMode>, connectedNode,
        SessionContinuation(null) as suspend (GatewayConnectionDisplay, String?, VoiceMode, LocationMode, ConnectedNode?) -> SessionSnapshot)
    // Talk listens in the realtime session (views.isListening) or in the on-device loop (views.talk.listening).
    val talkListening = combine(views.isListening, views.talk.listening) { realtime, loop -> realtime || loop }
    val flags = combine(app.getRuntime(true).dictation().listening, views.isListening, talkListening, views.isSpeaking,
        CombinedFlagsLambda(5, null) as suspend (Boolean, Boolean, Boolean, Boolean) -> FourFlags)
    // The notifier rebuilds a connected node's notification (and its voice suffix) for a new node or a changed suffix.
    val payload = combine(status, flags) { snapshot, voice -> StatusPayload(snapshot, voice) }
    combine(payload, LocalizedStringsKt.localeFlow as Flow<Long>) { p, version -> StatusEvent(p, version) }
        .collect(NodeStatusNotifier(service))
}

/** The node runtime; it connects to the saved gateway when auto-connect is on and it has not connected yet. */
private fun restoreRuntime(app: NodeApp): ChatRepository {
    val repo = app.obtainRepository(true)
    app.restoreConnection(repo)
    return repo
}

/**
 * The connect of [repo] to the saved gateway at a start of this process, made by the first start that finds auto-connect on, onboarding
 * completed (as the node service runs: none after Sign Out) and no
 * connect made yet (the node service's, an inline reply's, the notification queue's, a watch request's); a start while it is on its way gets the same
 * one, not a second connect. Null when none is made or on its way.
 */
internal fun NodeApp.restoreConnection(repo: ChatRepository): Job? = synchronized(repo.scopeLock) {
    repo.restoreJob?.takeIf { it.isActive }
        ?: if (prefs.autoConnectEnabled.value == true && isServiceEnabled() && !repo.connected && repo.endpoint == null) repo.scope.launch { repo.connect(retry = true) }.also { repo.restoreJob = it } else null
}
