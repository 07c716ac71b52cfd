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
 * Coroutine body with three forms: a chat health check, a gateway connection run
 * and a mutation guarded by a [MutatorMutex].
 */
class HealthCheckCoroutine : suspend (CoroutineScope) -> Any? {
    private val kind: Int

    private var pendingFlag: Ref.BooleanRef? = null
    private var client: RpcClient? = null
    private var viewModel: ChatViewModel? = null
    private var statusRef: Ref.ObjectRef<ChatStatus>? = null
    private var requestRef: Ref.ObjectRef<*>? = null
    private var sessionKey: String? = null
    private var conversationRef: Ref.ObjectRef<*>? = null
    private var sessionRef: Ref.ObjectRef<*>? = null
    private var startTime: Long? = null

    private var gatewayClient: GatewayClient? = null
    private var connectAttempt: ConnectAttempt? = null
    private var ownerJob: Job? = null

    private var priority: MutatePriority? = null
    private var mutatorMutex: MutatorMutex? = null
    private var block: (suspend (Any?) -> Any?)? = null
    private var receiver: Any? = null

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
        kind = 0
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

    constructor(gatewayClient: GatewayClient, connectAttempt: ConnectAttempt, ownerJob: Job) {
        kind = 1
        this.gatewayClient = gatewayClient
        this.connectAttempt = connectAttempt
        this.ownerJob = ownerJob
    }

