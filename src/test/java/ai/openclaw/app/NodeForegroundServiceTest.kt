package ai.openclaw.app

import android.app.Notification
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import kotlinx.coroutines.cancel
import unnamed.VoiceMode
import unnamed.connect
import unnamed.pairWith
import unnamed.restart
import unnamed.setVoiceMode
import unnamed.startApp
import unnamed.await
import unnamed.waitFor
import unnamed.withGateway

/**
 * The node service from the app's start: a paired app starts it; it connects to the saved gateway and its status
 * notification shows the connection (and talk mode turned on); when the gateway goes away for good (it refuses the reconnection) it leaves
 * the foreground and takes the notification down, and shows it again for a connection made while the app is in the background (until the
 * service stops); a gateway restart (or a gateway away for a retry) while the app is in the background leaves it in the foreground; when the system ends its foreground
 * time it stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodeForegroundServiceTest {
    @Test
    fun pairedAppStartsTheServiceWhoseNotificationFollowsTheGatewayConnection() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val gateway = GatewayStandIn("secret")
        // No realtime relay: talk mode stays on in the on-device loop (realtime talk turns itself off without the microphone permission).
        gateway.setRealtimeTalk(null, false)
        gateway.start(0)
        try {
            app.pairWith(gateway)
            startApp()

            // The activity starts the service once the view model has bound the runtime (on a background thread).
            await { shadowOf(app).peekNextStartedService() != null }
            val intent = shadowOf(app).nextStartedService
            assertEquals(NodeForegroundService::class.java.name, intent.component!!.className)
            val controller = Robolectric.buildService(NodeForegroundService::class.java, intent)
            val service = controller.create().startCommand(0, 1).get()
            // A plain start is a dataSync service (the microphone type is talk mode's).
            assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, service.foregroundServiceType)
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun shown(key: String) = manager.getNotification(1)?.extras?.getCharSequence(key)?.toString()
            waitFor { shown(Notification.EXTRA_TITLE) == "OpenClaw Node \u00b7 Connected" }
            assertEquals("OpenClaw Node \u00b7 Connected", shown(Notification.EXTRA_TITLE))
            assertTrue(shown(Notification.EXTRA_TEXT)!!.startsWith("Connected \u00b7 "))
            // A tap on it opens the app.
            assertEquals(MainActivity::class.java.name, shadowOf(manager.getNotification(1).contentIntent).savedIntent.component!!.className)
            assertTrue(app.obtainRepository(true).isNodeConnected.value)
            // Talk mode turned on while connected: the notification shows it.
            shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            app.obtainRepository(true).setVoiceMode(VoiceMode.TalkMode, true)
            waitFor { shown(Notification.EXTRA_TEXT)!!.contains(" \u00b7 Talk: Listening") }
            assertTrue(shown(Notification.EXTRA_TEXT), shown(Notification.EXTRA_TEXT)!!.contains(" \u00b7 Talk: Listening"))
            app.obtainRepository(true).setVoiceMode(VoiceMode.Off, true)

            // The gateway drops the connection and refuses the app's reconnection (an auth refusal ends the retry).
            gateway.refuseNext("connect", "UNAUTHORIZED", "token rejected")
            gateway.dropConnections()
            // The notification may go while the drop is read, before the app's reconnection has met the refusal (below, the test's own connect would).
            waitFor { manager.getNotification(1) == null && app.obtainRepository(true).views.gatewayStatus.value.text == "token rejected" }
            assertNull(manager.getNotification(1))
            assertTrue(shadowOf(service).isForegroundStopped)

            // Connected again while the app is in the background: Android 12+ refuses the service the foreground then, and
            // the status notification still shows the connection.
            shadowOf(service).setThrowInStartForeground(android.app.ForegroundServiceStartNotAllowedException("not allowed due to bg restriction"))
            kotlinx.coroutines.runBlocking { app.obtainRepository(true).connect() }
            waitFor { shown(Notification.EXTRA_TITLE) == "OpenClaw Node \u00b7 Connected" }
            assertEquals("OpenClaw Node \u00b7 Connected", shown(Notification.EXTRA_TITLE))
            // The system stops the service, which is in the background: its notification goes with it.
            controller.destroy()
            assertNull(manager.getNotification(1))
        } finally {
            app.obtainRepository(true).disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun aGatewayRestartWhileInTheBackgroundLeavesTheServiceInTheForeground() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        try {
            app.pairWith(gateway)
            startApp()
            await { shadowOf(app).peekNextStartedService() != null }
            val service = Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun text() = manager.getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            await { text() == "Connected \u00b7 gateway-stand-in" }
            // In the background Android 12+ gives the service no foreground it has left.
            shadowOf(service).setThrowInStartForeground(android.app.ForegroundServiceStartNotAllowedException("not allowed due to bg restriction"))
            // The reconnect's hello is held until the notification has shown the drop, which it shows for a second otherwise.
            val reconnect = gateway.holdNext("connect")
            gateway.dropConnections()
            await { text() == "Reconnecting\u2026" }
            reconnect.complete(null)
            await { text() == "Connected \u00b7 gateway-stand-in" }
            assertFalse(shadowOf(service).isForegroundStopped)
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    /** A gateway whose hello names it with empty names: the notification names the saved gateway, as for a hello that names none. */
    @Test
    fun aGatewayWithAnEmptyNameShowsTheSavedGatewaysNameInTheNotification() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val scopes = org.json.JSONArray(listOf("operator.read", "operator.write", "operator.approvals"))
        gateway.replyNext("connect", org.json.JSONObject().put("type", "hello").put("protocol", 3)
            .put("server", org.json.JSONObject().put("name", "").put("version", "0")).put("serverName", "").put("mainSessionKey", "main")
            .put("auth", org.json.JSONObject().put("role", "operator").put("scopes", scopes)))
        try {
            app.pairWith(gateway)
            startApp()
            await { shadowOf(app).peekNextStartedService() != null }
            Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun text() = manager.getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            waitFor { text()?.startsWith("Connected \u00b7") == true }
            assertEquals("Connected \u00b7 127.0.0.1", text())
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    @Test
    fun aGatewayAwayForARetryWhileInTheBackgroundLeavesTheServiceInTheForeground() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        // A port given to the stand-in is bound for reuse, so the gateway can come back on it.
        val port = java.net.ServerSocket(0).use { it.localPort }
        val gateway = GatewayStandIn("secret")
        gateway.start(port)
        val back = GatewayStandIn("secret")
        try {
            app.pairWith(gateway)
            startApp()
            await { shadowOf(app).peekNextStartedService() != null }
            val service = Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun text() = manager.getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            await { text() == "Connected \u00b7 gateway-stand-in" }
            shadowOf(service).setThrowInStartForeground(android.app.ForegroundServiceStartNotAllowedException("not allowed due to bg restriction"))
            // The gateway goes away: the retry after 1 s does not reach it; it comes back for the next one.
            gateway.shutdown()
            await { app.obtainRepository(true).views.connectionPhase.value is unnamed.ConnectionFailed }
            back.start(port)
            await { text() == "Connected \u00b7 gateway-stand-in" }
            assertFalse(shadowOf(service).isForegroundStopped)
        } finally {
            app.obtainRepository(true).disconnect()
            gateway.shutdown()
            back.shutdown()
        }
    }

    /** Android starts the service again (START_STICKY, no intent) in a new process with the app in the background, where Android 12+ refuses it the foreground. */
    @Test
    fun aServiceAndroidStartsAgainInTheBackgroundConnectsAndShowsTheConnection() = withGateway { gateway ->
        val first = RuntimeEnvironment.getApplication() as NodeApp
        first.pairWith(gateway)
        first.prefs.setOnboardingCompleted(true)
        // The first process connects once: the pairing it makes lets the next one in without the typed token.
        kotlinx.coroutines.runBlocking { first.obtainRepository(true).connect() }
        first.appScope.cancel()
        gateway.dropConnections()
        val app = first.restart()
        try {
            val service = Robolectric.buildService(NodeForegroundService::class.java).create().get()
            shadowOf(service).setThrowInStartForeground(android.app.ForegroundServiceStartNotAllowedException("mAllowStartForeground false"))
            service.onStartCommand(null, 0, 1)
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            await { manager.getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Connected \u00b7 gateway-stand-in" }
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    /** The combine before the notifier may skip a payload, so the same node object comes again with another voice state. */
    @Test
    fun theSameConnectedNodeWithANewVoiceStateShowsTheNewSuffix() {
        val service = Robolectric.buildService(NodeForegroundService::class.java).create().get()
        val node = unnamed.ConnectedNode("gw")
        fun event(speaking: Boolean) = unnamed.StatusEvent(unnamed.StatusPayload(unnamed.SessionSnapshot("Connected", "gw", true, VoiceMode.TalkMode, node), unnamed.FourFlags(false, false, !speaking, speaking)), 0L)
        kotlinx.coroutines.runBlocking { unnamed.NodeStatusNotifier(service).emit(event(false)); unnamed.NodeStatusNotifier(service).emit(event(true)) }
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        assertEquals("Connected \u00b7 gw \u00b7 Talk: Speaking", manager.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun serviceStopsWhenTheSystemEndsItsForegroundTime() {
        val service = Robolectric.buildService(NodeForegroundService::class.java).create().startCommand(0, 1).get()
        service.onTimeout(1, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
