package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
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
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** Settings -> Channels from the app's start: offline it asks to connect; connected it shows one card a channel of channels.status and reloads on Refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChannelListScreenTest {
    private fun status(vararg ids: String) = JSONObject()
        .put("channelOrder", JSONArray(ids.toList()))
        .put("channels", JSONObject().apply { ids.forEach { put(it, JSONObject().put("configured", true)) } })
        .put("channelAccounts", JSONObject().put(ids[0], JSONArray().put(JSONObject().put("accountId", "a1").put("connected", true))))

    @Test
    fun channelsPageListsTheConnectedGatewaysChannelsAndRefreshReloadsThem() {
        val gateway = GatewayStandIn("secret")
        gateway.setChannelStatus(status("telegram"))
        gateway.start(0)
        try {
            (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            fun click(text: String) {
                assertTrue("$text in ${texts()}", root.semantics().filter { it.text() == text || it.contentDescription() == text }.any { it.performClick() })
                shadowOf(Looper.getMainLooper()).idle()
            }
            fun waitFor(text: String): List<String> {
                val deadline = System.currentTimeMillis() + 30_000
                while (texts().none { it.contains(text) } && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                return texts()
            }

            click("Settings")
            click("Channels")
            // Offline: the channels page itself, with one Back, no settings list.
            assertTrue("${texts()}", texts().contains("Connect the gateway to load channels."))
            assertFalse(texts().contains("Phone Capabilities"))
            assertEquals(1, root.semantics().count { it.contentDescription() == "Back" })

            val vm = activity.viewModel
            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            var shown = waitFor("Telegram")
            assertTrue("$shown", shown.any { it.contains("1 account · Connected") })

            gateway.setChannelStatus(status("telegram", "google_chat"))
            click("Refresh")
            shown = waitFor("Google Chat")
            assertTrue("$shown", shown.containsAll(listOf("Google Chat", "Configured", "Ready")))

            click("Back")
            assertTrue(texts().contains("Phone Capabilities"))
        } finally {
            gateway.shutdown()
        }
    }
}
