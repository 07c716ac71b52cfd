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

/** A gateway connection run: opens, handshakes and holds one connection attempt (split out of HealthCheckCoroutine.kt, unchanged). */
class GatewayConnectCoroutine : suspend (CoroutineScope) -> Any? {
    private var gatewayClient: GatewayClient? = null
    private var connectAttempt: ConnectAttempt? = null
    private var ownerJob: Job? = null

    constructor(gatewayClient: GatewayClient, connectAttempt: ConnectAttempt, ownerJob: Job) {
        this.gatewayClient = gatewayClient
        this.connectAttempt = connectAttempt
        this.ownerJob = ownerJob
    }

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return runConnection()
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
}
