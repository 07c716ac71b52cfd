package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService
import java.net.InetAddress
import java.net.ServerSocket
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The Connect tab from the app's start when the gateway lets the phone down: a connection the gateway drops reads
 * Reconnecting… (not Connected) while the gateway is away, and the app connects again by itself until Disconnect; a
 * gateway that takes the connection but never answers it (the socket, or its connect request once the WebSocket is
 * open) reads as timed out, unless a newer connect replaced that one, also when the app was left mid-connect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ConnectionLossTest {
    private val app = RuntimeEnvironment.getApplication() as NodeApp

    private lateinit var started: ActivityController<MainActivity>

    /** The launcher start ([started]), then the node service it starts, which connects to the saved gateway. */
    private fun startConnecting(): MainActivity {
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = started.get()
        await { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return activity
    }

    @Test
    fun aConnectionTheGatewayDropsShowsReconnecting() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            app.pairWith(gateway)
            val activity = startConnecting()
            val root = activity.root()
            await { activity.viewModel.isGatewayConnected.value }
            root.click("Connect")
            await { root.texts().contains("Connected") }

            gateway.shutdown()
            waitFor { !root.texts().contains("Connected") }
            assertTrue("${root.texts()}", root.texts().contains("Reconnecting\u2026") && !root.texts().contains("Connected"))
        } finally {
            app.obtainRepository(true).disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun aDroppedConnectionReconnectsByItselfUntilTheUserDisconnects() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val vm = activity.viewModel
        val root = activity.root()
        vm.requestedTab.value = NavSection.Settings
        await { root.texts().contains("Gateway") }
        root.click("Gateway")
        await { root.texts().contains("Connection: Connected") }

        // The gateway restarts: the app reads Reconnecting… (its try's hello held, which a slow test thread still sees) and is
        // connected again with no tap.
        val hello = gateway.holdNext("connect")
        gateway.dropConnections()
        await { vm.isReconnecting.value && root.texts().contains("Status: Reconnecting\u2026") }
        hello.complete(null)
        await { root.texts().contains("Connection: Connected") }

        // Dropped again, its first try turned down with a minute's wait asked, Disconnect while the app waits to retry: the
        // retry stops, the app stays offline.
        gateway.refuseNext("connect", "UNAVAILABLE", "gateway starting", JSONObject().put("retryable", true).put("retryAfterMs", 60_000))
        gateway.dropConnections()
        await { vm.isReconnecting.value && vm.lastErrorMessage.value == "UNAVAILABLE: gateway starting" }
        root.click("Disconnect")
        await { !vm.isReconnecting.value && root.texts().contains("Status: Offline") }
        assertFalse(vm.isGatewayConnected.value)
    }

    /** Disconnect while a reconnect's node connection waits for a re-announce of the node's capabilities: the node stays offline too. */
    @Test
    fun aDisconnectWhileTheNodeConnectWaitsForARepublishLeavesTheNodeOffline() = withGateway { gateway ->
        val vm = startConnected(gateway).viewModel
        await { vm.isNodeConnected.value }
        val repo = app.obtainRepository(true)
        val republish = gateway.holdNext("connect")
        repo.advertiseCapabilities()
        await { republish.numberOfDependents > 0 }
        vm.refreshGatewayConnection()
        await { vm.connectionPhase.value == ConnectionConnecting && vm.gatewayStatus.value.connected }
        vm.disconnectGateway()
        await { !repo.connected }
        assertFalse(waitFor(3000) { repo.isNodeConnected.value })
    }

    /** Disconnect landing right after the operator's hello (the connect held there by the watch link busy): nothing reads connected, no node. */
    @Test
    fun aDisconnectRightAfterTheHelloLeavesNothingConnected() = withGateway { gateway ->
        val vm = startConnected(gateway).viewModel
        val repo = app.obtainRepository(true)
        val hello = gateway.holdNext("connect")
        vm.refreshGatewayConnection()
        await { hello.numberOfDependents > 0 }
        synchronized(org.robolectric.util.ReflectionHelpers.getField<Any>(app.wearSyncManager.value, "chatLock")) {
            hello.complete(null)
            await { repo.connected }
            vm.disconnectGateway()
            await { repo.gatewaySession() == null }
        }
        await { vm.connectionPhase.value == ConnectionIdle }
        assertFalse(waitFor(3000) { repo.isNodeConnected.value || vm.connectionPhase.value != ConnectionIdle || vm.gatewayStatus.value.connected })
    }

    /** Disconnect landing while a Reconnect's hello is taken (its status write held): the status the notification and the watch read is Offline after. */
    @Test
    fun aDisconnectWhileTheHelloIsTakenLeavesTheStatusOffline() = withGateway { gateway ->
        val vm = startConnected(gateway).viewModel
        await { vm.isNodeConnected.value }
        val repo = app.obtainRepository(true)
        val hello = gateway.holdNext("connect")
        // What Reconnect runs, on a thread of its own to be waited for.
        val reconnect = kotlin.concurrent.thread { kotlinx.coroutines.runBlocking { repo.connect() } }
        await { hello.numberOfDependents > 0 }
        synchronized(repo.statusLock) {
            hello.complete(null)
            await { repo.connected }
            vm.disconnectGateway()
            await { repo.gatewaySession() == null && vm.connectionPhase.value == ConnectionIdle }
        }
        reconnect.join()
        assertEquals("Offline", repo.statusText.value)
    }

    /**
     * The restarted gateway turns the first reconnect down, its error's details saying to try again and how long to wait
     * (retryAfterMs): it is tried again, not sooner than that, though the backoff's step is shorter.
     */
    @Test
    fun aReconnectRefusedWithRetryAfterWaitsThatLongBeforeTheNextTry() = withGateway { gateway ->
        val vm = startConnected(gateway).viewModel
        await { vm.isNodeConnected.value }
        gateway.refuseNext("connect", "UNAVAILABLE", "gateway starting", JSONObject().put("code", "GATEWAY_STARTING").put("retryable", true).put("retryAfterMs", 5000))
        val droppedAt = System.currentTimeMillis()
        gateway.dropConnections()
        await { vm.lastErrorMessage.value == "UNAVAILABLE: gateway starting" }
        await { vm.isGatewayConnected.value }
        // Timed from the drop, not from when this thread saw the refusal: the first try waits the backoff's first step (1 s),
        // the next the 5 s asked for (the backoff's next step is 2 s).
        assertTrue("${System.currentTimeMillis() - droppedAt} ms", System.currentTimeMillis() - droppedAt >= 5900)
    }

    /** The app started while its saved gateway is not up yet: the start's connect is tried again, connected once the gateway is up. */
    @Test
    fun aSavedGatewayUpOnlyAfterTheStartIsConnectedByItself() {
        val port = ServerSocket(0).use { it.localPort }
        val gateway = GatewayStandIn("secret")
        try {
            app.prefs.onboardingCompleted.value = true
            app.prefs.sharedPreferences.edit().putBoolean("gateway.manual.enabled", true)
                .putString("gateway.manual.host", "127.0.0.1").putInt("gateway.manual.port", port).apply()
            app.obtainRepository(true).views.auth = GatewayAuth("secret", null)
            val vm = startConnecting().viewModel
            await { vm.connectionPhase.value is ConnectionFailed }
            gateway.start(port)
            await { vm.isGatewayConnected.value }
        } finally {
            app.obtainRepository(true).disconnect()
            gateway.shutdown()
        }
    }

    /** The restarted gateway closes the socket again while a reconnect waits for its hello: the reconnect goes on. */
    @Test
    fun aGatewayClosingDuringAReconnectsHelloIsTriedAgain() = withGateway { gateway ->
        val vm = startConnected(gateway).viewModel
        await { vm.isNodeConnected.value }
        val hello = gateway.holdNext("connect")
        gateway.dropConnections()
        await { hello.numberOfDependents > 0 }
        gateway.dropConnections()
        hello.complete(null)
        await { vm.isGatewayConnected.value }
    }

    @Test
    fun aConnectReplacedByANewerOneDoesNotShowItsFailureOverIt() = withGateway { gateway ->
        // The saved gateway's socket takes the connection and never answers: that connect waits out its time.
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { silent ->
            app.prefs.sharedPreferences.edit().putBoolean("gateway.manual.enabled", true)
                .putString("gateway.manual.host", "127.0.0.1").putInt("gateway.manual.port", silent.localPort).apply()
            val activity = startOnboarded()
            val root = activity.root()
            root.click("Connect")
            activity.viewModel.refreshGatewayConnection()
            await { root.texts().contains("Connecting\u2026") }
            activity.viewModel.connectTo(gateway)
            await { root.texts().contains("Connected") }

            // The replaced connect's wait runs out after the newer one is through: the Connect tab still reads Connected.
            Thread.sleep(16_000)
            idle()
            assertTrue("${root.texts()}", root.texts().contains("Connected"))
        }
    }

    @Test
    fun aGatewayThatNeverAnswersTheConnectShowsTheTimeout() {
        // The socket's backlog takes the connection; nothing reads or answers it.
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { silent ->
            app.prefs.onboardingCompleted.value = true
            // No connect at the start (one that fails so is tried again): Reconnect's connect shows how it ended.
            app.prefs.autoConnectEnabled.value = false
            app.prefs.sharedPreferences.edit().putBoolean("gateway.manual.enabled", true)
                .putString("gateway.manual.host", "127.0.0.1").putInt("gateway.manual.port", silent.localPort).apply()
            val activity = startConnecting()
            val root = activity.root()
            root.click("Connect")
            activity.viewModel.refreshGatewayConnection()
            val timedOut = "Gateway connection timed out. Check your network and that the Gateway is running, then retry."
            waitFor { root.texts().contains(timedOut) }
            assertTrue("${root.texts()}", root.texts().contains(timedOut))

            // The WebSocket opens, the connect request goes unanswered: the app's own wait ran out, no refusal of the gateway's.
            MockWebServer().use { open ->
                open.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        webSocket.close(code, null)
                    }
                }))
                open.start(InetAddress.getByName("127.0.0.1"), 0)
                app.prefs.sharedPreferences.edit().putInt("gateway.manual.port", open.port).apply()
                activity.viewModel.refreshGatewayConnection()
                await { root.texts().contains("Connecting\u2026") }
                // Left mid-connect (Back: the activity ends, its view model is cleared), the connect goes on: started again,
                // the app shows how it ended.
                activity.finish()
                started.pause().stop().destroy()
                val back = startApp().root()
                back.click("Connect")
                waitFor { back.texts().contains(timedOut) }
                assertTrue("${back.texts()}", back.texts().contains(timedOut))
            }
        }
    }
}
