/*
 * Runs the app under Robolectric against GatewayStandIn instances and drives its node commands
 * from the gateway side. withNode builds MainActivity and connects its view model to the gateway.
 * It records the app's instanceId as the node id and waits until a device.info invoke succeeds.
 * Only then does it run the body on Dispatchers.Default with the current session. Between invokes,
 * tests change shadows (permissions, providers, services, packages) and preferences. Where the
 * node has to announce a change again, they poll node.list until the gateway shows it.
 */
package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import ai.openclaw.app.accessibility.OpenClawAccessibilityService
import ai.openclaw.app.node.DeviceNotificationListenerService
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import stubs.gateway.GatewayStandIn

/** The gateway invokes the started app's node commands (node.invoke) and reads their node.invoke.result; a switch to another gateway sends it none of them. */
@RunWith(RobolectricTestRunner::class)
class NodeCommandsTest {
    /**
     * This is the Robolectric application the app also runs in, so shadows set on it are what the
     * node commands see.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Set by withNode, or by a test that connects on its own, before any invoke. invoke addresses
     * commands to this id.
     */
    private lateinit var node: String

    /** Starts the app (NodeApp, MainActivity): its own connect joins the phone to the gateway as a node, as [node]. */
    private fun withNode(block: suspend (GatewayStandIn, ChatRepository) -> Unit) = withGateway { gateway ->
        val vm = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        vm.connectTo(gateway)
        // The gateway knows the phone's node by the app's instanceId preference.
        node = (app as NodeApp).prefs.instanceId.value
        // The node can join later than the view model's connect, so device.info is retried until
        // an invoke succeeds.
        await { runCatching { invoke(gateway, "device.info") }.isSuccess }
        runBlocking(Dispatchers.Default) { block(gateway, vm.currentSession()) }
    }

    private fun invoke(gateway: GatewayStandIn, command: String, params: String? = null): JSONObject =
        gateway.invokeNode(node, command, params, 5000).get()

    @Test
    fun unknownCommandIsRefused() = withNode { gateway, _ ->
        val unknown = invoke(gateway, "device.selfDestruct")
        // An unknown command gets a reply with ok false and code INVALID_REQUEST.
        assertFalse(unknown.getBoolean("ok"))
        assertEquals("INVALID_REQUEST", unknown.getJSONObject("error").getString("code"))
    }

    @Test
    fun notificationsListReportsAccessConnectionAndOtherAppsNotifications() {
        // The listener service is created outside withNode because its connect and disconnect
        // callbacks are called by hand below.
        val listener = Robolectric.buildService(DeviceNotificationListenerService::class.java).create().get()
        withNode { gateway, repo -> notificationsList(gateway, repo, listener) }
    }

