package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.wear.WearProxyListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/** A watch's RPC requests reach the phone through the Wear data layer and are answered over it; the status names the connected gateway only. */
@RunWith(RobolectricTestRunner::class)
class WearProxyTest {
    private val app = RuntimeEnvironment.getApplication() as NodeApp
    private val service = Robolectric.buildService(WearProxyListenerService::class.java).create().get()

    @Before
    fun connectWatch() = WearableDataLayer.connect("watch-1")

    @After
    fun reset() = WearableDataLayer.reset()

    /** Delivers [json] from the watch, runs [meanwhile], and returns the next message the phone sends back. */
    private fun call(json: String, meanwhile: () -> Unit = {}): JsonObject {
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request", json.toByteArray())
        meanwhile()
        // Events the phone pushes meanwhile (e.g. the connection state) are passed over.
        var sent: WearableDataLayer.SentMessage
        do {
            sent = WearableDataLayer.takeSent(30_000) ?: throw AssertionError("no reply")
        } while (sent.path == "/openclaw/wear/v1/event")
        assertEquals("/openclaw/wear/v1/response", sent.path)
        return Json.parseToJsonElement(sent.data.decodeToString()).jsonObject
    }

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content

    /** The chat event in the final state for [runId] that the phone pushes to the watch (other messages passed over). */
    private fun finalChatEvent(runId: String): JsonObject {
        while (true) {
            val sent = WearableDataLayer.takeSent(30_000) ?: throw AssertionError("no final chat event for $runId")
            val message = Json.parseToJsonElement(sent.data.decodeToString()).jsonObject
            val payload = message["payload"] as? JsonObject ?: continue
            if (message.text("kind") == "event" && payload.text("runId") == runId && payload.text("state") == "final") return message
        }
    }

