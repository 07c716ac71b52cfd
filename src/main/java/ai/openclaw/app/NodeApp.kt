package ai.openclaw.app

import android.app.Application
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import unnamed.AudioChannelManager
import unnamed.CameraCompat
import unnamed.CameraSettings
import unnamed.ChatRepository
import unnamed.ClientDatabases
import unnamed.GatewayClient
import unnamed.NodeRuntime
import unnamed.OutgoingQueue
import unnamed.PrefsStore
import unnamed.WearSyncManager

/**
 * The application: holds the process-wide singletons (settings, node runtime, chat queue, wear
 * sync, databases), each made on first use.
 */
class NodeApp : Application() {
    /** Lives as long as the process. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val prefs: PrefsStore by lazy { PrefsStore(this) }

    /** Both databases, opened once, in the background, on first use. */
    val databases: Deferred<ClientDatabases> by lazy {
        appScope.async {
            CameraCompat(0).openDatabases(this@NodeApp, CACHE_DB, STATE_DB, LEGACY_DB, emptySet<String>())
        }
    }

    @JvmField val runtime: Lazy<NodeRuntime> = lazy { NodeRuntime(this, prefs, appScope) }

    /** The runtime currently running the node, if any. */
    @JvmField val activeRuntime = AtomicReference<NodeRuntime?>()

    @JvmField val queuedMessageIds = AtomicLong()

    val chatQueue: OutgoingQueue by lazy { OutgoingQueue() }

    private val cameraSettings: Lazy<CameraSettings> = lazy { CameraSettings(this, appScope) }

    private val repository: Lazy<ChatRepository> = lazy { ChatRepository(this, prefs, databases, appScope) }

    private val gatewayClient: Lazy<GatewayClient> = lazy { GatewayClient(this, prefs, appScope) }

    private val audioChannels: Lazy<AudioChannelManager> = lazy { AudioChannelManager(this, appScope) }

    @JvmField val wearSyncManager: Lazy<WearSyncManager> = lazy { WearSyncManager.create(this, appScope) }

    fun getRuntime(create: Boolean): NodeRuntime = runtime.value

    fun getCameraSettings(create: Boolean): CameraSettings = cameraSettings.value

    fun obtainRepository(create: Boolean): ChatRepository = repository.value

    fun client(create: Boolean): GatewayClient = gatewayClient.value

    /** The wear audio channels. */
    fun c(): AudioChannelManager = audioChannels.value

    /** The node service runs once the user has finished onboarding. */
    fun isForegroundServiceEnabled(): Boolean = prefs.onboardingCompleted.value

    fun isServiceEnabled(): Boolean = isForegroundServiceEnabled()

    /** Runs start (which starts the foreground service) when the service is enabled or force is set. */
    fun ensureForegroundService(start: () -> Unit, force: Boolean) {
        if (force || isForegroundServiceEnabled()) {
            start()
        }
    }

    companion object {
        @JvmField val stability: Int = 0

        const val CACHE_DB = "gateway_cache.db"
        const val STATE_DB = "client_state.db"
        const val LEGACY_DB = "openclaw.db"
    }
}
