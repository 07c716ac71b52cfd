package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import ai.openclaw.app.wear.WearProxyListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The chat's Session actions act on the session the chat shows: at start (its "main"), and once it moved on from a
 * thread opened from the list: after New chat, after picking an agent on the Agents page, and after the watch sent into another session.
 * One the gateway refuses is explained on the chat's notice line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SessionActionsTargetTest {
    private val gateway = GatewayStandIn("secret").also { it.start(0) }
    private val work = "agent:main:work"

    @After
    fun stop() = gateway.shutdown()

    private fun MainActivity.history(key: String) = JSONObject(runBlocking(Dispatchers.Default) {
        viewModel.currentSession().sendRequest(viewModel.currentSession().currentScope(), "chat.history", "{\"sessionKey\":\"$key\"}", 5000)
    }).getJSONArray("messages").length()

    /** The app connected to the gateway, with the thread [work] (one message) opened from the Sessions list. */
    private fun startInAThread(): MainActivity {
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
        val activity = startConnected(gateway)
        val vm = activity.viewModel
        val root = activity.root()
        vm.refreshSessions()
        assertTrue(waitFor { vm.sessions.value.isNotEmpty() })
        activity.root().click("Sessions")
        assertTrue(waitFor { root.semantics().filter { it.text().startsWith("New chat") }.any { it.performClick() } })
        assertTrue("${root.texts()}", waitFor { vm.sessionKey.value == work && root.texts().any { it.contains("plan the week") } })
        return activity
    }

    /** The chat at start on "main" (one message shown) with its Session actions open. */
    private fun startInMainWithActions(): MainActivity {
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello there").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("hello there") } })
        root.click("Session actions")
        return activity
    }

    /** The chat at start on "main" with its Session actions open, and the thread [work] (one message) on the gateway, labelled "Week plans". */
    private fun startInMainWithAThreadToOpen(): MainActivity {
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
        val activity = startInMainWithActions()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"$work\",\"label\":\"Week plans\"}", 5000) }
        return activity
    }

    /** Opens "Week plans" from the Sessions list, then lets [held] (a call on its way) be answered and waits for the list it reloads. */
    private fun MainActivity.openTheThreadWhileHeld(held: java.util.concurrent.CompletableFuture<Void>) {
        root().click("Sessions")
        assertTrue(waitFor { root().semantics().filter { it.text().startsWith("Week plans") }.any { it.performClick() } })
        assertTrue("${root().texts()}", waitFor { viewModel.sessionKey.value == work && root().texts().any { it.contains("plan the week") } })
        val repo = viewModel.currentSession()
        repo.sessions.value = emptyList()
        held.complete(null)
        assertTrue(waitFor { repo.sessions.value.isNotEmpty() })
    }

    /** Reset session from the chat's Session actions resets [shown] and leaves the thread opened before. */
    private fun MainActivity.resetResets(shown: String) {
        gateway.addMessage(shown, JSONObject().put("role", "user").put("content", "draft").put("timestamp", 3000))
        root().click("Session actions")
        root().click("Reset session")
        assertTrue("$shown not reset", waitFor { history(shown) == 0 })
        assertEquals(1, history(work))
    }

    @Test
    fun resetAtStartResetsTheMainSession() {
        val activity = startInMainWithActions()
        val root = activity.root()
        root.click("Reset session")
        assertTrue("main not reset", waitFor { activity.history("main") == 0 })
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("hello there") } })
    }

    /** A message sent while Reset was on its way (a slow gateway) stays in the transcript once the reset's answer comes. */
    @Test
    fun aMessageSentWhileResetWasOnItsWayStays() {
        val root = startInMainWithActions().root()
        val slow = gateway.holdNext("sessions.reset")
        root.click("Reset session")
        await { slow.numberOfDependents > 0 }
        root.type("after the reset")
        root.click("Send")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("You said: after the reset") } })
        slow.complete(null)
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().none { it.contains("You said: after the reset") } })
    }

    /** A Reset the gateway refuses is explained on the chat's notice line until a later Reset is taken. */
    @Test
    fun aRefusedResetIsExplainedUntilALaterOneIsTaken() {
        val root = startInMainWithActions().root()
        gateway.refuseNext("sessions.reset", "INVALID_REQUEST", "reset not allowed here")
        root.click("Reset session")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("reset not allowed here") } })
        root.click("Session actions")
        root.click("Reset session")
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("reset not allowed here") || it.contains("hello there") } })
    }

    /** A Reset of main answered only once a thread was opened, where a Reset was refused meanwhile: that thread's refusal is still explained. */
    @Test
    fun aResetOfMainTakenLateLeavesTheOpenedThreadsRefusalExplained() {
        val activity = startInMainWithAThreadToOpen()
        val root = activity.root()
        val slow = gateway.holdNext("sessions.reset")
        root.click("Reset session")
        await { slow.numberOfDependents > 0 }
        root.click("Sessions")
        assertTrue(waitFor { root.semantics().filter { it.text().startsWith("Week plans") }.any { it.performClick() } })
        assertTrue("${root.texts()}", waitFor { activity.viewModel.sessionKey.value == work && root.texts().any { it.contains("plan the week") } })
        gateway.refuseNext("sessions.reset", "INVALID_REQUEST", "reset not allowed here")
        root.click("Session actions")
        root.click("Reset session")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("reset not allowed here") } })
        slow.complete(null)
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().none { it.contains("reset not allowed here") } })
    }

    /** A New chat the gateway refuses is explained on the chat's notice line too. */
    @Test
    fun aRefusedNewChatIsExplained() {
        val root = startInMainWithActions().root()
        gateway.refuseNext("sessions.create", "INVALID_REQUEST", "no new sessions here")
        root.click("New chat")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("no new sessions here") } })
    }

    /** Rename saves the shown session's label (an unlabelled one: its key), and the top bar's title shows it (title and subtitle both read "main"). */
    @Test
    fun renameSavesTheLabelAndTheTitleShowsIt() {
        val activity = startInMainWithActions()
        val root = activity.root()
        root.click("Rename")
        assertTrue(waitFor { root.texts().count { it == "main" } == 2 && !root.texts().contains("New chat") })
    }

    /** Renamed by another client while the chat shows it, the thread keeps that name when the chat's Rename is tapped after the list loads. */
    @Test
    fun renameAfterAnotherClientRenamedTheThreadKeepsItsNewName() {
        val activity = startInAThread()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"$work\",\"label\":\"Month plans\"}", 5000) }
        activity.viewModel.refreshSessions()
        assertTrue(waitFor { activity.root().texts().contains("Month plans") })
        activity.root().click("Session actions")
        activity.root().click("Rename")
        await { repo.openedSession.value?.label == "Month plans" }
    }

    /** A labelled thread opened by a tap on its chat notification keeps its name, not its key, when the chat's Rename is tapped. */
    @Test
    fun renameAfterANotificationOpenedALabelledThreadKeepsItsName() {
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = controller.get().viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value == true }
        val repo = vm.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"$work\",\"label\":\"Week plans\"}", 5000) }
        vm.refreshSessions()
        assertTrue(waitFor { vm.sessions.value.any { it.label == "Week plans" } })
        controller.newIntent(ChatIntents.launchIntent(repo.context, ChatKey(vm.gatewayId.value, "main", work, null)))
        assertTrue(waitFor { vm.sessionKey.value == work })
        controller.get().root().click("Session actions")
        controller.get().root().click("Rename")
        await { repo.openedSession.value?.label == "Week plans" }
    }

    /** A thread opened while Rename was on its way (a slow gateway) is the one Reset then resets. */
    @Test
    fun resetAfterOpeningAThreadWhileRenameWasOnItsWayResetsThatThread() {
        val activity = startInMainWithAThreadToOpen()
        val slow = gateway.holdNext("sessions.patch")
        activity.root().click("Rename")
        activity.openTheThreadWhileHeld(slow)
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "draft").put("timestamp", 3000))
        activity.root().click("Session actions")
        activity.root().click("Reset session")
        assertTrue("$work not reset", waitFor { activity.history(work) == 0 })
        assertEquals(1, activity.history("main"))
    }

    /** A thread opened while New chat was on its way (a slow gateway) stays open: the new chat does not take its place. */
    @Test
    fun aThreadOpenedWhileNewChatWasOnItsWayStaysOpen() {
        val activity = startInMainWithAThreadToOpen()
        val slow = gateway.holdNext("sessions.create")
        activity.root().click("New chat")
        activity.openTheThreadWhileHeld(slow)
        idle()
        assertEquals(work, activity.viewModel.sessionKey.value)
    }

    @Test
    fun resetAfterNewChatResetsTheNewChat() {
        val activity = startInAThread()
        activity.root().click("Session actions")
        activity.root().click("New chat")
        assertTrue(waitFor { activity.viewModel.sessionKey.value != work })
        activity.resetResets(activity.viewModel.sessionKey.value)
    }

    @Test
    fun resetAfterPickingAnAgentResetsItsMainSession() {
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops"))
        val activity = startInAThread()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Agents
        vm.requestedTab.value = NavSection.Settings
        activity.root().click("Ops")
        assertTrue(waitFor { vm.sessionKey.value == "agent:ops:main" })
        vm.requestedTab.value = NavSection.Chat
        idle()
        activity.resetResets("agent:ops:main")
    }

    @Test
    fun resetAfterTheWatchSentIntoAnotherSessionResetsThatSession() {
        val activity = startInAThread()
        WearableDataLayer.connect("watch-1")
        val service = Robolectric.buildService(WearProxyListenerService::class.java).create().get()
        WearableDataLayer.deliver(service, "watch-1", "/openclaw/wear/v1/request",
            """{"version":1,"kind":"request","id":"s1","method":"chat.send","params":{"message":"hi","sessionKey":"agent:main:other"}}""".toByteArray())
        assertTrue(waitFor { activity.viewModel.currentSession().chatRuns.value.values.any { it.state == "final" } })
        activity.resetResets("agent:main:other")
        WearableDataLayer.reset()
    }

    /** Session actions opened on one gateway's main go once another gateway is connected: their Reset session would reset that gateway's main. */
    @Test
    fun sessionActionsOpenedOnOneGatewayGoWithASwitchToAnother() = withGateway { other ->
        val activity = startInMainWithActions()
        val root = activity.root()
        root.waitForText("Reset session")
        activity.viewModel.connectTo(other)
        assertTrue("${root.texts()}", waitFor { activity.viewModel.currentSession().connectedEndpoint?.port == other.port() && "Reset session" !in root.texts() })
    }
}
