package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.restoreConnection
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** What an inline notification reply's send got back: the run id once the gateway took it. */
class SendState {
    @Volatile
    var runId: String? = null
}

/**
 * Sends an inline notification reply as `chat.send` to [entity]'s session through the app's
 * repository, with [requestKey] as the idempotency key. True once the gateway took it; false for
 * an empty reply, another gateway than the notification's, or a failed request.
 */
class SendReplyTask(
    val app: NodeApp,
    val state: SendState,
    val entity: ChatKey,
    val replyText: String?,
    val requestKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val text = replyText?.trim().orEmpty()
        if (text.isEmpty()) return false
        val repository = app.obtainRepository(true)
        // In a process started for the reply (the app had ended), the saved gateway is connected first (a connect of the node service's start on its way is waited for).
        app.restoreConnection(repository)?.join()
        if (repository.connectedEndpoint?.stableId != entity.gatewayId) return false
        return try {
            state.runId = repository.sendChat(text, null, entity.sessionKey, requestKey)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("OpenClaw", "notification reply $requestKey failed", e)
            false
        }
    }
}

/** Runs when the reply's send outlasts its [seconds]: sent only if the run id came in meanwhile. */
class TimeoutHandler(
    val state: SendState,
    val requestKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val seconds: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        Log.w("OpenClaw", "notification reply $requestKey timed out after ${seconds}s")
        return state.runId != null
    }
}

/**
 * [block]'s result if it ends within [timeoutMs], else [onTimeout]'s; for a hand-written state
 * machine: the result, or COROUTINE_SUSPENDED and [completion] is resumed with it later.
 */
fun sendWithTimeout(
    timeoutMs: Long,
    block: suspend (CoroutineScope) -> Boolean,
    onTimeout: suspend (CoroutineScope) -> Boolean,
    completion: Continuation<Any?>,
): Any? = suspend {
    withTimeoutOrNull(timeoutMs) { block(this) } ?: coroutineScope { onTimeout(this) }
}.startCoroutineUninterceptedOrReturn(completion)