    constructor(priority: MutatePriority, mutatorMutex: MutatorMutex, block: suspend (Any?) -> Any?, receiver: Any?) {
        kind = 2
        this.priority = priority
        this.mutatorMutex = mutatorMutex
        this.block = block
        this.receiver = receiver
    }

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return when (kind) {
            0 -> checkHealth()
            1 -> runConnection()
            else -> mutate(p1)
        }
    }

    private suspend fun checkHealth(): Any? {
        val viewModel = viewModel!!
        val statusRef = statusRef!!
        val client = client
        try {
            currentCoroutineContext().ensureActive()
            // Stays null when no check was pending, so the update sees "not checked" rather than
            // false.
            var healthy: Boolean? = null
            if (pendingFlag!!.element) {
                healthy = try {
                    val connected = client ?: throw RpcException("not connected")
                    connected.request(
                        "health",
                        null,
                        onResponse = HealthResponseHandler(
                            viewModel, statusRef, requestRef, sessionKey, conversationRef, sessionRef, 2.toByte()
                        )
                    )
                    currentCoroutineContext().ensureActive()
                    true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    false
                }
            }

            val done = Ref.BooleanRef()
            val update = HealthStatusUpdate(
                viewModel, healthy, startTime, done, statusRef, requestRef, sessionKey, conversationRef, sessionRef
            )
            // Without a client the update runs inline here. With one, it is handed to post, and
            // the steps below run only if done was set by the time post returns.
            if (client == null) {
                update()
            } else {
                client.post(update)
            }

            if (done.element && client != null && client.isConnected()) {
                val current = synchronized(viewModel.lock) {
                    ChatViewModel.isRequestCurrent(requestRef, viewModel, sessionKey, conversationRef, sessionRef)
                }
                if (current) {
                    if (healthy == true) {
                        val model = viewModel.selectedModel()
                        val loaded = model != null &&
                            viewModel.modelState == ModelState.Loaded &&
                            viewModel.loadedModel == model
                        if (!loaded) {
                            // A fresh generation number tags this load.
                            viewModel.loadModel(viewModel.loadGeneration.incrementAndGet())
                        }
                    }
                    if (statusRef.element.autoRefresh && client.isConnected()) {
                        // Checked again because loadModel may have run in between and the request
                        // may no longer be current.
                        val stillCurrent = synchronized(viewModel.lock) {
                            ChatViewModel.isRequestCurrent(requestRef, viewModel, sessionKey, conversationRef, sessionRef)
                        }
                        if (stillCurrent) {
                            viewModel.refreshHistory(50, false)
                        }
                    }
                }
            }
            return Unit
        } finally {
            // Runs on success, failure and cancellation alike, so the running flag never stays set
            // and blocks later checks.
            synchronized(viewModel.lock) {
                statusRef.element.healthCheckRunning = false
            }
        }
    }

    private suspend fun runConnection(): Any? {
        val manager = gatewayClient!!
        val attempt = connectAttempt!!
        val ownerJob = ownerJob!!
        var connection: GatewayConnection? = null
        try {
            val opened = GatewayConnection(manager, attempt)
            connection = opened
            synchronized(manager.stateLock) {
                // A newer attempt has replaced this one.
                if (manager.attempt !== attempt) {
                    return Unit
                }
                attempt.timeoutJob?.cancel()
                attempt.timeoutJob = null
                manager.connection = opened
            }

            val handshake = opened.handshake()
            // Lock order is always connectLock, then stateLock. Taking them the other way round
            // elsewhere could deadlock.
            synchronized(manager.connectLock) {
                synchronized(manager.stateLock) {
                    val activeJob = manager.connectJob
                    val ready = manager.connection === opened &&
                        manager.attempt === attempt &&
                        activeJob != null && activeJob.isActive &&
                        opened.state.compareAndSet(ConnectionState.CONNECTING, ConnectionState.READY)
                    if (!ready) {
                        return Unit
                    }
                    manager.features = handshake.features
                    manager.serverInfo = handshake.serverInfo
                    manager.reconnectPolicy.reset()
                    manager.sessions.update(handshake.session)
                }
            }

            opened.completion.join()
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            synchronized(manager.connectLock) {
                val current = connection
                // Network errors map to GatewayFailures.of(3). Other non-gateway errors give null,
                // which makes the attempt not retryable and skips the listener.
                val failure: GatewayFailure? = if (e is GatewayException) {
                    e.failure
                } else if (e !is ConnectException &&
                    e !is NoRouteToHostException &&
                    e !is UnknownHostException &&
                    e !is SocketException &&
                    e !is SocketTimeoutException
                ) {
                    null
                } else {
                    GatewayFailures.of(3)
                }

                val stillCurrent = synchronized(manager.stateLock) {
                    // && binds tighter than ||, so the connection is compared only when one was
                    // opened. A failure before that is judged by attempt and job alone.
                    if (current != null && manager.connection !== current ||
                        manager.attempt !== attempt ||
                        manager.connectJob !== ownerJob ||
                        !ownerJob.isActive
                    ) {
                        false
                    } else {
                        attempt.retryable = failure != null && GatewayClient.isRetryable(attempt, failure)
                        true
                    }
                }

                if (stillCurrent) {
                    current?.markFailed()
                    val message = e.message
                    manager.log.error("Gateway error: " + (message ?: e.javaClass.simpleName))
                    if (failure != null) {
                        // State is read again under stateLock because the listener must not be
                        // told about an attempt replaced since the first check.
                        val notify = synchronized(manager.stateLock) {
                            manager.connectJob === ownerJob && ownerJob.isActive && manager.attempt === attempt
                        }
                        if (notify) {
                            manager.listener.onFailure(failure, attempt.retryable)
                        }
                    }
                }
            }
            // Rethrown after reporting so the owning job still ends with the failure.
            throw e
        } finally {
            val current = connection
            if (current != null) {
                // NonCancellable lets close finish even when this coroutine is being cancelled.
                withContext(NonCancellable) {
                    current.close()
                }
                // Clears the shared state only if this connection is still the active one.
                synchronized(manager.stateLock) {
                    if (manager.connection === current) {
                        manager.connection = null
                        manager.features = GatewayFeatures.NONE
                        manager.serverInfo = null
                    }
                }
            }
        }
    }

    /**
     * The scope must carry a Job, otherwise the !! below throws.
     */
    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = mutatorMutex!!
        val mutator = Mutator(priority!!, scope.coroutineContext[Job]!!)
        // Called before taking the lock so a mutator of lower or equal priority can be cancelled
        // instead of waited on.
        mutatorMutex.tryMutateOrCancel(mutator)
        return mutatorMutex.mutex.withLock {
            try {
                block!!(receiver)
            } finally {
                // Clears the slot only if it still holds this mutator, so a newer mutator that
                // took over is left in place.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}