    @Test
    fun chatSendFromTheWatchReachesTheGatewayAndIsAnswered() = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn("secret")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = app.obtainRepository(false)
        val endpoint = localEndpoint(port)
        try {
            repo.connect(endpoint, operatorParams("secret", "phone-3"), 5000)
            val reply = call("""{"version":1,"kind":"request","id":"r1","method":"chat.send","params":{"message":"hi"}}""")
            assertEquals("response", reply.text("kind"))
            assertEquals("r1", reply.text("id"))
            assertEquals("true", reply.text("ok"))
            val runId = reply["payload"]!!.jsonObject.text("runId")!!
            val run = withTimeout(30_000) { repo.chatRuns.first { it[runId]?.state == "final" } }[runId]!!
            assertEquals("You said: hi (turn 1 in main)", run.text)
            // The reply streams on to the watch as chat events, up to the final one.
            assertEquals("chat", finalChatEvent(runId).text("type"))
            // A reply too long for one data-layer message reaches the watch too, cut to the watch's limits.
            val longRun = repo.sendChat("x".repeat(70_000), null)
            val longReply = finalChatEvent(longRun)["payload"]!!.jsonObject["message"]!!.jsonObject["content"]!!.jsonArray[0].jsonObject
            assertEquals(1024, longReply.text("text")!!.length)
        } finally {
            repo.disconnect()
            gateway.shutdown()
            (repo.sockets as? OkHttpClient)?.dispatcher?.executorService?.shutdown()
        }
    }

    @Test
    fun aRefusedRequestOrATooLargeReplyIsAnsweredWithAnError() = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn("secret")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        // Twelve messages of 1024 control characters, six bytes each in JSON: their history is over the 64 KB a reply may be.
        repeat(12) { gateway.addMessage("main", org.json.JSONObject().put("role", "user").put("content", "\u0001".repeat(1024))) }
        val repo = app.obtainRepository(false)
        try {
            // A connect refused with a message that asks for an update reads as incompatible too, whatever its code.
            gateway.refuseNext("connect", "INVALID_REQUEST", "client too old, please update the app")
            runCatching { repo.connect(localEndpoint(port), operatorParams("secret", "phone-4"), 5000) }
            val askedToUpdate = generateSequence { WearableDataLayer.takeSent(30_000) }
                .map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject["payload"] as? JsonObject }.first { it?.text("status") == "client too old, please update the app" }!!
            assertEquals("incompatible", askedToUpdate.text("failure"))
            // A connect the gateway refuses as too old: the watch hears it is incompatible, and why, as the phone shows it.
            gateway.refuseNext("connect", "PROTOCOL_MISMATCH", "protocol 2 is no longer supported")
            runCatching { repo.connect(localEndpoint(port), operatorParams("secret", "phone-4"), 5000) }
            val incompatible = generateSequence { WearableDataLayer.takeSent(30_000) }
                .map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject["payload"] as? JsonObject }.first { it?.text("failure") == "incompatible" }!!
            assertEquals("protocol 2 is no longer supported", incompatible.text("status"))
            repo.connect(localEndpoint(port), operatorParams("secret", "phone-4"), 5000)
            // The watch picks a model the gateway does not have: sessions.patch is refused, and the watch hears why.
            val refused = call("""{"version":1,"kind":"request","id":"m1","method":"models.select","params":{"model":"nope"}}""")
            assertEquals("false", refused.text("ok"))
            assertEquals("gateway_error", refused["error"]!!.jsonObject.text("code"))
            assertEquals("INVALID_REQUEST: unknown model nope", refused["error"]!!.jsonObject.text("message"))
            // A Stop the gateway refuses: the watch hears the refusal, not that the run stopped.
            gateway.refuseNext("chat.abort", "UNAVAILABLE", "run cannot be stopped now")
            val abort = call("""{"version":1,"kind":"request","id":"a1","method":"chat.abort","params":{"runId":"r1"}}""")
            assertEquals("UNAVAILABLE: run cannot be stopped now", abort["error"]!!.jsonObject.text("message"))
            // A model list the gateway refuses: the watch hears why, not an empty list.
            gateway.refuseNext("models.list", "UNAVAILABLE", "catalog not loaded")
            val models = call("""{"version":1,"kind":"request","id":"l1","method":"models.list"}""")
            assertEquals("UNAVAILABLE: catalog not loaded", models["error"]?.jsonObject?.text("message"))
            assertEquals("local/echo", call("""{"version":1,"kind":"request","id":"l2","method":"models.list"}""")["payload"]!!.jsonObject["models"]!!.jsonArray[0].jsonObject.text("id"))
            val history = call("""{"version":1,"kind":"request","id":"h1","method":"chat.history"}""")
            assertEquals("response_too_large", history["error"]!!.jsonObject.text("code"))
        } finally {
            repo.disconnect()
            gateway.shutdown()
            (repo.sockets as? OkHttpClient)?.dispatcher?.executorService?.shutdown()
        }
    }

    /** The app had ended: the watch's request starts a process that has not connected yet, which connects to the saved gateway to answer it. */
    @Test
    fun aRequestInAProcessStartedForItIsAnsweredOverTheSavedGateway() = withGateway { gateway ->
        app.pairWith(gateway)
        try {
            val reply = call("""{"version":1,"kind":"request","id":"c1","method":"chat.send","params":{"message":"hi"}}""")
            assertEquals("true", reply.text("ok"))
            assertEquals("hi", gateway.lastChatSend().getString("message"))
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    /** Signed out (the gateway still saved, onboarding shown again, as in a new process after Sign Out): the watch's Connect leaves the phone offline. */
    @Test
    fun theWatchsConnectAfterSignOutConnectsNotToTheGatewaySignedOutOf() = withGateway { gateway ->
        app.pairWith(gateway)
        app.prefs.setOnboardingCompleted(false)
        try {
            val reply = call("""{"version":1,"kind":"request","id":"g1","method":"gateway.connect"}""")
            assertEquals("Offline", reply["payload"]!!.jsonObject.text("status"))
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    @Test
    fun theStatusAfterADisconnectNamesNoGateway() = withGateway { gateway ->
        val vm = startConnected(gateway).viewModel
        await { vm.gatewayStatus.value.connected }
        val status = """{"version":1,"kind":"request","id":"s1","method":"proxy.status"}"""
        assertEquals("gateway-stand-in", call(status)["payload"]!!.jsonObject.text("gatewayName"))
        // The phone's Disconnect (the Gateway page's): the watch hears it is offline, with no gateway's name.
        vm.disconnectGateway()
        await { !vm.isGatewayConnected.value }
        val offline = call(status)["payload"]!!.jsonObject
        assertEquals("Offline", offline.text("status"))
        assertNull(offline.text("gatewayName"))
    }

    /** The gateway refuses a re-announce of the node's capabilities; the node connects again (as the notification listener has it): the watch reads Connected, as the phone does. */
    @Test
    fun theStatusAfterARefusedCapabilitiesReannounceReadsConnected() = withGateway { gateway ->
        val repo = startConnected(gateway).viewModel.activeSessionState.value!!
        await { repo.isNodeConnected.value }
        gateway.refuseNext("connect", "INVALID_REQUEST", "bad caps")
        repo.advertiseCapabilities()
        await { !repo.isNodeConnected.value }
        repo.node.reconnect()
        await { repo.isNodeConnected.value }
        assertEquals("Connected", call("""{"version":1,"kind":"request","id":"s1","method":"proxy.status"}""")["payload"]!!.jsonObject.text("status"))
    }

    @Test
    fun thePulseAfterASwitchToAnotherGatewayTellsNoRunOfTheGatewayLeft() = withGateway { first ->
        val vm = startConnected(first).viewModel
        val runId = call("""{"version":1,"kind":"request","id":"c1","method":"chat.send","params":{"message":"hi"}}""")["payload"]!!.jsonObject.text("runId")!!
        finalChatEvent(runId)
        val pulse = """{"version":1,"kind":"request","id":"p1","method":"agent.pulse"}"""
        assertEquals(runId, call(pulse)["payload"]!!.jsonObject.text("runId"))
        // Save & Connect to another gateway: the watch's pulse names no run of the gateway left.
        withGateway { second ->
            vm.connectTo(second)
            await { app.obtainRepository(false).connectedEndpoint?.port == second.port() }
            val switched = call(pulse)["payload"]!!.jsonObject
            assertEquals("false", switched.text("running"))
            assertNull(switched.text("runId"))
        }
    }

    @Test
    fun thePulseAfterASwitchCuttingOffAReplyTellsNoRunOfTheGatewayLeft() = withGateway { first ->
        val vm = startConnected(first).viewModel
        val repo = app.obtainRepository(false)
        // A long message: its reply streams for seconds, still streaming when the switch closes its connection.
        val message = List(200) { "word" }.joinToString(" ")
        val runId = call("""{"version":1,"kind":"request","id":"c1","method":"chat.send","params":{"message":"$message"}}""")["payload"]!!.jsonObject.text("runId")!!
        await { repo.chatRuns.value[runId]?.state == "delta" }
        withGateway { second ->
            vm.connectTo(second)
            await { repo.connectedEndpoint?.port == second.port() }
            assertNull(call("""{"version":1,"kind":"request","id":"p1","method":"agent.pulse"}""")["payload"]!!.jsonObject.text("runId"))
        }
    }

    /** After a switch from a gateway whose hello names agent:ops:main its main session to one whose hello names none, the watch's current agent is the new gateway's default. */
    @Test
    fun theCurrentAgentAfterASwitchToAGatewayNamingNoMainKeyIsItsDefault() = withGateway { first ->
        first.setMainSessionKey("agent:ops:main")
        val vm = startConnected(first).viewModel
        withGateway { second ->
            second.setMainSessionKey(null)
            vm.connectTo(second)
            await { app.obtainRepository(false).connectedEndpoint?.port == second.port() }
            val agents = call("""{"version":1,"kind":"request","id":"a1","method":"agents.list"}""")["payload"]!!.jsonObject
            assertEquals("main", agents.text("currentAgentId"))
        }
    }

    /** A gateway naming agent:main:main its main session (its hello's main key), no agent list loaded: the pulse names the run the watch's send started in main. */
    @Test
    fun thePulseNamesTheRunOfTheMainSessionUnderTheHellosMainKey() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:main")
        app.pairWith(gateway)
        try {
            val runId = call("""{"version":1,"kind":"request","id":"c1","method":"chat.send","params":{"message":"hi"}}""")["payload"]!!.jsonObject.text("runId")!!
            finalChatEvent(runId)
            assertEquals(runId, call("""{"version":1,"kind":"request","id":"p1","method":"agent.pulse"}""")["payload"]!!.jsonObject.text("runId"))
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    /** The app started for the watch, no agents list loaded: the pulse the watch asks for the default agent, by its id, names the run its send started in main. */
    @Test
    fun thePulseOfTheDefaultAgentNamedByItsIdNamesTheRunOfMainWithNoAgentsListLoaded() = withGateway { gateway ->
        app.pairWith(gateway)
        try {
            val runId = call("""{"version":1,"kind":"request","id":"c1","method":"chat.send","params":{"message":"hi"}}""")["payload"]!!.jsonObject.text("runId")!!
            finalChatEvent(runId)
            assertEquals(runId, call("""{"version":1,"kind":"request","id":"p1","method":"agent.pulse","params":{"agentId":"main"}}""")["payload"]!!.jsonObject.text("runId"))
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    /** Under the hello's main key agent:main:main, the watch's send into "main" leaves the phone's chat on main with main's row label, which its Rename keeps. */
    @Test
    fun theWatchsSendIntoMainKeepsMainsLabelUnderTheHellosMainKey() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", org.json.JSONObject().put("role", "user").put("content", "earlier turn"))
        val activity = startInChat(gateway)
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"agent:main:main\",\"label\":\"Groceries\"}", 5000) }
        activity.viewModel.refreshSessions()
        await { repo.openedSession.value?.label == "Groceries" }
        call("""{"version":1,"kind":"request","id":"c1","method":"chat.send","params":{"message":"hi","sessionKey":"main"}}""")
        assertEquals("Groceries", repo.openedSession.value?.label)
    }

    /** The watch's session list leaves out a session archived on the gateway, as the phone's Sessions list shows it under Archived only; it takes no place of the watch's limit. */
    @Test
    fun theWatchsSessionListLeavesArchivedSessionsOut() = withGateway { gateway ->
        gateway.addMessage("main", org.json.JSONObject().put("role", "user").put("content", "hello main"))
        gateway.addMessage("old", org.json.JSONObject().put("role", "user").put("content", "bye"))
        val repo = startInChat(gateway).viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"old\",\"archived\":true}", 5000) }
        val reply = call("""{"version":1,"kind":"request","id":"s1","method":"sessions.list","params":{"limit":1}}""")
        val keys = reply["payload"]!!.jsonObject["sessions"]!!.jsonArray.map { it.jsonObject.text("key") }
        assertEquals(listOf("main"), keys)
    }

    /** A send or a model pick from the watch names in its reply the session it went to, though the phone opened another while it was on its way. */
    @Test
    fun aWatchRequestsReplyNamesTheSessionItActedOn() = withGateway { gateway ->
        val repo = startInChat(gateway).viewModel.currentSession()
        for ((method, request) in listOf("chat.send" to """"chat.send","params":{"message":"hi"}""", "sessions.patch" to """"models.select","params":{"model":"echo"}""")) {
            repo.openSession("main", null)
            val held = gateway.holdNext(method)
            val reply = call("""{"version":1,"kind":"request","id":"w1","method":$request}""") {
                await { held.numberOfDependents > 0 }
                repo.openSession("side", null)
                held.complete(null)
            }
            assertEquals(method, "main", reply["payload"]!!.jsonObject.text("sessionKey"))
        }
    }

    /** Messages the watch sends one after another reach the chat in the order sent. */
    @Test
    fun messagesTheWatchSendsInARowReachTheChatInTheirOrder() = withGateway { gateway ->
        startConnected(gateway)
        repeat(6) { WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request", """{"version":1,"kind":"request","id":"c$it","method":"chat.send","params":{"message":"m$it"}}""".toByteArray()) }
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request", """{"version":1,"kind":"request","id":"h1","method":"chat.history"}""".toByteArray())
        val history = generateSequence { WearableDataLayer.takeSent(30_000) }.map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject }.first { it.text("id") == "h1" }
        val sent = history["payload"]!!.jsonObject["messages"]!!.jsonArray.map { it.jsonObject }.filter { it.text("role") == "user" }
        assertEquals((0..5).map { "m$it" }, sent.map { it["content"]!!.jsonArray[0].jsonObject.text("text") })
    }

    /** The watch's agent list, answered while a load of the phone's own asked after it is still on its way, lists the gateway's agents and names the current one. */
    @Test
    fun theWatchsAgentListAnsweredBeforeAPhoneLoadAskedAfterItListsTheAgents() = withGateway { gateway ->
        app.pairWith(gateway)
        val repo = app.obtainRepository(true)
        val watchs = gateway.holdNext("agents.list")
        try {
            val reply = call("""{"version":1,"kind":"request","id":"a1","method":"agents.list"}""") {
                await { watchs.numberOfDependents > 0 }
                val phones = gateway.holdNext("agents.list")
                repo.launchRefresh { repo.refreshAgents() }
                await { phones.numberOfDependents > 0 }
                watchs.complete(null)
            }
            assertEquals("main", reply["payload"]!!.jsonObject["agents"]!!.jsonArray.singleOrNull()?.jsonObject?.text("id"))
            assertEquals("main", reply["payload"]!!.jsonObject.text("currentAgentId"))
        } finally {
            repo.disconnect()
        }
    }

    /** A connection that drops is retried: the watch is told it reads Reconnecting…, as the phone and the watch's own status request read it. */
    @Test
    fun aDroppedConnectionIsToldToTheWatchAsReconnecting() = withGateway { gateway ->
        startConnected(gateway)
        gateway.dropConnections()
        val down = generateSequence { WearableDataLayer.takeSent(30_000) }.map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject }
            .first { it.text("type") == "connection" && it["payload"]!!.jsonObject.text("connected") == "false" }
        assertEquals("Reconnecting…", down["payload"]!!.jsonObject.text("status"))
    }

    @Test
    fun refusedRequestsAreAnsweredWithAnErrorOrDropped() {
        // A method the protocol does not name, and bytes that are no version-1 message, get no answer:
        // the first message the phone sends is the reply to the request after them.
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request",
            """{"version":1,"kind":"request","id":"x1","method":"files.delete"}""".toByteArray())
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request",
            """{"version":2,"kind":"request","id":"x2","method":"proxy.status"}""".toByteArray())
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request", "not json".toByteArray())
        // JSON that is no object is malformed too: it is dropped, not thrown.
        assertEquals(false, runBlocking { app.wearSyncManager.value.processIncoming("watch-1", "[1]".toByteArray()) })

        val missing = call("""{"version":1,"kind":"request","id":"e1","method":"chat.send","params":{}}""")
        assertEquals("e1", missing.text("id"))
        assertEquals("false", missing.text("ok"))
        assertEquals("invalid_request", missing["error"]!!.jsonObject.text("code"))

        val extra = call("""{"version":1,"kind":"request","id":"e2","method":"proxy.status","params":{"x":1}}""")
        assertEquals("invalid_request", extra["error"]!!.jsonObject.text("code"))

        val offline = call("""{"version":1,"kind":"request","id":"e3","method":"chat.send","params":{"message":"hi"}}""")
        assertEquals("gateway_offline", offline["error"]!!.jsonObject.text("code"))
        // Talk needs the gateway's talk.config: the watch hears it is offline, not that talk is on.
        assertEquals("gateway_offline", call("""{"version":1,"kind":"request","id":"t1","method":"talk.start"}""")["error"]?.jsonObject?.text("code"))

        val status = call("""{"version":1,"kind":"request","id":"s1","method":"proxy.status"}""")
        assertEquals("true", status.text("ok"))
        assertEquals("Offline", status["payload"]!!.jsonObject.text("status"))
        assertNull(generateSequence { WearableDataLayer.takeSent(300) }.firstOrNull { it.path != "/openclaw/wear/v1/event" })
    }
}
