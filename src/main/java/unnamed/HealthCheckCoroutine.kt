/*
 * Runs a chat health check as a coroutine body. When the pending flag is set, it sends a "health"
 * request through the client and records true, or false on any failure other than cancellation. It
 * then posts a status update carrying that result through the client, or runs it directly when
 * there is no client. If the update sets its done flag, the client is connected and the request is
 * still current, it loads the selected model when needed and may refresh history. The running flag
 * is cleared on every exit.
 */
package unnamed
import kotlin.Unit

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The chat health check (the first of three coroutine bodies R8 merged into this class; the gateway
 * connection run is now GatewayConnectCoroutine, the MutatorMutex mutation MutateCoroutine).
 */
class HealthCheckCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * These are set only by the constructor; checkHealth dereferences pendingFlag, viewModel and
     * statusRef with !!, so those must be non-null.
     */
    private var pendingFlag: Ref.BooleanRef? = null
    private var client: RpcClient? = null
    private var viewModel: ChatViewModel? = null
    private var statusRef: Ref.ObjectRef<ChatStatus>? = null
    private var requestRef: Ref.ObjectRef<*>? = null
    private var sessionKey: String? = null
    private var conversationRef: Ref.ObjectRef<*>? = null
    private var sessionRef: Ref.ObjectRef<*>? = null
    private var startTime: Long? = null

    constructor(
        pendingFlag: Ref.BooleanRef,
        client: RpcClient?,
        viewModel: ChatViewModel,
        statusRef: Ref.ObjectRef<ChatStatus>,
        requestRef: Ref.ObjectRef<*>,
        sessionKey: String,
        conversationRef: Ref.ObjectRef<*>,
        sessionRef: Ref.ObjectRef<*>,
        startTime: Long?,
    ) {
        this.pendingFlag = pendingFlag
        this.client = client
        this.viewModel = viewModel
        this.statusRef = statusRef
        this.requestRef = requestRef
        this.sessionKey = sessionKey
        this.conversationRef = conversationRef
        this.sessionRef = sessionRef
        this.startTime = startTime
    }

    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return checkHealth()
    }

    private suspend fun checkHealth(): Any? {
        val viewModel = viewModel!!
        val statusRef = statusRef!!
        val client = client
        try {
            // Throws if the job is already cancelled; the finally block still clears the running
            // flag.
            currentCoroutineContext().ensureActive()
            // Stays null when the pending flag is false, so no request is sent and the update
            // receives null.
            var healthy: Boolean? = null
            if (pendingFlag!!.element) {
                healthy = try {
                    // With no client this throws RpcException, which the catch below turns into
                    // false.
                    val connected = client ?: throw RpcException("not connected")
                    connected.request(
                        "health",
                        null,
                        onResponse = HealthResponseHandler(
                            viewModel, statusRef, requestRef, sessionKey, conversationRef, sessionRef, 2.toByte()
                        )
                    )
                    // Checked again so that a cancellation during the request propagates instead
                    // of reporting true.
                    currentCoroutineContext().ensureActive()
                    true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    false
                }
            }

            // Shared with the update, which may set it.
            val done = Ref.BooleanRef()
            val update = HealthStatusUpdate(
                viewModel, healthy, startTime, done, statusRef, requestRef, sessionKey, conversationRef, sessionRef
            )
            if (client == null) {
                update()
            } else {
                client.post(update)
            }

            if (done.element && client != null && client.isConnected()) {
                // Taken under the view model lock so that the request state is read consistently.
                val current = synchronized(viewModel.lock) {
                    ChatViewModel.isRequestCurrent(requestRef, viewModel, sessionKey, conversationRef, sessionRef)
                }
                if (current) {
                    if (healthy == true) {
                        val model = viewModel.selectedModel()
                        val loaded = model != null &&
                            viewModel.modelState == ModelState.Loaded &&
                            viewModel.loadedModel == model
                        // For example, if model "a" is selected and Loaded but loadedModel is "b",
                        // a load starts with the next generation number.
                        if (!loaded) {
                            viewModel.loadModel(viewModel.loadGeneration.incrementAndGet())
                        }
                    }
                    // The connection and currency are checked again because they can change after
                    // the model load call.
                    if (statusRef.element.autoRefresh && client.isConnected()) {
                        val stillCurrent = synchronized(viewModel.lock) {
                            ChatViewModel.isRequestCurrent(requestRef, viewModel, sessionKey, conversationRef, sessionRef)
                        }
                        if (stillCurrent) {
                            viewModel.refreshHistory(50, false)
                        }
                    }
                }
            }
            // The coroutine result is always Unit.
            return Unit
        } finally {
            // This runs on normal return, on exceptions and on cancellation.
            synchronized(viewModel.lock) {
                statusRef.element.healthCheckRunning = false
            }
        }
    }
}
