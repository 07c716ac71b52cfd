/*
 * Four suspend helpers run gateway-related work and keep shared state consistent whether the work
 * succeeds, fails or is cancelled. History loading turns any failure into a failed result and may
 * schedule a refresh. Scrolling and probing reset their flags in finally blocks. Chat sending
 * rechecks after each suspension that the request is still current and the gateway connected, and
 * abandons the request when it can no longer be delivered. Each helper that catches cancellation
 * rethrows it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

private suspend fun ChatRepository.loadHistoryAndRefresh(sessionKey: String, requestId: Long, mode: HistoryMode, kinds: Set<String>) {
    // Any failure while loading counts as a failed load.
    val result: HistoryResult = try {
        loadHistory(sessionKey, requestId, mode, kinds, kinds.isNotEmpty())
    } catch (cause: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being swallowed as HistoryFailed by the
        // broad catch below.
        throw cause
    } catch (cause: Throwable) {
        HistoryFailed
    }
    // A failed load has no mode of its own, so the requested mode decides; for example, a failed
    // Transcript request schedules no refresh.
    val loadedMode = (result as? HistoryLoaded)?.mode ?: mode
    if (loadedMode != HistoryMode.Transcript &&
        isHistoryRequestCurrent(sessionKey, activeSessionKey.value, requestId, historyGeneration.get())
    ) {
        scheduleHistoryRefresh(sessionKey, requestId, kinds)
    }
}

private suspend fun CoroutineScope.runAnimatedScroll(state: ScrollAnimationState, target: ScrollTarget, spec: ScrollSpec, offset: Long) {
    val tracker = state.animationTracker
    val job = this.coroutineContext.job
    // Holds a caught cancellation so that tracker.finish can be told the animation ended by
    // cancellation rather than normally.
    var cancellation: CancellationException? = null
    try {
        state.isAnimating = true
        state.mutatorMutex.mutate(MutatePriority.Default) {
            state.animateTo(target, spec, offset, job)
        }
        // Only reached when the animation completes without throwing; cancelled runs skip settle.
        tracker.settle()
    } catch (cause: CancellationException) {
        cancellation = cause
        throw cause
    } finally {
        // Runs on completion, cancellation or any other failure, so the flags never stay set after
        // this call ends.
        state.isAnimating = false
        tracker.finish(cancellation)
        state.animationPending = false
    }
}

private suspend fun ChatController.sendChatMessage(requestId: Long, gateway: GatewaySession, session: ChatSession, message: String?) {
    try {
        if (!isCurrentRequest(requestId)) return
        if (!gateway.isConnected()) return
        val params = LinkedHashMap<String, JsonElement>()
        params["sessionId"] = JsonPrimitive(session.id)
        if (message != null) {
            params["message"] = JsonPrimitive(message)
        }
        val response = gateway.request("openclaw.chat", JsonObject(params).toString(), 190000L)
        // The request may have been superseded or the gateway dropped while the call was
        // suspended, so both checks repeat after every suspension.
        if (!isCurrentRequest(requestId)) return
        if (!gateway.isConnected()) {
            abandonRequest(requestId)
            return
        }
        val reply = ChatController.parseReply(json.parseToJsonElement(response).jsonObject)
        if (!isCurrentRequest(requestId)) return
        if (!gateway.isConnected()) {
            abandonRequest(requestId)
            return
        }
        // A false result from post means the reply could not be handed over, so the request is
        // abandoned.
        if (!gateway.post { applyReply(requestId, reply) }) {
            abandonRequest(requestId)
        }
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: GatewayClosedException) {
        abandonRequest(requestId)
    } catch (cause: GatewayRequestException) {
        if (!isCurrentRequest(requestId)) return
        val detail = cause.error.message.trim()
        // Trimming first means an error message made only of whitespace also falls back to the
        // generic text.
        val text = if (detail.length == 0) UiStrings.resolve("OpenClaw request failed.") else detail
        if (!gateway.post { showChatError(requestId, text) }) {
            abandonRequest(requestId)
        }
    } catch (cause: Throwable) {
        if (!isCurrentRequest(requestId)) return
        val text = UiStrings.resolve("OpenClaw request failed.")
        if (!gateway.post { showChatError(requestId, text) }) {
            abandonRequest(requestId)
        }
    }
}

private suspend fun GatewayHealthMonitor.probe(endpoint: GatewayEndpoint, generation: Long) {
    var reachable = false
    try {
        reachable = client.ping(endpoint)
    } finally {
        // Runs even when ping throws; reachable then stays false, so a current probe still reports
        // the gateway unavailable before the exception propagates.
        synchronized(lock) {
            // Only the latest probe may update the monitor state.
            if (generation == probeGeneration) {
                probeJob = null
                probing = false
                scheduleNext(350L)
                if (!reachable) {
                    status.value = UiMessage("Gateway unavailable", arrayOf<Any>().toList())
                }
            }
        }
    }
}
