package ai.openclaw.app

import android.os.Looper
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.AccessibilityAction
import unnamed.AndroidOwner
import unnamed.GatewayEndpoint
import unnamed.SemanticsActions

/** After onboarding the Chat tab shows the chat screen over the gateway: its transcript, and a message typed and sent reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatTabTest {
    private fun AndroidOwner.texts() = semantics().map { it.text() }

    private fun AndroidOwner.waitFor(what: String): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        while (texts().none { it.contains(what) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return texts()
    }

    @Test
    fun chatTabShowsTheTranscriptAndSendsThroughTheGateway() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
        val repo = activity.viewModel.currentSession()
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-1"))),
            "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok")))))
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, params, 5000)
                // Another client's turn: it is in the gateway's transcript of main before the tab opens.
                val runId = repo.sendChat("hello", null)
                withTimeout(5000) { repo.chatRuns.first { it[runId]?.state == "final" } }
            }
            assertTrue(root.semantics().first { it.text() == "Chat" }.performClick())
            var texts = root.waitFor("You said: hello (turn 1 in main)")
            assertTrue("$texts", texts.any { it.contains("You said: hello (turn 1 in main)") })

            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            @Suppress("UNCHECKED_CAST")
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("how are you")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(root.semantics().first { it.text() == "Send" }.performClick())
            // chat.send reached the gateway: its reply for the second turn comes back into the transcript.
            texts = root.waitFor("You said: how are you (turn 2 in main)")
            assertTrue("$texts", texts.any { it.contains("You said: how are you (turn 2 in main)") })
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun offlineBannerShowsUntilDismissed() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
        assertTrue(root.semantics().first { it.text() == "Chat" }.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        // No gateway: the chat screen says so, and Dismiss hides the banner (the composer stays).
        assertTrue("${root.texts()}", root.texts().contains("Gateway offline"))
        assertTrue(root.semantics().first { it.text() == "Dismiss" }.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("${root.texts()}", root.texts().none { it == "Gateway offline" } && root.texts().contains("Send"))
    }
}
