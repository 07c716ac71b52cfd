package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.wear.WearProxyListenerService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An agent or model the watch picks (agents.select, models.select) is the one the phone's chat then shows, as a pick on the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class WearAgentSelectTest {
    @After
    fun reset() = WearableDataLayer.reset()

    @Test
    fun theWatchsAgentPickOpensItsMainSessionOnThePhone() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello main").put("timestamp", 1000))
        gateway.addMessage("agent:ops:main", JSONObject().put("role", "user").put("content", "ops plan").put("timestamp", 2000))
        val activity = startInChat(gateway)
        val root = activity.root()
        assertTrue(waitFor { root.texts().any { it.contains("hello main") } })
        WearableDataLayer.connect("watch-1")
        val service = Robolectric.buildService(WearProxyListenerService::class.java).create().get()
        fun ask(json: String): String {
            WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request", json.toByteArray())
            return generateSequence { WearableDataLayer.takeSent(5000) }.first { it.path == "/openclaw/wear/v1/response" }.data.decodeToString()
        }
        // The watch lists the agents to pick from; one the gateway does not list is refused, and the phone's chat stays.
        assertTrue(ask("""{"version":1,"kind":"request","id":"l1","method":"agents.list"}""").contains("\"ops\""))
        assertTrue(ask("""{"version":1,"kind":"request","id":"s0","method":"agents.select","params":{"agentId":"nope"}}""").contains("\"invalid_request\""))
        assertEquals("main", activity.viewModel.sessionKey.value)
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request",
            """{"version":1,"kind":"request","id":"r1","method":"agents.select","params":{"agentId":"ops"}}""".toByteArray())
        assertTrue(waitFor { activity.viewModel.sessionKey.value == "agent:ops:main" })
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("ops plan") } && root.texts().none { it.contains("hello main") } })
        assertEquals("ops", activity.viewModel.selectedAgentId.value)
    }

    @Test
    fun theWatchsModelPickIsTheModelThePhonesChatShows() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "big").put("provider", "local").put("name", "Big Model").put("available", true))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello main").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        assertTrue(waitFor { root.texts().any { it.contains("hello main") } })
        WearableDataLayer.connect("watch-1")
        val service = Robolectric.buildService(WearProxyListenerService::class.java).create().get()
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request",
            """{"version":1,"kind":"request","id":"m1","method":"models.select","params":{"model":"big"}}""".toByteArray())
        val reply = generateSequence { WearableDataLayer.takeSent(30_000) }.first { it.path == "/openclaw/wear/v1/response" }.data.decodeToString()
        assertTrue(reply, reply.contains("\"ok\":true"))
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("Big Model") } })
    }
}
