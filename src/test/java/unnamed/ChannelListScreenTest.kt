package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings -> Channels from the app's start: offline it asks to connect; connected it shows one card a channel of channels.status (none: the empty notice) and reloads on Refresh;
 * after a switch to another gateway none of the first one's channels shows, nor does a load of the first one that the switch ended bring them back,
 * nor one asked again of it meanwhile run on the next one before it connects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChannelListScreenTest {
    private fun status(vararg ids: String) = JSONObject()
        .put("channelOrder", JSONArray(ids.toList()))
        .put("channels", JSONObject().apply { ids.forEach { put(it, JSONObject().put("configured", true)) } })
        .put("channelAccounts", JSONObject().put(ids[0], JSONArray().put(JSONObject().put("accountId", "a1").put("connected", true))))

    @Test
    fun channelsPageListsTheConnectedGatewaysChannelsAndRefreshReloadsThem() = withGateway { gateway ->
        gateway.setChannelStatus(status("telegram"))
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()

        root.click("Settings")
        root.click("Channels")
        // Offline: the channels page itself, with one Back, no settings list.
        assertTrue("${texts()}", texts().contains("Connect the gateway to load channels."))
        assertFalse(texts().contains("Phone Capabilities"))
        assertEquals(1, root.semantics().count { it.contentDescription() == "Back" })

        val vm = activity.viewModel
        vm.connectTo(gateway)
        var shown = root.waitForText("Telegram")
        assertTrue("$shown", shown.any { it.contains("1 account · Connected") })

        gateway.setChannelStatus(status("telegram", "google_chat"))
        root.click("Refresh")
        shown = root.waitForText("Google Chat")
        assertTrue("$shown", shown.containsAll(listOf("Google Chat", "Configured", "Ready")))

        root.click("Back")
        assertTrue(texts().contains("Phone Capabilities"))
    }

    /** Above the channels' cards, the first commit's count cards: Channels, Connected, Configured and Issues. */
    @Test
    fun theChannelsPageCountsItsChannels() = withGateway { gateway ->
        // A channel whose status reports an error counts as an issue.
        gateway.setChannelStatus(status("telegram", "google_chat").apply { getJSONObject("channels").getJSONObject("google_chat").put("lastError", "token expired") })
        val root = startConnected(gateway).root()
        root.click("Settings")
        root.click("Channels")
        val shown = root.waitForText("Google Chat")
        assertTrue("$shown", java.util.Collections.indexOfSubList(shown, listOf("Channels", "2", "Connected", "1", "Configured", "2", "Issues", "1")) >= 0)
    }

    @Test
    fun aGatewayWithNoChannelsShowsTheEmptyNotice() = withGateway { gateway ->
        val root = startConnected(gateway).root()
        root.click("Settings")
        root.click("Channels")
        val shown = root.waitForText("No channels found.")
        assertTrue("$shown", shown.containsAll(listOf("No channels found.", "Telegram, WhatsApp, email, and other channels appear here after setup.")))
    }

    @Test
    fun aLoadOfTheFirstGatewayThatTheSwitchEndsBringsNoneOfItsChannelsBack() = withGateway { a ->
        withGateway { b ->
            a.setChannelStatus(status("telegram"))
            b.setChannelStatus(status("google_chat"))
            val activity = startConnected(a)
            val root = activity.root()
            root.click("Settings")
            root.click("Channels")
            root.waitForText("Telegram")
            // A's Refresh is on its way when the switch to B ends A's connection: its failure does not put A's channels back.
            a.holdNext("channels.status")
            root.click("Refresh")
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            val held = root.waitUntil { it.contains("Connect the gateway to load channels.") }
            assertTrue("$held", held.contains("Connect the gateway to load channels.") && !held.contains("Telegram"))
            hello.complete(null)
            val shown = root.waitForText("Google Chat")
            assertTrue("$shown", !shown.contains("Telegram") && !shown.contains("closed by client"))
        }
    }

    @Test
    fun aLoadAskedAgainOfTheFirstGatewayIsNotRunOnTheNextWhileItConnects() = withGateway { a ->
        withGateway { b ->
            a.setChannelStatus(status("telegram"))
            val activity = startConnected(a)
            val vm = activity.viewModel
            val root = activity.root()
            root.click("Settings")
            root.click("Channels")
            root.waitForText("Telegram")
            // A's Refresh is on its way when the Connect tab asks A's channels again, then the switch to B (B's hello held) ends it.
            a.holdNext("channels.status")
            root.click("Refresh")
            root.click("Connect")
            root.click("Settings")
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            await { !vm.isGatewayConnected.value }
            val held = root.waitUntil { it.contains("Connect the gateway to load channels.") && !vm.channels.value.loading }
            assertTrue("$held", held.contains("Connect the gateway to load channels.") && !held.contains("not connected"))
            hello.complete(null)
        }
    }
}
