package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The Chat tab's Stop (chat.abort) from the app's start: it stops the open session's streaming run, and a run streaming in
 * another session, or a send on its way to it, shows no Stop and holds back no Reset there (nor is another agent's reply the picked agent's run on the overview's card); when the gateway refuses it, the notice line says why, the app stays up (nothing escapes to the thread) and the reply ends as streamed.
 * A reply whose connection drops before its end ends with it: once reconnected, Stop is gone and a new chat starts; one the
 * gateway goes on streaming over the connection the app makes again by itself reaches the transcript at its end. A run of main
 * whose events carry the hello's main session key is the open main chat's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatAbortTest {
    private class Streaming(val activity: MainActivity, val root: AndroidOwner, val repo: ChatRepository, val runId: String)

    /** Opens the Chat tab connected and sends a message whose reply streams word by word, until it streams. */
    private fun startStreaming(gateway: GatewayStandIn, words: Int): Streaming {
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        root.type((1..words).joinToString(" ") { "word$it" })
        root.click("Send")
        val repo = vm.currentSession()
        await { root.texts().contains("Stop") && repo.chatRuns.value.values.any { it.state == "delta" } }
        return Streaming(activity, root, repo, repo.chatRuns.value.keys.single())
    }

    @Test
    fun stopAbortsTheRunOfTheOpenSession() = withGateway { gateway ->
        val chat = startStreaming(gateway, 500)
        val vm = chat.activity.viewModel
        // The chat moved to another session meanwhile: main's streaming reply is not its own, and a message sent there is answered.
        vm.renameSession("side", null)
        assertTrue("${chat.root.texts()}", waitFor { chat.root.texts().none { it == "Stop" || it.contains("Responding") } })
        assertEquals("delta", chat.repo.chatRuns.value[chat.runId]!!.state)
        chat.root.type("hi")
        chat.root.click("Send")
        await { chat.root.texts().any { it.contains("(turn 1 in side)") } }
        // Its Reset is not held back by main's reply.
        chat.root.click("Session actions")
        val reset = chat.root.semantics().single { it.text() == "Reset session" }
        assertTrue("delta" == chat.repo.chatRuns.value[chat.runId]!!.state && !reset.config.props.containsKey(SemanticsProperties.DISABLED))
        chat.activity.onBackPressed()
        idle()
        // Back in main, Stop aborts main's reply, not the one sent last.
        vm.renameSession("main", null)
        idle()
        chat.root.click("Stop")
        waitFor { chat.repo.chatRuns.value[chat.runId]?.state == "aborted" }
        Thread.sleep(300)
        assertEquals("aborted", chat.repo.chatRuns.value[chat.runId]!!.state)
    }

    @Test
    fun aSendOnItsWayToAnotherSessionShowsNoStop() = withGateway { gateway ->
        // main's chat.send waits for the gateway's answer while the chat moves to another session: that send is not its own.
        val held = gateway.holdNext("chat.send")
        val activity = startInChat(gateway)
        val root = activity.root()
        root.type("hello")
        root.click("Send")
        root.waitForText("Responding")
        activity.viewModel.renameSession("side", null)
        // Its chat shows (titled side) while main's send still waits: no Responding… and no Stop there.
        assertTrue(waitFor { root.texts().contains("side") } && activity.viewModel.isSending.value)
        assertTrue("${root.texts()}", root.texts().none { it == "Stop" || it.contains("Responding") })
        held.complete(null)
    }

    /** A send answered in main and one on its way to side: back in main, main's answered send holds back no Reset. */
    @Test
    fun aSendAnsweredEarlierIsNotOnItsWayWhileAnotherSessionSends() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        root.type("hello")
        root.click("Send")
        await { root.texts().any { it.contains("(turn 1 in") } && !activity.viewModel.isSending.value }
        activity.viewModel.renameSession("side", null)
        await { root.texts().contains("side") }
        val held = gateway.holdNext("chat.send")
        root.type("hi")
        root.click("Send")
        await { activity.viewModel.isSending.value }
        activity.viewModel.renameSession("main", null)
        idle()
        root.click("Session actions")
        val reset = root.semantics().single { it.text() == "Reset session" }
        assertTrue(!reset.config.props.containsKey(SemanticsProperties.DISABLED) && activity.viewModel.isSending.value)
        held.complete(null)
    }

    /** Another agent picked while main's reply streams: the overview's card of that agent reads no run (main's is not its work); main's card, picked again, does. */
    @Test
    fun aReplyOfAnotherAgentIsNoRunOfThePickedAgentsCard() = withGateway { gateway ->
        gateway.addAgent(org.json.JSONObject().put("id", "ops").put("name", "Ops"))
        val chat = startStreaming(gateway, 400)
        val vm = chat.activity.viewModel
        fun card() = chat.root.texts().dropWhile { it != "ACTIVE AGENT" }.takeWhile { it != "View" }
        fun pick(agent: String) {
            vm.pendingNavigation.value = NavigationRoute.Agents
            vm.requestedTab.value = NavSection.Settings
            chat.root.click(agent)
            chat.root.click("Connect")
            assertTrue("${chat.root.texts()}", waitFor { card().any { it.startsWith(agent) } })
        }
        pick("Ops")
        assertTrue("${card()}", card().none { it.contains("is working") || it.contains("active run") } && chat.repo.chatRuns.value[chat.runId]!!.state == "delta")
        pick("Main")
        assertTrue("${card()}", card().contains("Main is working"))
    }

    /** Stop pressed while the send is still on its way, before its run's first event: the run that send starts is stopped. */
    @Test
    fun stopPressedWhileTheSendIsOnItsWayStopsItsRun() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        val held = gateway.holdNext("chat.send")
        root.type((1..200).joinToString(" ") { "word$it" })
        root.click("Send")
        root.click("Stop")
        held.complete(null)
        val repo = activity.viewModel.currentSession()
        await { repo.chatRuns.value.values.singleOrNull()?.state.let { it == "aborted" || it == "final" } }
        assertEquals("aborted", repo.chatRuns.value.values.single().state)
    }

    /** Stop pressed in a share's activity while its send is on its way, then that activity backed out of: the run is still stopped, in the app's own chat too. */
    @Test
    fun stopPressedInAShareLeftBeforeTheSendIsThroughStopsItsRun() = withGateway { gateway ->
        (org.robolectric.RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val own = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        own.get().root().click("Chat")
        own.get().viewModel.connectTo(gateway)
        await { own.get().viewModel.isGatewayConnected.value }
        own.pause()
        val shared = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, (1..200).joinToString(" ") { "word$it" })).setup()
        own.stop()
        val root = shared.get().root()
        root.waitForText("word200")
        val held = gateway.holdNext("chat.send")
        root.click("Send")
        root.click("Stop")
        shared.pause()
        own.restart().resume()
        shared.stop().destroy()
        held.complete(null)
        val repo = own.get().viewModel.currentSession()
        await { repo.chatRuns.value.values.singleOrNull()?.state.let { it == "aborted" || it == "final" } }
        assertEquals("aborted", repo.chatRuns.value.values.single().state)
    }

    /** Stop pressed while main's send is on its way, which then fails: a reply streaming in the session sent to meanwhile is not stopped. */
    @Test
    fun aSendFailingAfterStopStopsNoRunOfAnotherSession() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val repo = vm.currentSession()
        val held = gateway.holdNext("chat.send")
        root.type("hi")
        root.click("Send")
        // The stand-in streams the held send's short run to its end; Stop shows while the send waits.
        await { repo.chatRuns.value.values.any { it.state == "final" } }
        root.click("Stop")
        vm.renameSession("side", null)
        await { root.texts().contains("side") }
        root.type((1..150).joinToString(" ") { "word$it" })
        root.click("Send")
        await { repo.chatRuns.value.values.any { it.sessionKey == "side" && it.state == "delta" } }
        vm.renameSession("main", null)
        idle()
        held.completeExceptionally(java.io.IOException("gateway busy"))
        await { repo.chatRuns.value.values.single { it.sessionKey == "side" }.state != "delta" }
        assertEquals("final", repo.chatRuns.value.values.single { it.sessionKey == "side" }.state)
    }

    @Test
    fun aRunOfTheMainSessionUnderTheHellosMainKeyShowsAndEndsInTheOpenChat() = withGateway { gateway ->
        // The hello names the main session agent:main:main, and main's chat events carry that key: Stop shows while the reply
        // streams in the chat open on main, and its end loads the transcript.
        gateway.setMainSessionKey("agent:main:main")
        val chat = startStreaming(gateway, 40)
        await { chat.root.texts().any { it.contains("(turn 1 in agent:main:main)") } }
    }

    /**
     * Streams a reply of [words] words and drops the connection: with [offlineMs] the app's reconnection is refused (an auth
     * refusal, which ends its retry), it stays offline so long and Reconnect connects it; else it reconnects by itself. The
     * reply is in the transcript.
     */
    private fun reconnectMidReply(gateway: GatewayStandIn, words: Int, offlineMs: Long): Streaming {
        val chat = startStreaming(gateway, words)
        val vm = chat.activity.viewModel
        if (offlineMs > 0) gateway.refuseNext("connect", "UNAUTHORIZED", "token rejected")
        gateway.dropConnections()
        await { !vm.isGatewayConnected.value }
        if (offlineMs > 0) {
            await { vm.gatewayStatus.value.text == "token rejected" }
            Thread.sleep(offlineMs)
            vm.refreshGatewayConnection()
        }
        await { chat.root.texts().any { it.contains("(turn 1 in") } }
        return chat
    }

    @Test
    fun aReplyCutOffByADroppedConnectionEndsWithIt() = withGateway { gateway ->
        // The reply ends on the gateway while the phone is offline: its final event never reaches the app.
        val chat = reconnectMidReply(gateway, 60, 1500)
        val vm = chat.activity.viewModel
        assertTrue("${chat.root.texts()}", waitFor { chat.root.texts().none { it == "Stop" || it.contains("Responding") } })
        val key = vm.sessionKey.value
        chat.root.click("Session actions")
        chat.root.click("New chat")
        assertTrue(waitFor { vm.sessionKey.value != key })
    }

    @Test
    fun aReplyStreamedOnOverTheNewConnectionReachesTheTranscript() = withGateway { gateway ->
        reconnectMidReply(gateway, 150, 0)
    }

    /** A Save & Connect to another gateway while main's reply streams: the end the switch gives that reply is no failure of the new gateway's chat. */
    @Test
    fun aReplyCutOffByASwitchToAnotherGatewayShowsNoFailureThere() = withGateway { gateway ->
        val chat = startStreaming(gateway, 150)
        withGateway { second ->
            chat.activity.viewModel.connectTo(second)
            await { chat.repo.connectedEndpoint?.port == second.port() && chat.repo.chatRuns.value[chat.runId]?.state == "error" }
            assertFalse("${chat.root.texts()}", waitFor(2000) { chat.root.texts().contains("Chat failed") })
        }
    }

    /** A Stop the gateway refuses is explained on the notice line, as a refused Session action is: the reply goes on. */
    @Test
    fun aRefusedStopIsExplained() = withGateway { gateway ->
        val chat = startStreaming(gateway, 400)
        gateway.refuseNext("chat.abort", "UNAVAILABLE", "run cannot be stopped now")
        chat.root.click("Stop")
        assertTrue("${chat.root.texts()}", waitFor { chat.root.texts().any { it.contains("run cannot be stopped now") } })
    }

    @Test
    fun aRefusedStopLeavesTheAppUpAndTheReplyRuns() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val escaped = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // On a device an exception no coroutine handles reaches this handler, which ends the app's process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped.add(e) }
        try {
            val chat = startStreaming(gateway, 40)
            gateway.refuseNext("chat.abort", "UNAVAILABLE", "run cannot be stopped now")
            chat.root.click("Stop")
            await { chat.repo.chatRuns.value[chat.runId]?.state == "final" }
            Thread.sleep(200)
            assertEquals(listOf<Throwable>(), escaped)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
            gateway.shutdown()
        }
    }
}
