package unnamed

import ai.openclaw.app.node.DeviceNotificationListenerService
import android.app.Application
import android.app.Notification
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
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
import stubs.gateway.GatewayStandIn

/** The gateway invokes the phone's node commands (node.invoke) and reads their node.invoke.result. */
@RunWith(RobolectricTestRunner::class)
class NodeCommandsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun withNode(block: suspend (GatewayStandIn, ChatRepository) -> Unit) = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn("secret")
        val port = gateway.start(0).substringAfterLast(':').toInt()
        val http = OkHttpClient()
        val repo = ChatRepository(app, CoroutineScope(Dispatchers.Default), http)
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("node"),
            "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-1"))),
            "auth" to JsonObject(mapOf("token" to JsonPrimitive("secret")))))
        try {
            repo.connectNode(endpoint, params, 5000)
            block(gateway, repo)
        } finally {
            repo.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }

    private fun invoke(gateway: GatewayStandIn, command: String, params: String? = null): JSONObject =
        gateway.invokeNode("phone-1", command, params, 5000).get()

    @Test
    fun deviceInfoAnswersAndUnknownCommandIsRefused() = withNode { gateway, _ ->
        val info = invoke(gateway, "device.info")
        assertTrue(info.getBoolean("ok"))
        assertEquals("phone-1", info.getString("nodeId"))
        assertEquals("Android", JSONObject(info.getString("payloadJSON")).getString("deviceFamily"))

        val unknown = invoke(gateway, "device.selfDestruct")
        assertFalse(unknown.getBoolean("ok"))
        assertEquals("INVALID_REQUEST", unknown.getJSONObject("error").getString("code"))
    }

    @Test
    fun notificationsListNeedsTheListener() {
        val listener = Robolectric.buildService(DeviceNotificationListenerService::class.java).create().get()
        withNode { gateway, _ -> notificationsList(gateway, listener) }
    }

    private fun notificationsList(gateway: GatewayStandIn, listener: DeviceNotificationListenerService) {
        assertEquals("UNAVAILABLE", invoke(gateway, "notifications.list").getJSONObject("error").getString("code"))

        listener.onListenerConnected()
        try {
            val posted = Notification.Builder(app, "c").setContentTitle("Parcel").setContentText("Delivered").build()
            shadowOf(listener).addActiveNotification("com.shop", 7, posted)
            val list = invoke(gateway, "notifications.list")
            assertTrue(list.getBoolean("ok"))
            val first = JSONObject(list.getString("payloadJSON")).getJSONArray("notifications").getJSONObject(0)
            assertEquals("com.shop", first.getString("packageName"))
            assertEquals("Delivered", first.getString("text"))
        } finally {
            listener.onListenerDisconnected()
        }
    }

    @Test
    fun locationFollowsModePermissionAndPrecision() = withNode { gateway, repo ->
        fun code(reply: JSONObject) = reply.getJSONObject("error").getString("code")
        repo.prefs.setLocationMode(LocationMode.Off)
        assertEquals("LOCATION_UNAVAILABLE", code(invoke(gateway, "location.get")))

        repo.prefs.setLocationMode(LocationMode.WhileUsing)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled("gps", true)
        assertEquals("LOCATION_PERMISSION_REQUIRED", code(invoke(gateway, "location.get")))

        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        val fix = Location("gps").apply { latitude = 52.52; longitude = 13.405; accuracy = 5f; time = 1000L }
        shadowOf(manager).setLastKnownLocation("gps", fix)
        val reply = invoke(gateway, "location.get")
        assertTrue(reply.getBoolean("ok"))
        val payload = JSONObject(reply.getString("payloadJSON"))
        // Without fine permission the fix is coarsened to the 2 km grid.
        assertFalse(payload.getBoolean("precise"))
        assertTrue(payload.getDouble("accuracy") >= 2000.0)
    }
}
