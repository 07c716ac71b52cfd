package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.content.Intent
import android.os.Bundle
import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/**
 * The Gateway page from the app's start (the settings home's Gateway row): the manual form refuses an empty gateway,
 * saves a typed one (or one discovered on the network, with its security) and connects to it; the page then shows the connected gateway and its agents; Diagnose shares the settings;
 * Disconnect and Reconnect reach the connection; a connect to another gateway shows its agents and none of the first one's sessions, agent, thread or default agent, and each switch its address, also while the first one's reconnect is on its way; a host no URL is made of ends it. A typed bootstrap token goes with the connect; a password of spaces is none; the token, bootstrap token and password show as bullets.
 * Without a paired gateway, Scan QR to Pair leads back to pairing. A page the system builds again seeds its form with the saved gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class GatewayDetailsTest {
    @Test
    fun manualFormConnectsAndTheRowReconnectsAndDisconnects() = withGateway { gateway ->
        val activity = startOnGatewayPage()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        assertTrue("${texts()}", texts().contains("Connection: Offline"))

        root.click("Save & Connect")
        waitFor { texts().contains("Enter a valid setup code or gateway address.") }
        assertTrue("${texts()}", texts().contains("Enter a valid setup code or gateway address."))

        // The form's fields in order: host, port, token, bootstrap token, password.
        root.type("127.0.0.1", 0)
        root.type(gateway.port().toString(), 1)
        root.type("secret", 2)
        root.click("Save & Connect")
        waitFor { texts().contains("Connection: Connected") }
        assertTrue("${texts()}", texts().contains("Connection: Connected"))
        assertTrue("${texts()}", texts().contains("Address: 127.0.0.1:${gateway.port()}"))
        assertTrue("${texts()}", texts().none { it == "Enter a valid setup code or gateway address." })
        // The Connect tab (whose agent card loads the agents too) was never shown: the page loads them itself.
        await { texts().contains("Default Agent: Main") && texts().contains("Agents: 1") }

        root.click("Diagnose")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val report = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(report, report.contains("Host: 127.0.0.1") && report.contains("Port: ${gateway.port()}") && report.contains("Connected: yes"))

        root.click("Disconnect")
        waitFor { vm.isGatewayConnected.value == false && texts().contains("Connection: Offline") }
        assertFalse(vm.isGatewayConnected.value)
        assertTrue("${texts()}", texts().contains("Connection: Offline"))

        root.click("Reconnect")
        await { texts().contains("Connection: Connected") && texts().contains("Node: Online") }
        assertTrue(vm.isGatewayConnected.value)

        // A port no gateway listens on: the connect fails and ends the connections it
        // replaced, the node's to the gateway left too, and the name its hello gave.
        root.type("1", 1)
        root.click("Secure (TLS)")
        root.click("Save & Connect")
        waitFor { texts().contains("Connection: Offline") && texts().contains("Node: Offline") && texts().contains("Gateway: Home Gateway") }
        assertFalse(vm.isGatewayConnected.value)
        assertTrue("${texts()}", texts().contains("Connection: Offline") && texts().contains("Node: Offline") && texts().contains("Gateway: Home Gateway"))
    }

    @Test
    fun aBareIpv6HostIsBracketedInTheGatewaysUrls() = withGateway { gateway ->
        // The stand-in's 127.0.0.1 typed as an IPv6 literal (its IPv4-mapped form, so no IPv6 loopback is needed): the
        // connection comes up, and the share links, asked of the gateway's HTTP origin, load.
        val activity = startOnGatewayPage()
        val root = activity.root()
        fun texts() = root.texts()
        root.type("::ffff:127.0.0.1", 0)
        root.type(gateway.port().toString(), 1)
        root.type("secret", 2)
        root.click("Save & Connect")
        await { texts().contains("Connection: Connected") }
        root.click("Share")
        await { texts().any { it.startsWith("还没有分享链接") } }
    }

    /** The stand-in's IPv6 address typed bare, then as its URL ("ws://[...]:port/"): one gateway, so the agent picked on it stays. */
    @Test
    fun anIpv6GatewayTypedAgainAsItsUrlKeepsTheAgentPickedOnIt() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("identity", JSONObject().put("emoji", "*")))
        val activity = startOnGatewayPage()
        val vm = activity.viewModel
        val root = activity.root()
        root.type("::ffff:127.0.0.1", 0)
        root.type(gateway.port().toString(), 1)
        root.type("secret", 2)
        root.click("Save & Connect")
        await { root.texts().contains("Connection: Connected") }
        vm.pendingNavigation.value = NavigationRoute.Agents
        vm.requestedTab.value = NavSection.Settings
        root.click("* Ops")
        await { vm.selectedAgentId.value == "ops" }
        vm.pendingNavigation.value = NavigationRoute.Gateway
        vm.requestedTab.value = NavSection.Settings
        await { root.texts().contains("Save & Connect") }
        val generation = vm.currentSession().views.sessionGeneration.value
        root.type("ws://[::ffff:127.0.0.1]:${gateway.port()}/", 0)
        root.type("secret", 2)
        root.click("Save & Connect")
        await { vm.currentSession().views.sessionGeneration.value > generation }
        assertEquals("ops", vm.selectedAgentId.value)
    }

    @Test
    fun aGatewayDiscoveredOnTheNetworkBringsItsSecurityIntoTheForm() = withGateway { gateway ->
        val activity = startOnGatewayPage()
        val root = activity.root()
        fun texts() = root.texts()
        // Secure (TLS) left chosen from an earlier gateway; the plain gateway found on the LAN sets it back to Unencrypted.
        root.click("Secure (TLS)")
        activity.viewModel.discover("Studio", gateway.port())
        await { root.semantics().any { it.text().contains("Studio") } }
        assertTrue(root.semantics().first { it.text().contains("Studio") }.performClick())
        root.type("secret", 2)
        root.click("Save & Connect")
        waitFor { texts().contains("Connection: Connected") }
        assertTrue("${texts()}", texts().contains("Connection: Connected"))
    }

    @Test
    fun saveAndConnectToAnotherGatewayShowsItsData() = withGateway { a ->
        withGateway { b ->
            b.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
            val root = startConnected(a).also { it.viewModel.requestedTab.value = NavSection.Settings }.root()
            await { root.texts().contains("Gateway") }
            root.click("Gateway")
            await { root.texts().contains("Agents: 1") }
            // The page shows A offline while B's hello is on its way; with the hello, B's agents.
            root.saveAndConnectHeld(b).complete(null)
            waitFor { root.texts().contains("Agents: 2") }
            assertTrue("${root.texts()}", root.texts().contains("Agents: 2") && root.texts().contains("Address: 127.0.0.1:${b.port()}"))
        }
    }

    @Test
    fun saveAndConnectToAnotherGatewayLeavesTheAgentAndThreadOfTheFirst() = withGateway { a ->
        withGateway { b ->
            a.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("identity", JSONObject().put("emoji", "*")))
            a.addMessage("agent:ops:main", JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            val activity = startInChat(a)
            val vm = activity.viewModel
            val root = activity.root()
            vm.pendingNavigation.value = NavigationRoute.Agents
            vm.requestedTab.value = NavSection.Settings
            root.click("* Ops")
            root.click("Chat")
            assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("plan the week") } && vm.sessions.value.isNotEmpty() })
            vm.pendingNavigation.value = NavigationRoute.Gateway
            vm.requestedTab.value = NavSection.Settings
            await { root.texts().contains("Save & Connect") }
            // While B's hello is on its way, A's sessions, agent and thread transcript are not B's; with the hello, B's main session shows.
            val hello = root.saveAndConnectHeld(b)
            assertTrue("${vm.sessions.value} ${vm.messages.value}", vm.sessions.value.isEmpty() && vm.messages.value.isEmpty())
            assertEquals(null, vm.selectedAgentId.value)
            hello.complete(null)
            root.click("Chat")
            assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("hello from B") } })
        }
    }

    /** A switch whose hello lands before the chat is drawn again (the main looper stands still) loads the other gateway's transcript. */
    @Test
    fun aQuickSwitchLoadsTheNextGatewaysTranscriptInTheChat() = withGateway { a ->
        withGateway { b ->
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            val activity = startInChat(a)
            val repo = activity.viewModel.currentSession()
            val generation = repo.sessionGeneration.value
            activity.viewModel.connectTo(b)
            runBlocking(Dispatchers.Default) { withTimeout(10_000) { repo.sessionGeneration.first { it > generation } } }
            assertTrue("${activity.root().texts()}", waitFor { activity.root().texts().any { it.contains("hello from B") } })
        }
    }

    @Test
    fun saveAndConnectToAnotherGatewayNamesNotTheFirstOnesDefaultAgent() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val vm = activity.viewModel
            val root = activity.root()
            a.replyNext("agents.list", JSONObject().put("defaultId", "ops").put("agents", JSONArray().put(JSONObject().put("id", "ops").put("name", "Ops"))))
            vm.pendingNavigation.value = NavigationRoute.Gateway
            vm.requestedTab.value = NavSection.Settings
            await { root.texts().contains("Default Agent: Ops") }
            // While B's hello is on its way (as when B cannot be reached), A's default agent is not named as B's.
            val hello = root.saveAndConnectHeld(b)
            assertFalse("${root.texts()}", root.texts().any { it.startsWith("Default Agent: Ops", ignoreCase = true) })
            hello.complete(null)
            await { root.texts().contains("Default Agent: Main") }
        }
    }

    @Test
    fun theAddressFollowsEachSaveAndConnect() = withGateway { a ->
        withGateway("other") { b ->
            val root = startConnected(a).also { it.viewModel.requestedTab.value = NavSection.Settings }.root()
            await { root.texts().contains("Gateway") }
            root.click("Gateway")
            await { root.texts().contains("Address: 127.0.0.1:${a.port()}") }
            // Back and forth between two gateways, each connect through before the page looks again.
            for (gateway in listOf(b, a, b, a)) {
                root.type(gateway.port().toString(), 1)
                root.type(if (gateway === b) "other" else "secret", 2)
                root.click("Save & Connect")
                waitFor { root.texts().contains("Address: 127.0.0.1:${gateway.port()}") }
                assertTrue("${root.texts()}", root.texts().contains("Address: 127.0.0.1:${gateway.port()}"))
            }
        }
    }

    /** An activity the system builds again on the Gateway page (a process brought back) shows the saved gateway in the form. */
    @Test
    fun aRestoredPageSeedsTheFormWithTheSavedGateway() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.get().viewModel.connectTo(gateway)
        first.get().viewModel.requestedTab.value = NavSection.Settings
        first.get().root().click("Gateway")
        val saved = Bundle().also { first.saveInstanceState(it) }
        // A new view model: its repository is bound after the page's first frame.
        val root = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get().root()
        waitFor { root.texts().contains(gateway.port().toString()) }
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("127.0.0.1", gateway.port().toString())))
    }

    /** The gateway's system agents are hidden (GATEWAY.md), here as on the Agents page. */
    @Test
    fun theAgentsCountLeavesTheGatewaysSystemAgentOut() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "warden").put("name", "Warden").put("kind", "system"))
        val activity = startConnected(gateway).also { it.viewModel.requestedTab.value = NavSection.Settings }
        val root = activity.root()
        await { root.texts().contains("Gateway") }
        root.click("Gateway")
        await { root.texts().contains("Default Agent: Main") && root.texts().any { it.startsWith("Agents: ") } }
        assertTrue("${root.texts()}", root.texts().contains("Agents: 1"))
    }

    @Test
    fun theAccessFollowsASaveAndConnectWithoutTheToken() = withGateway { gateway ->
        val activity = startConnected(gateway).also { it.viewModel.requestedTab.value = NavSection.Settings }
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        await { root.texts().contains("Gateway") }
        root.click("Gateway")
        await { root.texts().contains("Access: Full") && root.texts().contains("Agents: 1") }
        // Save & Connect without the gateway's token (the basic scopes), the connect landing within one frame: the main
        // thread runs again only once it is through, so no connected flag shows a change.
        root.type("", 2)
        val generation = repo.views.sessionGeneration.value
        val connected = CoroutineScope(Dispatchers.Unconfined).async { repo.views.sessionGeneration.first { it > generation } }
        assertTrue(root.semantics().first { it.text() == "Save & Connect" }.performClick())
        val deadline = System.currentTimeMillis() + 30_000
        while (!connected.isCompleted || !repo.isNodeConnected.value) {
            assertTrue("no connect", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
        waitFor { root.texts().contains("Access: Limited") }
        assertTrue("${root.texts()}", root.texts().contains("Access: Limited"))
        // The chat's admin actions follow the access too.
        activity.viewModel.requestedTab.value = NavSection.Chat
        root.click("Session actions")
        assertTrue(root.semantics().first { it.text() == "Reset session" }.config.props.containsKey(SemanticsProperties.DISABLED))
    }

    /** A token typed wrong for the gateway the phone is paired with is refused as a mismatch, not let in with full access. */
    @Test
    fun aWrongTokenForThePairedGatewayIsRefused() = withGateway { gateway ->
        val activity = startConnected(gateway).also { it.viewModel.requestedTab.value = NavSection.Settings }
        val root = activity.root()
        await { root.texts().contains("Gateway") }
        root.click("Gateway")
        await { root.texts().contains("Access: Full") }
        root.type("not-the-token", 2)
        root.click("Save & Connect")
        // The gateway's refusal is the connection's problem; the operator connection is not up, its access none.
        waitFor { root.texts().contains("unauthorized: gateway token mismatch") }
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("unauthorized: gateway token mismatch", "Access: Not available")) && !activity.viewModel.isGatewayConnected.value)
    }

    /** A Save & Connect to the gateway already connected (its connect, NodeViewModel.connect's) keeps the Node row online: the node connection it replaces going away is not the node going offline. */
    @Test
    fun theNodeStaysOnlineThroughAConnectToTheSameGateway() = withGateway { gateway ->
        val repo = startConnected(gateway).viewModel.currentSession()
        await { repo.isNodeConnected.value }
        val dropped = CoroutineScope(Dispatchers.Unconfined).async { repo.isNodeConnected.first { !it } }
        runBlocking(Dispatchers.Default) { repo.connect() }
        assertTrue(repo.node.isConnected())
        assertFalse(dropped.isCompleted)
        dropped.cancel()
    }

    /** Save & Connect tapped again while the first one's connect is on its way: one connection stays, so a reply streams once. */
    @Test
    fun saveAndConnectTappedAgainLeavesOneConnection() = withGateway { gateway ->
        val activity = startConnected(gateway).also { it.viewModel.requestedTab.value = NavSection.Settings }
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        // The gateway's own answers: the connects its log took, and its count of connections.
        fun ask(method: String, params: String?) = runCatching { JSONObject(runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), method, params, 5000) }) }.getOrNull()
        fun connects() = ask("logs.tail", "{\"limit\":500}")?.getJSONArray("lines")?.let { lines -> (0 until lines.length()).count { JSONObject(lines.getString(it)).getString("1") == " connect" } } ?: 0
        fun connections() = ask("health", null)?.getInt("connections") ?: 0
        root.click("Gateway")
        await { root.texts().contains("Save & Connect") && repo.isNodeConnected.value }
        val connectsBefore = connects()
        // The first tap's connect parks where it takes the connection up offline (on its own thread), the second goes on.
        val parked = CountDownLatch(1)
        val release = CountDownLatch(1)
        CoroutineScope(Dispatchers.Unconfined).launch { repo.isGatewayConnected.first { !it }; parked.countDown(); release.await(30, TimeUnit.SECONDS) }
        root.click("Save & Connect")
        assertTrue(parked.await(30, TimeUnit.SECONDS))
        val first = repo.gatewaySession()
        root.click("Save & Connect")
        await { repo.gatewaySession() !== first }
        release.countDown()
        // The operator connection and the node's: the second tap's node connection replaces the first one's once its operator
        // connection is up (the node reads connected throughout), so the count is read once the gateway took both its connects.
        waitFor { connects() >= connectsBefore + 2 && repo.node.isConnected() && connections() == 2 }
        assertEquals(2, connections())
        gateway.finalWithoutText()
        activity.viewModel.sendMessage("hello", null)
        await { repo.chatRuns.value.values.any { it.state == "final" } }
        assertEquals(listOf("You said: hello (turn 1 in main)"), repo.chatRuns.value.values.map { it.text })
    }

    @Test
    fun saveAndConnectAsTheFirstGatewaysReconnectStartsConnectsTheSecond() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a).also { it.viewModel.requestedTab.value = NavSection.Settings }
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            root.click("Gateway")
            await { root.texts().contains("Save & Connect") && repo.isNodeConnected.value }
            // A's reconnect after its drop parks once it has read A as the saved gateway (on its own thread), until the Save & Connect's
            // connect has taken its connection to B (or 2 s).
            val parked = CountDownLatch(1)
            val release = CountDownLatch(1)
            CoroutineScope(Dispatchers.Unconfined).launch { repo.views.connectionPhase.first { it == ConnectionConnecting }; parked.countDown(); release.await(2, TimeUnit.SECONDS) }
            CoroutineScope(Dispatchers.Unconfined).launch { repo.statusText.first { it == "Connecting…" }; release.countDown() }
            a.dropConnections()
            assertTrue(parked.await(30, TimeUnit.SECONDS))
            root.type("127.0.0.1", 0)
            root.type(b.port().toString(), 1)
            root.type("secret", 2)
            root.click("Save & Connect")
            waitFor { root.texts().contains("Connection: Connected") }
            assertTrue("${root.texts()}", root.texts().contains("Connection: Connected") && root.texts().contains("Address: 127.0.0.1:${b.port()}"))
        }
    }

    @Test
    fun theFormsBootstrapTokenGoesWithTheConnect() {
        val params = connectParamsOfTheForm(3, "boot-1")
        assertEquals("boot-1", params["auth"]?.jsonObject?.get("bootstrapToken")?.jsonPrimitive?.content)
    }

    @Test
    fun aBlankPasswordIsNoSharedCredential() {
        // As the first commit's resolveEndpointDraft, a password of spaces is none: the connect asks the basic scopes.
        val params = connectParamsOfTheForm(4, "   ")
        assertEquals(null, params["auth"])
        assertFalse(params["scopes"].toString(), params["scopes"].toString().contains("operator.admin"))
    }

    @Test
    fun theFormsTokenBootstrapAndPasswordShowAsBullets() {
        // The first commit's secure fields (ChannelComponents.showSelectField's secure: a password keyboard and transform).
        val root = startOnGatewayPage().root()
        listOf("127.0.0.1", "18789", "secret", "boot", "pw").forEachIndexed { field, typed -> root.type(typed, field) }
        val fields = root.semantics().filter { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.map { it.text() }
        assertEquals("$fields", listOf("127.0.0.1", "18789", "\u2022".repeat(6), "\u2022".repeat(4), "\u2022".repeat(2)), fields.take(5))
    }

    /** The params of the connect that Save & Connect sends with the form's host and port and [typed] in its field [field]. */
    private fun connectParamsOfTheForm(field: Int, typed: String): JsonObject {
        // A gateway that takes the WebSocket, keeps the first frame it receives and closes.
        val frames = LinkedBlockingQueue<String>()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                    webSocket.close(1000, null)
                }
            }))
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val activity = startOnGatewayPage()
            val root = activity.root()

            root.type("127.0.0.1", 0)
            root.type(server.port.toString(), 1)
            root.type(typed, field)
            root.click("Save & Connect")
            val connect = Json.parseToJsonElement(frames.poll(30, TimeUnit.SECONDS)!!).jsonObject
            assertEquals("connect", connect["method"]!!.jsonPrimitive.content)
            return connect["params"]!!.jsonObject
        }
    }

    @Test
    fun withoutAPairedGatewayScanQrToPairGoesBackToPairing() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        activity.viewModel.requestedTab.value = NavSection.Settings
        await { texts().contains("Gateway") }
        root.click("Gateway")
        await { texts().contains("Scan QR to Pair") }
        assertTrue("${texts()}", texts().contains("No paired gateways."))

        root.click("Scan QR to Pair")
        waitFor { texts().none { it == "Save & Connect" } }
        assertFalse(app.prefs.onboardingCompleted.value)
        assertTrue("${texts()}", texts().none { it == "Save & Connect" })
    }

    /** [b]'s address and token saved in the Manual Gateway form and connected, [b]'s hello held: returns when the page shows the switch's Offline. */
    private fun AndroidOwner.saveAndConnectHeld(b: GatewayStandIn): CompletableFuture<Void> {
        type("127.0.0.1", 0)
        type(b.port().toString(), 1)
        type("secret", 2)
        val hello = b.holdNext("connect")
        click("Save & Connect")
        await { texts().contains("Connection: Offline") }
        return hello
    }
}
