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
        gateway.addAgent(JSONObject().put("id", "warden").put("name", "Warden").put("kind", "system"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello main").put("timestamp", 1000))
        gateway.addMessage("agent:ops:main", JSONObject().put("role", "user").put("content", "ops plan").put("timestamp", 2000))
        val activity = startInChat(gateway)
        val root = activity.root()
        val service = watchLinkedOnceChatShows(root)
        // The watch lists the agents to pick from, system agents left out; one the gateway does not list, or a system one, is refused, and the phone's chat stays.
        val listed = ask(service, """{"version":1,"kind":"request","id":"l1","method":"agents.list"}""", 5000)
        assertTrue(listed, listed.contains("\"ops\"") && !listed.contains("warden"))
        assertTrue(ask(service, """{"version":1,"kind":"request","id":"s0","method":"agents.select","params":{"agentId":"nope"}}""", 5000).contains("\"invalid_request\""))
        assertTrue(ask(service, """{"version":1,"kind":"request","id":"s1","method":"agents.select","params":{"agentId":"warden"}}""", 5000).contains("\"invalid_request\""))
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
        val service = watchLinkedOnceChatShows(root)
        // The watch picks a model by the id its list gives; the phone's model button then names it, as a pick on the phone.
        val listed = ask(service, """{"version":1,"kind":"request","id":"l1","method":"models.list"}""", 30_000)
        val id = Regex("\"id\":\"([^\"]*big)\"").find(listed)!!.groupValues[1]
        val reply = ask(service, """{"version":1,"kind":"request","id":"m1","method":"models.select","params":{"model":"$id"}}""", 30_000)
        assertTrue(reply, reply.contains("\"ok\":true"))
        assertTrue("${root.texts()}", waitFor { root.texts().contains("Big Model") })
    }

    @Test
    fun theWatchsModelPickComesFirstInThePhonesModelSheetAsAPickOnThePhone() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "alpha").put("provider", "local").put("name", "Alpha").put("available", true))
        gateway.addModel(JSONObject().put("id", "big").put("provider", "local").put("name", "Big Model").put("available", true))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello main").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        val service = watchLinkedOnceChatShows(root)
        val reply = ask(service, """{"version":1,"kind":"request","id":"m1","method":"models.select","params":{"model":"local/big"}}""", 30_000)
        assertTrue(reply, reply.contains("\"ok\":true"))
        assertTrue("${root.texts()}", waitFor { root.texts().contains("Big Model") })
        // The model button (naming the pick) opens the sheet, which lists the models picked lately before the others.
        root.click("Big Model")
        assertTrue("${root.texts()}", waitFor { root.texts().contains("Alpha") })
        val texts = root.texts()
        assertTrue("$texts", texts.lastIndexOf("Big Model") < texts.indexOf("Alpha"))
    }

    /** Once the chat shows main's message, a watch is linked to the phone's proxy service. */
    private fun watchLinkedOnceChatShows(root: AndroidOwner): WearProxyListenerService {
        assertTrue(waitFor { root.texts().any { it.contains("hello main") } })
        WearableDataLayer.connect("watch-1")
        return Robolectric.buildService(WearProxyListenerService::class.java).create().get()
    }

    /** The watch's request [json] and the proxy's response to it. */
    private fun ask(service: WearProxyListenerService, json: String, timeoutMs: Long): String {
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request", json.toByteArray())
        return generateSequence { WearableDataLayer.takeSent(timeoutMs) }.first { it.path == "/openclaw/wear/v1/response" }.data.decodeToString()
    }
}
