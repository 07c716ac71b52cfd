package ai.openclaw.app

import android.content.res.Configuration
import android.os.Bundle
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.await
import unnamed.click
import unnamed.idle
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.openedSession
import unnamed.root
import unnamed.startApp
import unnamed.startInChat
import unnamed.texts
import unnamed.type
import unnamed.restart
import unnamed.waitFor
import unnamed.waitForText
import unnamed.waitUntil
import unnamed.withGateway
import unnamed.connectTo
import unnamed.SemanticsActions

/**
 * After onboarding the Chat tab shows the chat screen over the gateway: its transcript, and a message typed and sent reaches it;
 * the main chat is titled by main's row also where the gateway lists it under the hello's main session key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatTabTest {
    @Test
    fun chatTabShowsTheTranscriptAndSendsThroughTheGateway() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val activity = startApp()
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val endpoint = localEndpoint(port)
        val params = operatorParams("tok", "phone-1")
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, params, 5000)
                // Another client's turn: it is in the gateway's transcript of main before the tab opens.
                val runId = repo.sendChat("hello", null)
                withTimeout(30_000) { repo.chatRuns.first { it[runId]?.state == "final" } }
                // The session's label, which the chat's title shows (from the sessions list the chat loads itself).
                repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"main\",\"label\":\"Groceries\"}", 5000)
            }
            root.click("Chat")
            var texts = root.waitForText("You said: hello (turn 1 in main)")
            assertTrue("$texts", texts.any { it.contains("You said: hello (turn 1 in main)") })
            texts = root.waitForText("Groceries")
            assertTrue("$texts", texts.contains("Groceries"))

            root.type("how are you")
            root.click("Send")
            // chat.send reached the gateway: its reply for the second turn comes back into the transcript.
            texts = root.waitForText("You said: how are you (turn 2 in main)")
            assertTrue("$texts", texts.any { it.contains("You said: how are you (turn 2 in main)") })
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun theMainChatIsTitledByMainsRowUnderTheHellosMainKey() = withGateway { gateway ->
        // The hello names the main session agent:main:main and the sessions list has main's row under it, labelled by
        // another client: the chat open on main is titled by it.
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn"))
        val activity = startInChat(gateway)
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"agent:main:main\",\"label\":\"Groceries\"}", 5000)
        }
        activity.viewModel.refreshSessions()
        // The load sets the sessions (the title) and then the opened session's label: the title shows before the label is taken.
        val texts = activity.root().waitUntil { "Groceries" in it && repo.openedSession.value?.label == "Groceries" }
        assertTrue("$texts", texts.contains("Groceries"))
        // The chat's Session actions save the name main's row has.
        assertEquals("Groceries", repo.openedSession.value?.label)
    }

    @Test
    fun aTranscriptLoadAnsweredLateLeavesTheReplyALaterLoadShowed() = withGateway { gateway ->
        // The chat's opening load is answered only after a sent message's reply ended and the chat loaded the transcript again.
        val opening = gateway.holdNext("chat.history")
        val activity = startInChat(gateway)
        val root = activity.root()
        root.type("how are you")
        root.click("Send")
        val reply = "You said: how are you (turn 1 in main)"
        assertTrue(root.waitForText(reply).any { it.contains(reply) })
        // One more load on its way, asked after the reply: the opening load's answer goes out before a later call's.
        val last = gateway.holdNext("chat.history")
        activity.viewModel.loadChatHistory(null)
        await { last.numberOfDependents > 0 }
        opening.complete(null)
        ping(activity)
        assertTrue("${root.texts()}", root.texts().any { it.contains(reply) })
        last.complete(null)
    }

    /** The transcript load of a thread left, answered while the open thread's own is still on its way, leaves the open one 'Loading thread'. */
    @Test
    fun aTranscriptLoadOfAThreadLeftLeavesTheOpenOneLoading() = withGateway { gateway ->
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello main").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.waitForText("hello main")
        val left = gateway.holdNext("chat.history")
        activity.viewModel.renameSession("side", null)
        await { left.numberOfDependents > 0 }
        val open = gateway.holdNext("chat.history")
        activity.viewModel.renameSession("work", null)
        await { open.numberOfDependents > 0 }
        root.waitForText("Loading thread")
        left.complete(null)
        ping(activity)
        assertTrue("${root.texts()}", root.texts().contains("Loading thread"))
        open.complete(null)
    }

    /** A call answered after every answer the gateway sent before it, then the main looper run. */
    private fun ping(activity: MainActivity) {
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.list", null, 5000) }
        idle()
    }

    /** A thread opened right after Send, while the send still waits for a busy machine, stays open: the chat does not go back to the session sent from. */
    @Test
    fun aThreadOpenedRightAfterSendStaysOpen() = withGateway { gateway ->
        val work = "agent:main:work"
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.type("how are you")
        // Every background worker busy (a loaded machine) until the thread is open.
        val busy = CountDownLatch(1)
        val workers = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
        val started = CountDownLatch(workers)
        repeat(workers) { activity.viewModel.currentSession().scope.launch { started.countDown(); busy.await() } }
        started.await(10, TimeUnit.SECONDS)
        root.click("Send")
        activity.viewModel.renameSession(work, null)
        busy.countDown()
        await { gateway.lastChatSend() != null && !activity.viewModel.isSending.value }
        assertTrue("${root.texts()}", root.waitForText("plan the week").any { it.contains("plan the week") })
        assertEquals(work, activity.viewModel.sessionKey.value)
    }

    @Test
    fun offlineBannerShowsUntilDismissed() {
        val root = startInChat().root()
        // No gateway: the chat screen says so, and Dismiss hides the banner (the composer stays).
        assertTrue("${root.texts()}", root.texts().contains("Gateway offline"))
        root.click("Dismiss")
        assertTrue("${root.texts()}", root.texts().none { it == "Dismiss" } && root.texts().contains("Send"))
    }

    /** An empty transcript says whether the chat is ready or the gateway offline, as the first commit's chat viewport does. */
    @Test
    fun anEmptyTranscriptSaysWhetherTheChatIsReady() {
        val activity = startInChat()
        assertTrue("${activity.root().texts()}", activity.root().texts().contains("Use the recovery options below to reconnect."))
        withGateway { gateway ->
            // The history load that the connection starts shows "Loading thread" until its answer, and "Ready when you are" just before it
            // starts as after it: its answer is held until it is on its way, so that the wait below sees the chat after the load.
            val history = gateway.holdNext("chat.history")
            activity.viewModel.connectTo(gateway)
            await { history.numberOfDependents > 0 }
            history.complete(null)
            val texts = activity.root().waitForText("Ready when you are")
            assertTrue("$texts", texts.containsAll(listOf("Ready when you are", "Start with a prompt, or use voice.")))
        }
    }

    /** The composer's empty field says what it is for, as the first commit's input bar shows its hint while the text is empty. */
    @Test
    fun theEmptyComposerSaysWhatItIsFor() {
        val root = startInChat().root()
        assertTrue("${root.texts()}", root.texts().contains("Message OpenClaw"))
        root.type("hello")
        assertTrue("${root.texts()}", !root.texts().contains("Message OpenClaw"))
    }

    /** A new chat opened once a reply has ended says it is ready: the run sent last no longer counts as active. */
    @Test
    fun aNewChatOpenedAfterAReplySaysItIsReady() = withGateway { gateway ->
        val activity = startInChat()
        activity.viewModel.connectTo(gateway)
        await { activity.viewModel.isGatewayConnected.value == true }
        val root = activity.root()
        root.type("hello")
        root.click("Send")
        root.waitForText("You said: hello (turn 1 in main)")
        // The new chat's history load, as the connection's in the test above: its answer held until it is on its way.
        val history = gateway.holdNext("chat.history")
        root.click("Session actions")
        root.click("New chat")
        await { activity.viewModel.sessionKey.value != "main" && history.numberOfDependents > 0 }
        history.complete(null)
        val texts = root.waitForText("Ready when you are")
        assertTrue("$texts", texts.contains("Ready when you are"))
    }

    /** A message shows under its bubble the time it was sent, as the phone writes a short time. */
    @Test
    fun aMessageShowsTheTimeItWasSent() = withGateway { gateway ->
        val sent = 52_620_000L
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", sent))
        val time = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(sent))
        val texts = startInChat(gateway).root().waitForText("hello")
        assertTrue("$texts", texts.contains("hello, $time"))
    }

    /** A draft of blanks alone sends nothing, so Send stays off for it: also for the full-width space a CJK keyboard types. */
    @Test
    fun aDraftOfFullWidthSpacesLeavesSendOff() {
        val root = startInChat().root()
        root.type("\u3000\u3000")
        assertTrue("${root.texts()}", root.semantics().filter { it.text() == "Send" }.none { it.performClick() })
    }

    @Test
    fun offlineBannerNamesTheGatewayTriedLast() {
        val activity = startInChat()
        val root = activity.root()
        // Two gateways that are down, one after the other: the connected flag stays false, the banner follows the one tried.
        for (port in List(2) { ServerSocket(0).use { it.localPort } }) {
            runBlocking { activity.viewModel.saveGatewayConfig("127.0.0.1", port.toString(), "tok", null, false) }
            activity.viewModel.connect()
            val texts = root.waitForText("Gateway offline · 127.0.0.1:$port")
            assertTrue("$texts", texts.contains("Gateway offline · 127.0.0.1:$port"))
        }
    }

    @Test
    fun aDraftIsBackInTheComposerAfterTheSystemRestoresTheActivity() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        first.get().root().click("Chat")
        first.get().root().type("half-typed")
        // The system saves the instance state and destroys the activity (no configuration change), then builds it from that state.
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get().root()
        idle()
        root.click("Chat")
        assertTrue("${root.texts()}", root.texts().contains("half-typed"))
    }

    /** A draft typed on one gateway, then Save & Connect to another: the activity the system builds again shows it not in the other's chat. */
    @Test
    fun aDraftOfTheGatewayLeftIsNotInTheNextOnesChatAfterTheSystemRestoresTheActivity() = withGateway { a ->
        withGateway { b ->
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            val vm = first.get().viewModel
            vm.connectTo(a)
            await { vm.isGatewayConnected.value == true }
            first.get().root().click("Chat")
            first.get().root().type("draft for A")
            vm.connectTo(b)
            await { vm.currentSession().connectedEndpoint?.port == b.port() }
            val saved = Bundle()
            first.pause().stop().saveInstanceState(saved).destroy()
            val root = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get().root()
            root.click("Chat")
            root.waitForText("hello from B")
            assertTrue("${root.texts()}", root.texts().none { it == "draft for A" })
        }
    }

    /** Drafts on main of two gateways, then the system builds the activity again in a new process: back on the first, its draft is there. */
    @Test
    fun eachGatewaysDraftOfMainIsBackAfterTheSystemRestoresTheActivityInANewProcess() = withGateway { a ->
        withGateway { b ->
            val app = RuntimeEnvironment.getApplication() as NodeApp
            app.prefs.setOnboardingCompleted(true)
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            val vm = first.get().viewModel
            vm.connectTo(a)
            await { vm.isGatewayConnected.value == true }
            first.get().root().click("Chat")
            first.get().root().type("draft for A")
            vm.connectTo(b)
            await { vm.currentSession().connectedEndpoint?.port == b.port() }
            first.get().root().type("draft for B")
            val saved = Bundle()
            first.pause().stop().saveInstanceState(saved).destroy()
            vm.currentSession().disconnect()
            app.appScope.cancel()
            app.restart()
            val second = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get()
            second.viewModel.connectTo(a)
            await { second.viewModel.currentSession().connectedEndpoint?.port == a.port() }
            second.root().click("Chat")
            assertTrue("${second.root().texts()}", waitFor { second.root().texts().contains("draft for A") })
        }
    }

    /** A draft typed before the agents list loaded (just after connecting) and sent once it has is not back in the composer after a turn. */
    @Test
    fun aDraftTypedBeforeTheAgentsLoadedIsGoneOnceSent() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "main").put("name", "Main"))
        val agents = gateway.holdNext("agents.list")
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value == true }
        controller.get().root().click("Chat")
        controller.get().root().type("hello")
        agents.complete(null)
        controller.get().viewModel.refreshAgents()
        await { controller.get().viewModel.defaultAgentId.value == "main" }
        controller.get().root().click("Send")
        await { controller.get().root().texts().any { it.startsWith("You said: hello") } }
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        controller.get().root().click("Chat")
        assertEquals("", controller.get().root().semantics().single { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text())
    }

    /** A draft typed again after the gateway's default agent changed (no agent picked) is the one back in the composer after a turn. */
    @Test
    fun aDraftTypedAfterTheDefaultAgentChangedIsTheOneBackAfterATurn() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value == true }
        controller.get().viewModel.refreshAgents()
        await { controller.get().viewModel.defaultAgentId.value == "main" }
        controller.get().root().click("Chat")
        controller.get().root().type("old text")
        gateway.replyNext("agents.list", JSONObject().put("defaultId", "ops").put("agents", org.json.JSONArray().put(JSONObject().put("id", "ops").put("name", "Ops"))))
        controller.get().viewModel.refreshAgents()
        await { controller.get().viewModel.defaultAgentId.value == "ops" }
        controller.get().root().type("new text")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        controller.get().root().click("Chat")
        assertEquals("new text", controller.get().root().semantics().single { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text())
    }

    /** The gateway gets one transcript load from the chat shown on a reconnect: not a second one when the hello's generation follows the connected flag. */
    @Test
    fun aReconnectLoadsTheTranscriptOnce() = withGateway { gateway ->
        val activity = startInChat(gateway)
        // The start's load has reached the gateway (its coroutine may start late on a loaded machine).
        await { historyLoads(activity) > 0 }
        val before = historyLoads(activity)
        gateway.dropConnections()
        await { activity.viewModel.connectGeneration.value > 1 && activity.viewModel.isGatewayConnected.value == true && historyLoads(activity) > before }
        waitFor(1000) { false }
        assertEquals(before + 1, historyLoads(activity))
    }

    /** The gateway gets one transcript load from the chat shown again after another tab: its on-enter load, not a second one from its on-connect loads. */
    @Test
    fun aReturnToTheChatLoadsTheTranscriptOnce() = withGateway { gateway ->
        val activity = startInChat(gateway)
        activity.root().click("Connect")
        await { historyLoads(activity) > 0 }
        val before = historyLoads(activity)
        activity.root().click("Chat")
        await { historyLoads(activity) > before }
        waitFor(1000) { false }
        assertEquals(before + 1, historyLoads(activity))
    }

    /** The chat's state of an activity the phone's turns replaced follows the view model no more: three turns leave the chat's one send-status follower. */
    @Test
    fun turnsOfThePhoneLeaveNoChatStateFollowingTheViewModel() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value }
        controller.get().root().click("Chat")
        val followers = controller.get().viewModel.lastSendError.subscriptionCount
        waitFor(500) { false }
        val before = followers.value
        repeat(3) { controller.recreate() }
        controller.get().root().waitForText("Send")
        assertEquals(before, followers.value)
    }

    /** The chat.history calls the gateway's log names. */
    private fun historyLoads(activity: MainActivity): Int {
        val repo = activity.viewModel.currentSession()
        return JSONObject(runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "logs.tail", "{\"limit\":500}", 5000) })
            .getJSONArray("lines").let { lines -> (0 until lines.length()).count { JSONObject(lines.getString(it)).getString("1") == "operator chat.history" } }
    }
}
