package ai.openclaw.app

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.GatewayEndpoint
import unnamed.root
import unnamed.startApp
import unnamed.texts

/** An assistant message of the transcript with thinking, a tool call and markdown shows each part in its bubble on the Chat tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatMessagePartsTest {
    @Test
    fun assistantMessageShowsThinkingToolCallAndMarkdown() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        gateway.addMessage("main", JSONObject().put("id", "m1").put("role", "user").put("timestamp", 1L)
            .put("content", JSONArray().put(JSONObject().put("type", "text").put("text", "Run the tests"))))
        gateway.addMessage("main", JSONObject().put("id", "m2").put("role", "assistant").put("timestamp", 2L).put("content", JSONArray()
            .put(JSONObject().put("type", "thinking").put("thinking", "The suite runs with make"))
            .put(JSONObject().put("type", "toolCall").put("id", "call-1").put("name", "exec").put("arguments", JSONObject().put("command", "make test")))
            .put(JSONObject().put("type", "text").put("text", "| suite | result |\n|---|---|\n| unit | passed |\n\n```sh\nmake test\n```"))))
        val activity = startApp()
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok")))))
        try {
            runBlocking(Dispatchers.Default) { repo.connect(endpoint, params, 5000) }
            assertTrue(root.semantics().first { it.text() == "Chat" }.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            // The chat screen's Refresh loads the session's transcript (chat.history).
            assertTrue(root.semantics().first { it.text() == "Refresh" }.performClick())
            val deadline = System.currentTimeMillis() + 30_000
            while (root.texts().none { it.contains("passed") } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val texts = root.texts()
            // The thinking block (its label, then its text), then the markdown: the table's cells and the code.
            assertTrue("$texts", texts.contains("Thinking") && texts.any { it.contains("The suite runs with make") })
            assertTrue("$texts", texts.any { it.contains("unit") } && texts.any { it.contains("passed") })
            assertTrue("$texts", texts.any { it.contains("make test") })
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
