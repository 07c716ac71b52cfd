package ai.openclaw.app

import android.app.Application
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import unnamed.ChatRepository
import unnamed.ConnectSuspendBlock
import unnamed.LocalizedStringsKt
import unnamed.NodeRuntime
import unnamed.OutgoingQueue
import unnamed.PrefsStore
import unnamed.ChatEnvelope
import unnamed.WearSyncManager
import unnamed.WearViewState
import unnamed.WearableDataLayer
import ai.openclaw.app.wear.DataLayerWearTransport

/**
 * The application: holds the process-wide singletons (settings, node runtime, chat queue, the
 * gateway repository), each made on first use.
 */
class NodeApp : Application() {
    /** Lives as long as the process. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val prefs: PrefsStore by lazy { PrefsStore(this) }

    @JvmField val runtime: Lazy<NodeRuntime> = lazy { NodeRuntime(this, appScope) }

    @JvmField val queuedMessageIds = AtomicLong()

    /** How many MainActivity instances are started (a share opens one in the sharing app's task). */
    @JvmField var shownActivities = 0

    val chatQueue: OutgoingQueue by lazy { OutgoingQueue() }

    private val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    private val repository: Lazy<ChatRepository> = lazy { ChatRepository(this, appScope, httpClient.value, prefs) }

    /** The watch's RPC methods, answered from the gateway runtime. */
    private val wearProxy: Lazy<WearViewState> = lazy { WearViewState(obtainRepository(false)) }

    /** The watch link: answers the watch's requests and pushes events to the connected watch nodes. */
    @JvmField val wearSyncManager: Lazy<WearSyncManager> = lazy {
        WearSyncManager(appScope, DataLayerWearTransport(), { WearableDataLayer.connectedNodes() }) { nodeId, request ->
            wearProxy.value.dispatch(request as ChatEnvelope, nodeId as String)
        }
    }

    /** The client databases (gateway cache and client state), opened at start. */
    lateinit var clientDatabases: Deferred<Any?>

    override fun onCreate() {
        super.onCreate()
        LocalizedStringsKt.appContext = this
        // Opening records the legacy migration's status and clears the caches of removed gateways.
        val liveGateways = setOfNotNull(prefs.identity().gatewayId.value)
        clientDatabases = appScope.async {
            ConnectSuspendBlock(this@NodeApp, "gateway_cache.db", "client_state.db", "chat.db", liveGateways)
        }
    }

    /** The process ends (an emulator's or a test's; a device never calls it): the app's work ends too, a dropped connection's retry with it. */
    override fun onTerminate() {
        appScope.cancel()
        super.onTerminate()
    }

    fun getRuntime(create: Boolean): NodeRuntime = runtime.value

    fun obtainRepository(create: Boolean): ChatRepository = repository.value

    /** The node service runs once the user has finished onboarding. */
    fun isForegroundServiceEnabled(): Boolean = prefs.onboardingCompleted.value == true

    fun isServiceEnabled(): Boolean = isForegroundServiceEnabled()

    /** Runs start (which starts the foreground service) when the service is enabled or force is set. */
    fun ensureForegroundService(start: () -> Unit, force: Boolean) {
        if (force || isForegroundServiceEnabled()) {
            start()
        }
    }
}