    private suspend fun notificationsList(gateway: GatewayStandIn, repo: ChatRepository, listener: DeviceNotificationListenerService) {
        // The permissions the gateway's node list gives the phone (the last ones it gave while the node reconnects).
        suspend fun permissions() = JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes")
            .optJSONObject(0)?.getJSONObject("permissions")
        // With access not yet granted, the reply reports neither enabled nor connected and lists
        // no notifications.
        val before = JSONObject(invoke(gateway, "notifications.list").getString("payloadJSON"))
        assertFalse(before.getBoolean("enabled"))
        assertFalse(before.getBoolean("connected"))
        assertEquals(0, before.getJSONArray("notifications").length())

        // Granting access is followed by calling onListenerConnected directly, as the system would
        // after binding the listener.
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(app, DeviceNotificationListenerService::class.java), true)
        listener.onListenerConnected()
        try {
            // The gateway is told the access granted.
            withTimeout(30_000) { while (permissions()?.getBoolean("notificationListener") != true) delay(50) }
            val posted = Notification.Builder(app, "c").setContentTitle("Parcel").setContentText("Delivered").build()
            shadowOf(listener).addActiveNotification("com.shop", 7, posted)
            // The same notification is posted twice, once by another package and once by the app's
            // own package.
            shadowOf(listener).addActiveNotification(app.packageName, 8, posted)
            val list = JSONObject(invoke(gateway, "notifications.list").getString("payloadJSON"))
            assertTrue(list.getBoolean("enabled"))
            assertTrue(list.getBoolean("connected"))
            // The app's own notification is left out.
            val entries = list.getJSONArray("notifications")
            // Only com.shop's entry remains, and its text is the notification's content text.
            assertEquals(1, entries.length())
            assertEquals("com.shop", entries.getJSONObject(0).getString("packageName"))
            assertEquals("Delivered", entries.getJSONObject(0).getString("text"))
        } finally {
            // Access taken back: the system unbinds the listener.
            shadowOf(app.getSystemService(NotificationManager::class.java))
                .setNotificationListenerAccessGranted(ComponentName(app, DeviceNotificationListenerService::class.java), false)
            listener.onListenerDisconnected()
        }
        // Waits until the gateway sees the permission turn false before checking connected.
        withTimeout(30_000) { while (permissions()?.getBoolean("notificationListener") != false) delay(50) }
        // Disconnected, the listener is no longer there to read.
        assertFalse(JSONObject(invoke(gateway, "notifications.list").getString("payloadJSON")).getBoolean("connected"))
    }

    @Test
    fun mobileUIReadsTheActiveWindowOnceTheAccessibilityServiceIsConnected() {
        // The accessibility service is created outside withNode so its connect and unbind can be
        // called by hand.
        val service = Robolectric.buildService(OpenClawAccessibilityService::class.java).create().get()
        withNode { gateway, repo ->
            // The capabilities the gateway's node list gives the phone (the last ones it gave while the node reconnects).
            suspend fun caps() = JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes")
                .optJSONObject(0)?.getJSONArray("caps")?.toString()
            // Before the service is connected, the command is refused with UNAVAILABLE.
            assertEquals("UNAVAILABLE", invoke(gateway, "mobileUI.activePackage").getJSONObject("error").getString("code"))
            service.onServiceConnected()
            try {
                // The gateway is told: its node list names mobileUI now.
                withTimeout(30_000) { while (caps()?.contains("mobileUI") != true) delay(50) }
                // The active window's root node reports com.maps as its package.
                shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply { packageName = "com.maps" })
                val reply = invoke(gateway, "mobileUI.activePackage")
                assertEquals("com.maps", JSONObject(reply.getString("payloadJSON")).getString("packageName"))
                // No active window: the package is null.
                shadowOf(service).setRootInActiveWindow(null)
                assertTrue(JSONObject(invoke(gateway, "mobileUI.activePackage").getString("payloadJSON")).isNull("packageName"))
            } finally {
                // onUnbind is called as the system would when taking the service down.
                service.onUnbind(null)
            }
            withTimeout(30_000) { while (caps()?.contains("mobileUI") != false) delay(50) }
            // Unbound, the service is no longer there to read.
            assertEquals("UNAVAILABLE", invoke(gateway, "mobileUI.activePackage").getJSONObject("error").getString("code"))
        }
    }

    @Test
    fun locationFollowsModePermissionAndPrecision() = withNode { gateway, repo ->
        fun code(reply: JSONObject) = reply.getJSONObject("error").getString("code")
        // In location mode Off, the command fails with LOCATION_UNAVAILABLE.
        repo.prefs.setLocationMode(LocationMode.Off)
        assertEquals("LOCATION_UNAVAILABLE", code(invoke(gateway, "location.get")))

        repo.prefs.setLocationMode(LocationMode.WhileUsing)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled("gps", true)
        // The mode is on and gps is enabled, but no location permission is granted yet.
        assertEquals("LOCATION_PERMISSION_REQUIRED", code(invoke(gateway, "location.get")))

        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        // The fix is timestamped 1000 ms after the epoch. With no maxAgeMs in the plain call
        // below, this old fix is still returned.
        val fix = Location("gps").apply { latitude = 52.52; longitude = 13.405; accuracy = 5f; time = 1000L }
        shadowOf(manager).setLastKnownLocation("gps", fix)
        // A maxAgeMs that is no number or a negative timeoutMs is refused, though a fix is there.
        assertEquals("INVALID_REQUEST", code(invoke(gateway, "location.get", "{\"maxAgeMs\":\"soon\"}")))
        assertEquals("INVALID_REQUEST", code(invoke(gateway, "location.get", "{\"timeoutMs\":-1}")))
        val reply = invoke(gateway, "location.get")
        assertTrue(reply.getBoolean("ok"))
        val payload = JSONObject(reply.getString("payloadJSON"))
        // Without fine permission the fix is coarsened to the 2 km grid.
        assertFalse(payload.getBoolean("precise"))
        // With coarse permission only, the reply replaces the fix's own 5 m accuracy.
        assertTrue(payload.getDouble("accuracy") >= 2000.0)
    }

    @Test
    fun locationWaitsForAFreshFixWhenTheCachedOneIsTooOldAndGivesUpAfterTheTimeout() = withNode { gateway, repo ->
        repo.prefs.setLocationMode(LocationMode.WhileUsing)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled("gps", true)
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val now = System.currentTimeMillis()
        // The cached fix is 60 s old, far past the 1000 ms maxAgeMs below.
        shadowOf(manager).setLastKnownLocation("gps", Location("gps").apply { latitude = 1.0; longitude = 2.0; time = now - 60_000 })

        // No fresh fix arrives within 200 ms, so the stale cached fix is not returned and the
        // command fails.
        val expired = invoke(gateway, "location.get", "{\"maxAgeMs\":1000,\"timeoutMs\":200}")
        assertEquals("LOCATION_UNAVAILABLE", expired.getJSONObject("error").getString("code"))

        // The command's own 5000 ms timeout sits inside the invoke's 6000 ms wait, so the command
        // answers before the wait runs out.
        val pending = gateway.invokeNode(node, "location.get", "{\"maxAgeMs\":1000,\"timeoutMs\":5000}", 6000)
        // The node must have registered for gps updates before a fix is simulated, or the fix
        // would reach no listener.
        withTimeout(5000) { while (shadowOf(manager).getLocationUpdateListeners("gps").isEmpty()) delay(20) }
        shadowOf(manager).simulateLocation(Location("gps").apply { latitude = 52.52; longitude = 13.405; time = System.currentTimeMillis() })
        val payload = JSONObject(pending.get().getString("payloadJSON"))
        assertEquals(52.52, payload.getDouble("lat"), 1e-9)
        assertTrue(payload.getBoolean("precise"))
        // Once it has answered, the node removes its update listener.
        assertTrue(shadowOf(manager).getLocationUpdateListeners("gps").isEmpty())
    }

    @Test
    fun aCommandOfTheFirstGatewayEndingAfterASwitchSendsItsResultToNoOtherGateway() = withGateway { a ->
        withGateway { b ->
            val vm = startConnected(a).viewModel
            val repo = vm.currentSession()
            // Set here because this test does not go through withNode.
            node = (app as NodeApp).prefs.instanceId.value
            repo.prefs.setLocationMode(LocationMode.WhileUsing)
            val manager = app.getSystemService(LocationManager::class.java)
            shadowOf(manager).setProviderEnabled("gps", true)
            shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
            await { runCatching { invoke(a, "device.info") }.isSuccess }
            // A's location.get waits for a fresh fix while the phone switches to B; the fix comes once B's node is up.
            a.invokeNode(node, "location.get", "{\"maxAgeMs\":1000,\"timeoutMs\":8000}", 9000)
            await { shadowOf(manager).getLocationUpdateListeners("gps").isNotEmpty() }
            vm.connectTo(b)
            // Waits until the session is on b's port and b can reach the node.
            await { repo.connectedGateway()?.port == b.port() && runCatching { invoke(b, "device.info") }.isSuccess }
            shadowOf(manager).simulateLocation(Location("gps").apply { latitude = 52.52; longitude = 13.405; time = System.currentTimeMillis() })
            // The listener's removal shows that a's location.get has taken the fix and finished.
            await { shadowOf(manager).getLocationUpdateListeners("gps").isEmpty() }
            // A device.status invoke on b, after the device.info invoke that succeeded on b while
            // waiting above.
            invoke(b, "device.status")
            // The session is now connected to b, so logs.tail reads b's log.
            val log = runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "logs.tail", "{\"limit\":100}", 5000) }
            // B's log holds the results of its own two invokes only.
            assertEquals(2, Regex("node.invoke.result").findAll(log).count())
        }
    }

    @Test
    fun advertisesAvailableCommandsAndPermissionsAndRepublishesThemAfterASettingChange() = withNode { gateway, repo ->
        // While the node reconnects the gateway briefly lists no node.
        suspend fun node(): JSONObject? =
            JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0)
        val before = node()!!
        // Location and Installed Apps are off and no accessibility service is connected: their commands are not offered. The calendar
        // and contacts capabilities are always advertised, and so are their commands (each asks for its permission).
        assertEquals("[\"device.info\",\"device.status\",\"system.notify\",\"notifications.list\",\"talk.start\"," +
            "\"calendar.events\",\"calendar.add\",\"contacts.search\",\"contacts.add\"]", before.getJSONArray("commands").toString())
        assertFalse(before.getJSONArray("caps").toString().contains("location"))
        assertFalse(before.getJSONObject("permissions").getBoolean("location"))

        // Two settings changed one after the other, each republished as the view model's setters do (the onboarding's
        // Continue sets the camera, then the location mode), the second while the first one's connect is on its way.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        // The next connect reply is held back until held.complete. This keeps the first
        // republish's reconnect in flight while the second setting changes.
        val held = gateway.holdNext("connect")
        repo.prefs.setCameraEnabled(true)
        repo.publishCapabilities()
        // The node going down shows the first republish has started its reconnect.
        withTimeout(30_000) { while (repo.node.isConnected()) delay(20) }
        repo.prefs.setLocationMode(LocationMode.WhileUsing)
        repo.publishCapabilities()
        held.complete(null)
        // Polls until the node lists location.get. That shows the second change was announced and
        // not lost behind the held connect.
        val after = withTimeout(30_000) {
            var seen = node()
            while (seen == null || !seen.getJSONArray("commands").toString().contains("location.get")) {
                delay(50)
                seen = node()
            }
            seen
        }
        assertTrue(after.getJSONArray("caps").toString().contains("\"location\""))
        assertTrue(after.getJSONArray("caps").toString().contains("\"camera\""))
        assertTrue(after.getJSONObject("permissions").getBoolean("locationPrecise"))
        // The permissions object has 16 keys, so a key added or removed changes this count.
        assertEquals(16, after.getJSONObject("permissions").length())
    }

    @Test
    fun cameraListFollowsTheSettingAndSelection() {
        val cameras = app.getSystemService(CameraManager::class.java)
        // Two cameras are registered: id 0 faces back and id 1 faces front.
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(cameras).addCamera(id, characteristics)
        }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        withNode { gateway, repo ->
            assertEquals("UNAVAILABLE", invoke(gateway, "camera.list").getJSONObject("error").getString("code"))
            repo.prefs.setCameraEnabled(true)
            val all = JSONObject(invoke(gateway, "camera.list").getString("payloadJSON")).getJSONArray("cameras")
            assertEquals(2, all.length())
            fun cameras(params: String) = JSONObject(invoke(gateway, "camera.list", params).getString("payloadJSON")).getJSONArray("cameras").toString()
            // The facing is trimmed and lowercased; one neither front nor back narrows nothing; a known deviceId wins over it.
            assertEquals("[{\"deviceId\":\"1\",\"facing\":\"front\"}]", cameras("{\"facing\":\" Front \"}"))
            assertEquals(2, JSONArray(cameras("{\"facing\":\"external\"}")).length())
            // deviceId 1 is returned although the facing asks for back, because a known deviceId
            // takes precedence.
            assertEquals("[{\"deviceId\":\"1\",\"facing\":\"front\"}]", cameras("{\"facing\":\"back\",\"deviceId\":\"1\"}"))
            val unknown = invoke(gateway, "camera.list", "{\"deviceId\":\"7\"}")
            assertEquals("INVALID_REQUEST", unknown.getJSONObject("error").getString("code"))
            // The error message names the unknown id.
            assertEquals("INVALID_REQUEST: unknown camera deviceId '7'", unknown.getJSONObject("error").getString("message"))
        }
    }

    @Test
    fun systemNotifyPostsOnThePriorityChannelOnceAllowed() = withNode { gateway, _ ->
        val params = """{"title":"Build","body":"done","priority":"timeSensitive","sound":"none"}"""
        // Without POST_NOTIFICATIONS, system.notify is UNAVAILABLE.
        assertEquals("UNAVAILABLE", invoke(gateway, "system.notify", params).getJSONObject("error").getString("code"))
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        assertTrue(invoke(gateway, "system.notify", params).getBoolean("ok"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The timeSensitive priority picks the channel whose id ends in its lowercased name.
        assertEquals("openclaw.system.notify.timesensitive", posted.channelId)
        assertEquals("Build", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // A sound of none puts the notification in the group "silent".
        assertEquals("silent", posted.group)
    }

    @Test
    fun deviceStatusReadsTheBatteryBroadcast() = withNode { gateway, _ ->
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("scale", 100)
            .putExtra("status", 2).putExtra("plugged", 1).putExtra("temperature", 325))
        // device.status reads the sticky battery broadcast. Level 57 of scale 100 gives 0.57, and
        // a temperature of 325 in tenths of a degree gives 32.5 °C.
        val battery = JSONObject(invoke(gateway, "device.status").getString("payloadJSON")).getJSONObject("battery")
        assertEquals(0.57, battery.getDouble("level"), 1e-9)
        assertEquals(32.5, battery.getDouble("temperatureC"), 1e-9)
        // status and plugged are passed through as the broadcast's raw ints.
        assertEquals(2, battery.getInt("status"))
        assertEquals(1, battery.getInt("plugged"))
    }

    @Test
    fun deviceAppsListsInstalledAppsWithTheirFlags() = withNode { gateway, _ ->
        (app as NodeApp).prefs.appListEnabled.value = true
        val packages = shadowOf(app.packageManager)
        fun install(name: String, label: String, flags: Int) = packages.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; this.flags = flags }
        })
        install("org.example.maps", " Maps ", 0)
        // This package has a blank label and FLAG_SYSTEM, and gets no launcher activity.
        install("org.example.settings", "", ApplicationInfo.FLAG_SYSTEM)
        val launcher = ComponentName("org.example.maps", "org.example.maps.Main")
        packages.addActivityIfNotPresent(launcher)
        // launchable comes from a MAIN plus LAUNCHER intent filter, which only maps gets.
        packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val apps = JSONObject(invoke(gateway, "device.apps").getString("payloadJSON")).getJSONArray("apps")
        val byPackage = (0 until apps.length()).map { apps.getJSONObject(it) }.associateBy { it.getString("packageName") }
        val maps = byPackage.getValue("org.example.maps")
        // The label " Maps " comes back trimmed.
        assertEquals("Maps", maps.getString("label"))
        assertTrue(maps.getBoolean("launchable"))
        assertFalse(maps.getBoolean("system"))
        // A blank label falls back to the package name.
        val settings = byPackage.getValue("org.example.settings")
        assertEquals("org.example.settings", settings.getString("label"))
        assertTrue(settings.getBoolean("system"))
        assertFalse(settings.getBoolean("launchable"))
    }

    @Test
    fun aResultReadyWhileTheCapabilitiesAreAnnouncedAgainReachesTheGateway() = withNode { gateway, repo ->
        repo.prefs.setLocationMode(LocationMode.WhileUsing)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled("gps", true)
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        // The 8000 ms command timeout leaves room for the held reconnect below.
        val pending = gateway.invokeNode(node, "location.get", "{\"maxAgeMs\":1000,\"timeoutMs\":8000}", 9000)
        withTimeout(5000) { while (shadowOf(manager).getLocationUpdateListeners("gps").isEmpty()) delay(20) }
        // The fix comes while the node's re-announce (its connect) is on its way.
        val held = gateway.holdNext("connect")
        repo.publishCapabilities()
        withTimeout(30_000) { while (repo.node.isConnected()) delay(20) }
        shadowOf(manager).simulateLocation(Location("gps").apply { latitude = 52.52; longitude = 13.405; time = System.currentTimeMillis() })
        withTimeout(5000) { while (shadowOf(manager).getLocationUpdateListeners("gps").isNotEmpty()) delay(20) }
        // Gives the node time to have the result ready while its connect is still held.
        delay(300)
        held.complete(null)
        // The result reaches the gateway once the held connect completes.
        assertEquals(52.52, JSONObject(pending.get().getString("payloadJSON")).getDouble("lat"), 1e-9)
    }
}
