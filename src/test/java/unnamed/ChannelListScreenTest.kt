package unnamed

import ai.openclaw.app.NodeApp
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** The channels page loads channels.status from the gateway when it is connected, shows one card a channel, and reloads on Refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChannelListScreenTest {
    private fun status(vararg ids: String) = JSONObject()
        .put("channelOrder", JSONArray(ids.toList()))
        .put("channels", JSONObject().apply { ids.forEach { put(it, JSONObject().put("configured", true)) } })
        .put("channelAccounts", JSONObject().put(ids[0], JSONArray().put(JSONObject().put("accountId", "a1").put("connected", true))))

    private fun waitFor(root: AndroidOwner, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var texts = root.semantics().map { it.text() }
        while (texts.none { it.contains(text) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            texts = root.semantics().map { it.text() }
        }
        return texts
    }

    @Test
    fun connectedGatewaysChannelsAreListedAndRefreshReloadsThem() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = NodeViewModel(app, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        gateway.setChannelStatus(status("telegram"))
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        var backs = 0
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, JsonObject(mapOf("role" to JsonPrimitive("operator"), "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok"))))), 5000)
            }
            val content: (Any?, Any?) -> Any? = { c, _ ->
                ChannelComponents.showChannelList(vm, object : ActionCallback { override fun invoke(): Any { backs++; return Unit } }, c as UiComposer, 0)
                Unit
            }
            val root = ComposeSetup.setContent(activity, content)
            var texts = waitFor(root, "Telegram")
            assertTrue("$texts", texts.any { it.contains("Channels") })
            assertTrue("$texts", texts.any { it.contains("1 account · Connected") })

            gateway.setChannelStatus(status("telegram", "google_chat"))
            assertTrue(root.semantics().first { it.contentDescription() == "Refresh" }.performClick())
            texts = waitFor(root, "Google Chat")
            assertTrue("$texts", texts.containsAll(listOf("Google Chat", "Configured", "Ready")))

            assertTrue(root.semantics().first { it.contentDescription() == "Back" }.performClick())
            assertEquals(1, backs)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
