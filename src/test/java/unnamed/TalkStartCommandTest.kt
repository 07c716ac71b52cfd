package unnamed

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayStandIn

/** The gateway's talk.start node command over the node connection: the node's checks, then talk mode on. */
@RunWith(RobolectricTestRunner::class)
class TalkStartCommandTest {
    @Test
    fun talkStartIsRefusedInTheBackgroundWhileTheMicIsBusyOrWithoutPermissionAndTurnsTalkModeOnWithIt() {
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val gateway = GatewayStandIn("secret")
        val port = gateway.start(0).substringAfterLast(':').toInt()
        val http = OkHttpClient()
        val repo = ChatRepository(app, scope, http)
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("node"),
            "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-1"))),
            "auth" to JsonObject(mapOf("token" to JsonPrimitive("secret")))))
        fun start(): JSONObject = gateway.invokeNode("phone-1", "talk.start", null, 5000).get()
        fun code(reply: JSONObject) = reply.getJSONObject("error").getString("code")
        try {
            runBlocking { repo.connectNode(endpoint, params, 5000) }
            assertEquals("NODE_BACKGROUND_UNAVAILABLE", code(start()))
            repo.setForeground(true)
            // Dictation holds the microphone: refused before the permission is looked at.
            val dictation = (app as ai.openclaw.app.NodeApp).getRuntime(true).dictation()
            dictation.setListening(true)
            assertEquals("MIC_BUSY", code(start()))
            dictation.setListening(false)
            assertEquals("MIC_PERMISSION_REQUIRED", code(start()))
            assertFalse(repo.isTalkModeActive.value)

            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val started = start()
            assertTrue(started.toString(), started.getBoolean("ok"))
            val payload = JSONObject(started.getString("payloadJSON"))
            assertEquals(1L, payload.getLong("talkId"))
            assertEquals("granted", payload.getString("microphone"))
            assertTrue(repo.isTalkModeActive.value)
        } finally {
            repo.setVoiceMode(VoiceMode.Off, true)
            repo.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
            scope.cancel()
        }
    }
}
