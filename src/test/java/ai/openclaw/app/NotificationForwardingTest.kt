package ai.openclaw.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Process
import android.service.notification.StatusBarNotification
import ai.openclaw.app.node.DeviceNotificationListenerService
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.ChatRepository
import unnamed.ListMode
import unnamed.await
import unnamed.click
import unnamed.openSession
import unnamed.pairWith
import unnamed.root
import unnamed.startApp
import unnamed.texts
import unnamed.type

/**
 * Notification forwarding from the app's start: on a fresh install the user goes through onboarding with the gateway's
 * setup code, allows notifications on the permissions step (listener access granted in the system's settings) and goes on;
 * a notification another app posts then reaches the gateway as a `notifications.changed` node event (the app's own do
 * not); one posted while the node connection is down goes out once it is made again, and one posted in a process started for the
 * listener goes out over the saved gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NotificationForwardingTest {
    /** A paired [app] started: its node service up and connected, forwarding on, and the listener (access granted) connected. */
    private fun startForwarding(app: NodeApp): DeviceNotificationListenerService {
        val repo = app.obtainRepository(true)
        val activity = startApp()
        await { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        await { repo.isNodeConnected.value }
        activity.viewModel.setNotificationForwardingEnabled(true)
        val listener = connectListener(app)
        // The node connects again to tell the gateway the access granted.
        await("access advertised") {
            runBlocking { JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0) }
                ?.takeIf { it.getJSONObject("permissions").getBoolean("notificationListener") }
        }
        return listener
    }

    /** The listener connected, as the system binds it, with its access granted. */
    private fun connectListener(app: NodeApp): DeviceNotificationListenerService {
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(app, DeviceNotificationListenerService::class.java), true)
        return Robolectric.buildService(DeviceNotificationListenerService::class.java).create().get().also { it.onListenerConnected() }
    }

    /** [test] on the app paired with a started gateway stand-in (its hello naming [mainKey] the main session, if given); both are ended after. */
    private inline fun withPairedGateway(mainKey: String? = null, test: (NodeApp, GatewayStandIn) -> Unit) {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val gateway = GatewayStandIn("secret")
        mainKey?.let { gateway.setMainSessionKey(it) }
        gateway.start(0)
        try {
            app.pairWith(gateway)
            test(app, gateway)
        } finally {
            app.obtainRepository(true).disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun notificationsAllowedInOnboardingReachTheGateway() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val activity = startApp()
            val root = activity.root()
            root.click("Continue")
            root.click("Enter setup code")
            root.type(gateway.setupCode())
            root.click("Use setup code")
            await { root.texts().contains("Choose device permissions") }
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            root.click("Notifications, Not granted")
            await { root.texts().contains("Notifications, Granted") }
            shadowOf(app.getSystemService(NotificationManager::class.java))
                .setNotificationListenerAccessGranted(ComponentName(app, DeviceNotificationListenerService::class.java), true)
            root.click("Continue")
            await { app.prefs.onboardingCompleted.value }
            val repo = activity.viewModel.activeSessionState.value!!
            await { repo.isNodeConnected.value }

            val listener = Robolectric.buildService(DeviceNotificationListenerService::class.java).create().get()
            // The listener's connect tells the gateway the access again (the node connects again): one posted while that
            // connect is on its way is tried again only after the delivery interval (60 s), so the test posts after it.
            val republish = gateway.holdNext("connect")
            listener.onListenerConnected()
            await { republish.numberOfDependents > 0 }
            republish.complete(null)
            await { repo.node.isConnected() }
            // The app's own notifications (its node status, chat replies) stay on the phone.
            listener.onNotificationPosted(StatusBarNotification(app.packageName, app.packageName, 1, null, 0, 0, 0,
                Notification(), Process.myUserHandle(), 900L))
            val notification = Notification()
            notification.extras.putCharSequence(Notification.EXTRA_TITLE, "Lunch?")
            notification.extras.putCharSequence(Notification.EXTRA_TEXT, "At noon")
            listener.onNotificationPosted(StatusBarNotification("com.example.mail", "com.example.mail", 7, null, 0, 0, 0,
                notification, Process.myUserHandle(), 1000L))

            await { gateway.nodeEvents().isNotEmpty() }
            val sent = gateway.nodeEvents().single()
            assertEquals("notifications.changed", sent.getString("event"))
            val payload = JSONObject(sent.getString("payloadJSON"))
            assertEquals("com.example.mail", payload.getString("packageName"))
            assertEquals("Lunch?", payload.getString("title"))
            assertEquals(repo.sessionKey.value, payload.getString("sessionKey"))
        } finally {
            app.obtainRepository(true).disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun aNotificationPostedWhileTheNodeIsOfflineReachesTheGatewayOnceItReconnects() = withPairedGateway { app, gateway ->
        app.prefs.notificationRateLimit.value = 600 // a delivery try every 100 ms
        val repo = app.obtainRepository(true)
        val listener = startForwarding(app)

        // The operator's reconnect (the node's connect follows its hello) is held until the notification is posted: the node is down for a second otherwise.
        val reconnect = gateway.holdNext("connect")
        gateway.dropConnections()
        await { !repo.isNodeConnected.value }
        val notification = Notification()
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, "Lunch?")
        listener.onNotificationPosted(StatusBarNotification("com.example.mail", "com.example.mail", 7, null, 0, 0, 0,
            notification, Process.myUserHandle(), 1000L))
        reconnect.complete(null)

        // The notification goes out over the node connection the dispatcher makes again.
        await { gateway.nodeEvents().isNotEmpty() }
        assertEquals("Lunch?", JSONObject(gateway.nodeEvents().single().getString("payloadJSON")).getString("title"))
    }

    /** Holds the node's re-announce on its way and posts a notification meanwhile: the dispatcher finds the node down and asks for it again. */
    private fun postWhileTheReannounceIsHeld(repo: ChatRepository, gateway: GatewayStandIn, listener: DeviceNotificationListenerService): CompletableFuture<Void> {
        val republish = gateway.holdNext("connect")
        repo.advertiseCapabilities()
        await { republish.numberOfDependents > 0 }
        listener.onNotificationPosted(StatusBarNotification("com.example.mail", "com.example.mail", 7, null, 0, 0, 0,
            Notification(), Process.myUserHandle(), 1000L))
        Thread.sleep(200) // the dispatcher's next try
        return republish
    }

    /** A notification posted while the node's re-announce is on its way asks for the node again; a Disconnect meanwhile leaves it offline. */
    @Test
    fun aDisconnectWhileTheNodeConnectIsOnItsWayLeavesTheNodeOffline() = withPairedGateway { app, gateway ->
        app.prefs.notificationRateLimit.value = 600 // a delivery try every 100 ms
        val repo = app.obtainRepository(true)
        val listener = startForwarding(app)
        val republish = postWhileTheReannounceIsHeld(repo, gateway, listener)
        repo.disconnect()
        republish.complete(null)
        Thread.sleep(1000)
        assertFalse(repo.isNodeConnected.value)
        assertEquals(0, gateway.nodeEvents().size)
    }

    /** A notification posted while the node's re-announce is on its way asks for the node again: once the re-announce is up, it is not made anew. */
    @Test
    fun aNodeAskedForWhileItsConnectIsOnItsWayIsConnectedOnce() = withPairedGateway { app, gateway ->
        app.prefs.notificationRateLimit.value = 600 // a delivery try every 100 ms
        val repo = app.obtainRepository(true)
        val listener = startForwarding(app)
        // The gateway's log names each connect it was sent (the operator's stays up meanwhile).
        fun connects() = JSONObject(runBlocking { repo.sendRequest(repo.currentScope(), "logs.tail", "{\"limit\":500}", 5000) })
            .getJSONArray("lines").let { lines -> (0 until lines.length()).count { JSONObject(lines.getString(it)).getString("1") == " connect" } }
        val before = connects()
        val republish = postWhileTheReannounceIsHeld(repo, gateway, listener)
        republish.complete(null)
        await { gateway.nodeEvents().isNotEmpty() }
        assertEquals(before + 1, connects())
    }

    /**
     * The app had ended: the system binds the listener in a process started for it (no activity, no node service), which connects to the saved gateway to forward;
     * the notification, queued before the hello named the gateway's main session key, still goes out after it.
     */
    @Test
    fun aNotificationPostedInAProcessStartedForTheListenerReachesTheSavedGateway() = withPairedGateway("agent:main:main") { app, gateway ->
        app.prefs.notificationForwardingEnabled.value = true
        app.prefs.notificationRateLimit.value = 600 // a delivery try every 100 ms
        val listener = connectListener(app)
        val notification = Notification()
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, "Lunch?")
        listener.onNotificationPosted(StatusBarNotification("com.example.mail", "com.example.mail", 7, null, 0, 0, 0,
            notification, Process.myUserHandle(), 1000L))

        await { gateway.nodeEvents().isNotEmpty() }
        assertEquals("Lunch?", JSONObject(gateway.nodeEvents().single().getString("payloadJSON")).getString("title"))
    }

    /** Under the hello's main key agent:main:main, a notification waiting its turn on main goes out after main's row (the same session) opens. */
    @Test
    fun aNotificationWaitingOnMainGoesOutOnceMainsRowOpensUnderTheHellosMainKey() = withPairedGateway("agent:main:main") { app, gateway ->
        app.prefs.notificationRateLimit.value = 60 // a delivery every second
        val repo = app.obtainRepository(true)
        val listener = startForwarding(app)
        for ((id, title) in listOf(7 to "Lunch?", 8 to "Dinner?")) {
            val notification = Notification()
            notification.extras.putCharSequence(Notification.EXTRA_TITLE, title)
            listener.onNotificationPosted(StatusBarNotification("com.example.mail", "com.example.mail", id, null, 0, 0, 0,
                notification, Process.myUserHandle(), 1000L))
            await { gateway.nodeEvents().isNotEmpty() }
        }
        // The second waits its turn behind the first while the chat opens main's row (a thread row's click).
        repo.openSession("agent:main:main", null)
        await { gateway.nodeEvents().size == 2 }
    }

    /** With no rate set, forwarded notifications go one a minute: the second waits its turn behind the first. */
    @Test
    fun forwardedNotificationsGoOneAMinuteByDefault() = withPairedGateway { app, gateway ->
        val listener = startForwarding(app)
        for ((id, pkg) in listOf(7 to "com.example.mail", 8 to "com.example.chat")) {
            listener.onNotificationPosted(StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, Notification(), Process.myUserHandle(), 1000L))
        }

        await { gateway.nodeEvents().isNotEmpty() }
        Thread.sleep(2000)
        assertEquals("com.example.mail", JSONObject(gateway.nodeEvents().single().getString("payloadJSON")).getString("packageName"))
    }

    /** Listener access alone forwards nothing: a notification posted while forwarding is off stays on the phone. */
    @Test
    fun aNotificationPostedWhileForwardingIsOffStaysOnThePhone() = withPairedGateway { app, gateway ->
        app.prefs.notificationRateLimit.value = 600 // a delivery try every 100 ms
        val listener = connectListener(app)
        listener.onNotificationPosted(StatusBarNotification("com.example.mail", "com.example.mail", 7, null, 0, 0, 0,
            Notification(), Process.myUserHandle(), 1000L))
        app.prefs.notificationForwardingEnabled.value = true
        listener.onNotificationPosted(StatusBarNotification("com.example.chat", "com.example.chat", 8, null, 0, 0, 0,
            Notification(), Process.myUserHandle(), 2000L))

        await { gateway.nodeEvents().isNotEmpty() }
        assertEquals("com.example.chat", JSONObject(gateway.nodeEvents().single().getString("payloadJSON")).getString("packageName"))
    }

    @Test
    fun inAllowlistModeOnlyTheSavedForwardingPackagesAreForwarded() = withPairedGateway { app, gateway ->
        // As the forwarding settings store them (notifications.forwarding.mode / .packages).
        app.prefs.notificationFilterMode.value = ListMode.Allowlist
        app.prefs.notificationForwardingPackages.value = listOf("com.example.chat")
        val listener = startForwarding(app)
        for ((id, pkg) in listOf(7 to "com.example.mail", 8 to "com.example.chat")) {
            listener.onNotificationPosted(StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, Notification(), Process.myUserHandle(), 1000L))
        }

        await { gateway.nodeEvents().isNotEmpty() }
        assertEquals("com.example.chat", JSONObject(gateway.nodeEvents().single().getString("payloadJSON")).getString("packageName"))
    }
}
