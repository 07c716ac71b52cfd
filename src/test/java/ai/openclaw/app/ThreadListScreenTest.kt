package ai.openclaw.app

import android.content.res.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import unnamed.AccessibilityAction
import unnamed.AndroidOwner
import unnamed.SemanticsActions
import unnamed.await
import unnamed.click
import unnamed.connectTo
import unnamed.idle
import unnamed.localEndpoint
import unnamed.openedSession
import unnamed.operatorParams
import unnamed.root
import unnamed.startConnected
import unnamed.startInChat
import unnamed.startOnboarded
import unnamed.texts
import unnamed.type
import unnamed.waitFor
import unnamed.waitForText
import unnamed.waitUntil
import unnamed.withGateway

/**
 * Job 3 from the app's start: the Sessions destination lists the gateway's sessions, a row's menu pins, renames and forks one,
 * and tapping one opens it in the chat; New thread opens a new gateway session, a row's Delete… removes one and its draft; a search
 * shows the gateway's hits; a sub-agent's thread folds under its parent. The chat open on main is the current thread (also
 * within a folded parent) where the gateway lists main under the hello's main session key, and main's row shares main's draft.
 * A group made with New group… is not in the list of the gateway connected next (Save & Connect).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ThreadListScreenTest {
    @Test
    fun sessionsListShowsTheGatewaySessionsPinsRenamesAndForksFromTheMenuAndOpensOneInTheChat() {
        val activity = startOnboarded()
        val root = activity.root()
        val vm = activity.viewModel
        fun texts() = root.texts()
        fun await(done: () -> Boolean) = assertTrue("timed out: ${texts()}", waitFor(done))

        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val work = "agent:main:work"
        try {
            runBlocking(Dispatchers.Default) {
                val endpoint = localEndpoint(port)
                repo.connect(endpoint, operatorParams("tok"), 5000)
                for ((key, text) in listOf("main" to "hi", work to "plan the week")) {
                    repo.sendRequest(repo.currentScope(), "chat.send", "{\"sessionKey\":\"$key\",\"message\":\"$text\"}", 5000)
                }
                repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"$work\",\"label\":\"Week plans\"}", 5000)
            }
            vm.refreshSessions()
            await { vm.sessions.value.size == 2 }

            root.click("Sessions")
            await { texts().any { it.contains("Week plans") } }
            assertTrue("${texts()}", texts().any { it.contains("Current thread") })

            // Its row's menu (the button after its title: rows run newest first, and main's reply may land after it): Pin files it under "Pinned".
            val rows = root.semantics()
            assertTrue(rows.drop(rows.indexOfFirst { it.text().contains("Week plans") }).first { it.contentDescription() == "Thread actions" }.performClick())
            idle()
            root.click("Pin")
            await { vm.sessions.value.single { it.key == work }.pinned == true && texts().contains("Pinned") }
            // Rename… asks for the new title in a dialog (the list's scope survives the row's move to "Pinned").
            root.click("Thread actions")
            root.click("Rename…")
            // Its field is labelled Name (a group's dialogs: Group name), as the first commit's text slot is (ComposeScreenLambda kind 9).
            assertTrue("${texts()}", "Name" in texts() && "Group name" !in texts())
            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("Month plans")
            idle()
            root.click("Rename")
            await { vm.sessions.value.single { it.key == work }.label == "Month plans" && texts().any { it.contains("Month plans") } }
            // Fork has the gateway copy the thread into a new session, which the list then holds.
            root.click("Thread actions")
            root.click("Fork")
            await { vm.sessions.value.any { it.key.startsWith("$work:fork-") } }

            assertTrue(root.semantics().filter { it.text().contains("Month plans") }.any { it.performClick() })
            await { vm.sessionKey.value == work && vm.messages.value.isNotEmpty() }
            assertTrue(vm.messages.value.first().toString().contains("plan the week"))
            assertEquals("Month plans", repo.openedSession.value?.label)
            // The list made way for the chat.
            await { root.semantics().none { it.contentDescription() == "Thread actions" } }
            // Sessions again loads the gateway's list anew: a session started elsewhere meanwhile is listed.
            gateway.addMessage("agent:main:other", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 3000))
            runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"agent:main:other\",\"label\":\"Greetings\"}", 5000) }
            root.click("Sessions")
            await { vm.sessions.value.any { it.key == "agent:main:other" } }
            // A thread left before its transcript came: its late reply (a slow gateway's) leaves the thread opened next as it loaded.
            val slow = gateway.holdNext("chat.history")
            assertTrue(waitFor { root.semantics().filter { it.text().contains("Greetings") }.any { it.performClick() } })
            await { vm.sessionKey.value == "agent:main:other" }
            root.click("Sessions")
            assertTrue(waitFor { root.semantics().filter { it.text().contains("Month plans") }.any { it.performClick() } })
            await { vm.sessionKey.value == work && vm.messages.value.isNotEmpty() }
            slow.complete(null)
            // The held reply goes out before this call's, so the app has it by the time this one is answered.
            runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "health", "{}", 5000) }
            idle()
            assertTrue("${vm.messages.value}", vm.messages.value.first().toString().contains("plan the week"))
            // Renamed from the list while the chat shows it, the thread's new name is the one the chat's Session actions save.
            root.click("Sessions")
            assertTrue(root.semantics().let { n -> n.drop(n.indexOfFirst { it.text().contains("Month plans") }) }.first { it.contentDescription() == "Thread actions" }.performClick())
            idle()
            root.click("Rename…")
            root.type("Year plans")
            root.click("Rename")
            await { repo.openedSession.value?.label == "Year plans" }
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** The sessions list shown while the phone turns: its state (no row's dialog open) is saved, and the list opens again on the turned screen. */
    @Test
    fun sessionsListShownWhileThePhoneTurnsOpensAgainOnTheTurnedScreen() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().root().click("Sessions")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        controller.get().root().click("Sessions")
        assertTrue("${controller.get().root().texts()}", controller.get().root().texts().contains("Threads"))
    }

    @Test
    fun newThreadOpensANewGatewaySession() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val before = vm.sessionKey.value
        root.click("Sessions")
        assertTrue(waitFor { root.semantics().any { it.contentDescription() == "New thread" } })
        root.click("New thread")
        assertTrue(waitFor { vm.sessionKey.value != before })
        // The list holds the new thread without another load.
        assertTrue("${vm.sessions.value}", waitFor { vm.sessions.value.any { it.key == vm.sessionKey.value } })
    }

    /** A created session whose top-level key is blank opens the key the reply's session names, as the first commit's extractSessionKey reads it. */
    @Test
    fun newThreadWithABlankKeyOpensTheSessionsKey() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        gateway.replyNext("sessions.create", org.json.JSONObject().put("ok", true).put("key", " ").put("session", org.json.JSONObject().put("key", "agent:main:fresh")))
        root.click("Sessions")
        assertTrue(waitFor { root.semantics().any { it.contentDescription() == "New thread" } })
        root.click("New thread")
        assertTrue(vm.sessionKey.value, waitFor { vm.sessionKey.value == "agent:main:fresh" })
    }

    /** Delete… removes the thread, and its unsent draft goes with it (kept under the gateway the form saved). */
    @Test
    fun deleteFromTheThreadMenuRemovesTheThreadAndItsDraft() = withGateway { gateway ->
        val work = "agent:main:work"
        gateway.addMessage(work, org.json.JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 1000))
        gateway.addAgent(org.json.JSONObject().put("id", "main").put("name", "Main"))
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val repo = vm.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"$work\",\"label\":\"Week plans\"}", 5000) }
        vm.refreshSessions()
        vm.refreshAgents()
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("Week plans") }.any { it.performClick() } })
        assertTrue(waitFor { vm.sessionKey.value == work && vm.currentSessionRef().agentId == "main" })
        root.type("half-typed")
        assertEquals("half-typed", vm.draftStore.getDraft(work))
        root.click("Sessions")
        // An archived thread's menu offers Delete… (an active one's offers Archive).
        root.click("Thread actions")
        root.click("Archive")
        assertTrue(waitFor { vm.sessions.value.single().archived == true })
        root.click("Archived")
        root.click("Thread actions")
        root.click("Delete…")
        assertTrue("${root.texts()}", root.texts().contains("Delete thread?"))
        root.click("Delete")
        assertTrue("${root.texts()}", waitFor { vm.sessions.value.isEmpty() && root.semantics().none { it.contentDescription() == "Thread actions" } })
        assertTrue(waitFor { vm.draftStore.getDraft(work) == null })
    }

    /** Main's row, listed under the hello's main session key, deleted from the list: the draft typed on main goes with it, as another thread's does. */
    @Test
    fun deletingMainsRowUnderTheHellosMainKeyTakesMainsDraftAlong() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.type("half-typed")
        root.click("Sessions")
        root.click("Thread actions")
        root.click("Archive")
        root.click("Archived")
        root.click("Thread actions")
        root.click("Delete…")
        root.click("Delete")
        assertTrue("${root.texts()}", waitFor { activity.viewModel.sessions.value.isEmpty() })
        root.click("Chat")
        assertTrue("${root.texts()}", waitFor { root.semantics().single { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text() == "" })
    }

    /** Deleted while no agent is loaded (no Agents page or Connect tab shown yet), a thread's draft goes with it: made again under its key, it opens empty after a turn. */
    @Test
    fun aThreadDeletedBeforeTheAgentsLoadedComesBackWithoutItsOldDraft() = withGateway { gateway ->
        val work = "agent:main:work"
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 1000))
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = controller.get().viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value == true }
        var root = controller.get().root()
        fun openWork() = assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("OpenClaw thread") }.any { it.performClick() } })
        root.click("Sessions")
        openWork()
        assertTrue(waitFor { vm.sessionKey.value == work })
        root.type("half-typed")
        root.click("Sessions")
        root.click("New thread")
        assertTrue(waitFor { vm.sessionKey.value != work })
        root.click("Sessions")
        // The work thread's menu (the new thread, newest, is listed above it).
        assertTrue(waitFor { root.semantics().dropWhile { !it.text().contains("OpenClaw thread") }.firstOrNull { it.contentDescription() == "Thread actions" }?.performClick() == true })
        root.click("Archive")
        root.click("Archived")
        root.click("Thread actions")
        root.click("Delete…")
        root.click("Delete")
        assertTrue("${root.texts()}", waitFor { vm.sessions.value.none { it.key == work } })
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "back again").put("timestamp", 2000))
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        root = controller.get().root()
        root.click("Sessions")
        root.click("Active")
        openWork()
        root.waitForText("back again")
        assertEquals("", root.semantics().single { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text())
    }

    /** The chat's composer lets a deleted thread's draft go too: the thread the gateway makes again under its key opens empty, with no turn between. */
    @Test
    fun aThreadMadeAgainUnderADeletedThreadsKeyOpensWithAnEmptyComposer() = withGateway { gateway ->
        val work = "agent:main:work"
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 1000))
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        vm.refreshAgents()
        await { vm.defaultAgentId.value == "main" }
        fun openWork() = assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("OpenClaw thread") }.any { it.performClick() } })
        root.click("Sessions")
        openWork()
        assertTrue(waitFor { vm.sessionKey.value == work })
        root.type("half-typed")
        root.click("Sessions")
        root.click("New thread")
        assertTrue(waitFor { vm.sessionKey.value != work })
        root.click("Sessions")
        // The work thread's menu (the new thread, newest, is listed above it).
        assertTrue(waitFor { root.semantics().dropWhile { !it.text().contains("OpenClaw thread") }.firstOrNull { it.contentDescription() == "Thread actions" }?.performClick() == true })
        root.click("Archive")
        root.click("Archived")
        root.click("Thread actions")
        root.click("Delete…")
        root.click("Delete")
        assertTrue("${root.texts()}", waitFor { vm.sessions.value.none { it.key == work } && vm.draftStore.getDraft(work) == null })
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "back again").put("timestamp", 2000))
        root.click("Active")
        vm.refreshSessions()
        openWork()
        root.waitForText("back again")
        assertEquals("", root.semantics().single { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text())
    }

    /** A search with no hits says why: offline there is no gateway to search through. */
    @Test
    fun searchWithNoHitsWhileOfflineAsksToConnect() {
        val activity = startOnboarded()
        val root = activity.root()
        // The list's state is the bound runtime's (bound on a background thread after the start).
        assertTrue(waitFor { activity.viewModel.hasRepository.value })
        root.click("Sessions")
        root.click("Search")
        val field = root.semantics().last { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("zzz")
        assertTrue("${root.texts()}", waitFor { root.texts().contains("Connect the Gateway to search threads.") })
    }

    /** The app connected to a gateway holding one thread per [patches] entry (keys agent:main:t0, t1, ...: its sessions.patch fields), the Sessions list open. */
    private fun withThreads(vararg patches: String, body: GatewayStandIn.(AndroidOwner) -> Unit) = withGateway { gateway ->
        patches.indices.forEach { gateway.addMessage("agent:main:t$it", JSONObject().put("role", "user").put("content", "hi").put("timestamp", 1000 + it)) }
        val activity = startConnected(gateway)
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            patches.forEachIndexed { i, patch -> repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"agent:main:t$i\",$patch}", 5000) }
        }
        activity.viewModel.refreshSessions()
        activity.root().click("Sessions")
        gateway.body(activity.root())
    }

    /**
     * A search shows the gateway's matching thread only; the empty field shows its placeholder, and its clear button empties
     * a typed query and the whole list comes back.
     */
    @Test
    fun searchShowsTheGatewaysMatchingThreadOnlyUntilCleared() = withThreads("\"label\":\"Week plans\"", "\"label\":\"Home chores\"") { root ->
        assertTrue(waitFor { root.texts().any { it.contains("Home chores") } })
        root.click("Search")
        assertTrue("${root.texts()}", waitFor { "Search threads" in root.texts() })
        val field = root.semantics().last { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("week")
        assertTrue("${root.texts()}", waitFor { root.texts().let { texts -> texts.any { it.contains("Week plans") } && texts.none { it.contains("Home chores") } } })
        root.click("Clear thread search")
        assertTrue("${root.texts()}", waitFor { root.texts().let { texts -> texts.any { it.contains("Week plans") } && texts.any { it.contains("Home chores") } } })
    }

    /** A search typed while the gateway is away runs again once it is back, though the gateway lists the same threads then. */
    @Test
    fun aSearchTypedWhileReconnectingRunsOnceConnected() = withThreads("\"label\":\"Week plans\"", "\"label\":\"Home chores\"") { root ->
        assertTrue(waitFor { root.texts().any { it.contains("Home chores") } })
        dropConnections()
        assertTrue(waitFor { !(RuntimeEnvironment.getApplication() as NodeApp).obtainRepository(true).isGatewayConnected.value })
        root.click("Search")
        val field = root.semantics().last { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("week")
        assertTrue("${root.texts()}", waitFor { root.texts().contains("Connect the Gateway to search threads.") })
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("Week plans") } })
    }

    /** The list opened again while its load is held, a thread renamed meanwhile: that load's older list, answered last, leaves the new name shown. */
    @Test
    fun aLateListOfTheSessionsOpenedAgainLeavesARenameMadeMeanwhile() = withThreads("\"label\":\"Week plans\"") { root ->
        assertTrue(waitFor { root.texts().any { it.contains("Week plans") } })
        root.click("Chat")
        val held = holdNext("sessions.list")
        root.click("Sessions")
        await { held.numberOfDependents > 0 }
        assertTrue(waitFor { root.semantics().let { n -> n.drop(n.indexOfFirst { it.text().contains("Week plans") }) }.first { it.contentDescription() == "Thread actions" }.performClick() })
        idle()
        root.click("Rename…")
        root.type("Month plans")
        root.click("Rename")
        root.waitForText("Month plans")
        held.complete(null)
        assertFalse("${root.texts()}", waitFor { root.texts().any { it.contains("Week plans") } })
    }

    /** A thread renamed in a share's activity, that activity backed out of before the gateway answered: the app's own list, left open, shows the new name. */
    @Test
    fun aThreadRenamedInAShareLeftBeforeTheAnswerIsRenamedInTheAppsOwnList() = withThreads("\"label\":\"Week plans\"") { own ->
        val shared = openRowMenuInAShare()
        val root = shared.get().root()
        root.click("Rename…")
        root.type("Month plans")
        answerOnceLeft(shared, "sessions.patch") { root.click("Rename") }
        assertTrue("${own.texts()}", waitFor { own.texts().any { it.contains("Month plans") } })
    }

    /** A thread forked in a share's activity, that activity backed out of before the gateway answered: the app's own list holds the fork. */
    @Test
    fun aThreadForkedInAShareLeftBeforeTheAnswerIsInTheAppsOwnList() = withThreads("\"label\":\"Week plans\"") { own ->
        val shared = openRowMenuInAShare()
        answerOnceLeft(shared, "sessions.fork") { shared.get().root().click("Fork") }
        val vm = (own.context as MainActivity).viewModel
        assertTrue("${vm.sessions.value.map { it.key }}", waitFor { vm.sessions.value.any { it.key.startsWith("agent:main:t0:fork-") } })
    }

    /** A thread marked unread in a share's activity, that activity backed out of before the gateway answered: the app's own list has it unread. */
    @Test
    fun aThreadMarkedUnreadInAShareLeftBeforeTheAnswerIsUnreadInTheAppsOwnList() = withThreads("\"label\":\"Week plans\"") { own ->
        val shared = openRowMenuInAShare()
        answerOnceLeft(shared, "sessions.patch") { shared.get().root().click("Mark as unread") }
        val vm = (own.context as MainActivity).viewModel
        assertTrue("${vm.sessions.value.map { it.unread }}", waitFor { vm.sessions.value.single().unread == true })
    }

    /** The share's activity over the app's own with its Sessions list, Week plans' row menu open. */
    private fun openRowMenuInAShare(): org.robolectric.android.controller.ActivityController<MainActivity> {
        val shared = Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, "shared")).setup()
        val root = shared.get().root()
        root.click("Sessions")
        root.waitForText("Week plans")
        assertTrue(root.semantics().let { n -> n.drop(n.indexOfFirst { it.text().contains("Week plans") }) }.first { it.contentDescription() == "Thread actions" }.performClick())
        return shared
    }

    /** [method] held while [act] sends it; the share's activity backed out of; then the gateway answers. */
    private fun GatewayStandIn.answerOnceLeft(shared: org.robolectric.android.controller.ActivityController<MainActivity>, method: String, act: () -> Unit) {
        val held = holdNext(method)
        act()
        await { held.numberOfDependents > 0 }
        shared.pause().stop().destroy()
        held.complete(null)
    }

    /** A thread taken out of its group in a share's activity, that activity backed out of before the gateway answered: the app's own list has it ungrouped. */
    @Test
    fun aThreadTakenOutOfItsGroupInAShareLeftBeforeTheAnswerIsUngroupedInTheAppsOwnList() = withThreads("\"label\":\"Week plans\",\"category\":\"Work\"") { own ->
        val shared = openRowMenuInAShare()
        shared.get().root().click("Move to group")
        answerOnceLeft(shared, "sessions.patch") { shared.get().root().click("Remove from group") }
        val vm = (own.context as MainActivity).viewModel
        assertTrue("${vm.sessions.value.map { it.category }}", waitFor { vm.sessions.value.single().category.isNullOrEmpty() })
    }

    /** A thread put in a new group in a share's activity, that activity backed out of before the gateway answered: the app's own list has it in that group. */
    @Test
    fun aThreadPutInANewGroupInAShareLeftBeforeTheAnswerIsInItInTheAppsOwnList() = withThreads("\"label\":\"Week plans\"") { own ->
        val shared = openRowMenuInAShare()
        val root = shared.get().root()
        root.click("Move to group")
        root.click("New group…")
        assertTrue("${root.texts()}", "Group name" in root.texts())
        root.type("Trips")
        answerOnceLeft(shared, "sessions.patch") { root.click("Create") }
        val vm = (own.context as MainActivity).viewModel
        assertTrue("${vm.sessions.value.map { it.category }}", waitFor { vm.sessions.value.single().category == "Trips" })
    }

    /** Opens the header menu (its long press) of the group [group] on the list. */
    private fun openGroupMenu(root: AndroidOwner, group: String) {
        val header = { root.semantics().firstOrNull { it.text() == group && it.config.props.containsKey(SemanticsActions.ON_LONG_CLICK) } }
        assertTrue("${root.texts()}", waitFor { header() != null })
        @Suppress("UNCHECKED_CAST")
        ((header()!!.config.props[SemanticsActions.ON_LONG_CLICK] as AccessibilityAction).action as () -> Any?)()
        idle()
    }

    /** A group's header menu (its long press) on the threads of [group]: [item] picked, its dialog confirmed, the list left for the chat meanwhile. */
    private fun GatewayStandIn.actOnGroupAndLeave(root: AndroidOwner, group: String, item: String, confirm: () -> Unit) {
        openGroupMenu(root, group)
        root.click(item)
        val held = holdNext("sessions.patch")
        confirm()
        await { held.numberOfDependents > 0 }
        root.click("Chat")
        held.complete(null)
    }

    /** A group renamed just before the list makes way for the chat: each of its threads is filed under the new name. */
    @Test
    fun aGroupRenamedAsTheListIsLeftReachesEachOfItsThreads() = withThreads("\"category\":\"Work\"", "\"category\":\"Work\"") { root ->
        actOnGroupAndLeave(root, "Work", "Rename group") {
            root.type("Jobs")
            root.click("Rename")
        }
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.texts().count { it == "Jobs" } == 3 && "Work" !in root.texts() })
    }

    /** A group deleted just before the list makes way for the chat: each of its threads is back among the ungrouped. */
    @Test
    fun aGroupDeletedAsTheListIsLeftLetsGoOfEachOfItsThreads() = withThreads("\"category\":\"Work\"", "\"category\":\"Work\"") { root ->
        actOnGroupAndLeave(root, "Work", "Delete group") { root.click("Delete") }
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.texts().let { it.count { t -> t.contains("OpenClaw thread") } == 2 && "Work" !in it } })
    }

    /** A group's Rename group re-files its own threads, not those of the group spelled in another case, which the list shows as a group of its own. */
    @Test
    fun aGroupRenamedLeavesTheGroupSpelledInAnotherCase() = withThreads("\"category\":\"Work\"", "\"category\":\"work\"") { root ->
        openGroupMenu(root, "Work")
        root.click("Rename group")
        root.type("Jobs")
        root.click("Rename")
        val sessions = (root.context as MainActivity).viewModel.sessions
        await { sessions.value.single { it.key == "agent:main:t0" }.category == "Jobs" }
        assertFalse("${sessions.value.map { it.category }}", waitFor(2_000) { sessions.value.single { it.key == "agent:main:t1" }.category != "work" })
    }

    /** A group's Delete group takes its own threads out of it, not those of the group spelled in another case, which the list shows as a group of its own. */
    @Test
    fun aGroupDeletedLeavesTheGroupSpelledInAnotherCase() = withThreads("\"category\":\"Work\"", "\"category\":\"work\"") { root ->
        openGroupMenu(root, "Work")
        root.click("Delete group")
        root.click("Delete")
        val sessions = (root.context as MainActivity).viewModel.sessions
        await { sessions.value.single { it.key == "agent:main:t0" }.category.isNullOrEmpty() }
        assertFalse("${sessions.value.map { it.category }}", waitFor(2_000) { sessions.value.single { it.key == "agent:main:t1" }.category != "work" })
    }

    /** A thread deleted just before the list makes way for the chat: its draft goes with it. */
    @Test
    fun aThreadDeletedAsTheListIsLeftTakesItsDraftAlong() = withThreads("\"label\":\"Week plans\"", "\"label\":\"Home chores\"") { root ->
        val vm = (root.context as MainActivity).viewModel
        fun open(title: String) = assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains(title) }.any { it.performClick() } })
        open("Week plans")
        assertTrue(waitFor { vm.sessionKey.value == "agent:main:t0" })
        root.type("half-typed")
        root.click("Sessions")
        open("Home chores")
        assertTrue(waitFor { vm.sessionKey.value == "agent:main:t1" })
        root.click("Sessions")
        assertTrue(waitFor { root.semantics().let { n -> n.drop(n.indexOfFirst { it.text().contains("Week plans") }) }.first { it.contentDescription() == "Thread actions" }.performClick() })
        root.click("Archive")
        assertTrue(waitFor { vm.sessions.value.single { it.key == "agent:main:t0" }.archived == true })
        root.click("Archived")
        root.click("Thread actions")
        root.click("Delete…")
        val held = holdNext("sessions.delete")
        root.click("Delete")
        await { held.numberOfDependents > 0 }
        root.click("Chat")
        held.complete(null)
        assertTrue(waitFor { vm.draftStore.getDraft("agent:main:t0") == null })
    }

    @Test
    fun aSubAgentsThreadFoldsUnderItsParent() = withThreads("\"label\":\"Week plans\"", "\"label\":\"Research\",\"parentSessionKey\":\"agent:main:t0\"") { root ->
        assertTrue(waitFor { root.texts().any { it.contains("Research") } })
        root.click("Collapse child sessions")
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("Research") } && root.semantics().any { it.contentDescription() == "Expand child sessions" } })
    }

    /** A row tells how long ago its thread was last updated, in whole minutes, hours or days (ThreadListItem, formatRelativeTime). */
    @Test
    fun aRowTellsHowLongAgoItsThreadWasUpdated() = withGateway { gateway ->
        val now = System.currentTimeMillis()
        for ((key, ago) in listOf("a" to 330_000L, "b" to 11_400_000L, "c" to 180_000_000L)) {
            gateway.addMessage("agent:main:$key", JSONObject().put("role", "user").put("content", "hi").put("timestamp", now - ago))
        }
        val root = startInChat(gateway).root()
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { listOf("5m", "3h", "2d").all { label -> root.texts().any { it.endsWith(label) } } })
    }

    @Test
    fun theMainChatIsTheCurrentThreadUnderTheHellosMainKey() = withGateway { gateway ->
        // The hello names the main session agent:main:main and the list has main's row under it: with the chat open on main,
        // that row is marked Current thread, and the Current filter keeps it.
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn"))
        gateway.addMessage("agent:main:work", JSONObject().put("role", "user").put("content", "plan the week"))
        val root = startInChat(gateway).root()
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("Current thread") } })
        root.click("Current")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("Current thread") } })
    }

    /** Main, listed under the hello's main session key as a sub-agent's thread of another, marks that parent current when folded. */
    @Test
    fun aFoldedParentOfMainUnderTheHellosMainKeyIsTheCurrentThread() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:t0", JSONObject().put("role", "user").put("content", "hi"))
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn"))
        val activity = startInChat(gateway)
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"agent:main:main\",\"label\":\"Research\",\"parentSessionKey\":\"agent:main:t0\"}", 5000)
        }
        val root = activity.root()
        root.click("Sessions")
        assertTrue(waitFor { root.texts().any { it.contains("Research") } })
        root.click("Collapse child sessions")
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("Research") } && root.texts().any { it.contains("Current thread") } })
    }

    /**
     * Main's row under the hello's main session key opens main's session: the draft typed on main is in its composer, also once
     * the phone turns; sent from there, it is gone from it.
     */
    @Test
    fun mainsRowUnderTheHellosMainKeyShowsTheDraftTypedOnMain() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn"))
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value == true }
        val root = controller.get().root()
        root.click("Chat")
        root.type("half-typed")
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("Current thread") }.any { it.performClick() } })
        assertTrue(waitFor { controller.get().viewModel.sessionKey.value == "agent:main:main" })
        assertTrue("${root.texts()}", root.texts().contains("half-typed"))
        fun turnedComposer(orientation: Int): String {
            controller.configurationChange(Configuration(controller.get().resources.configuration).apply { this.orientation = orientation })
            idle()
            controller.get().root().click("Chat")
            return controller.get().root().semantics().single { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text()
        }
        assertEquals("half-typed", turnedComposer(Configuration.ORIENTATION_LANDSCAPE))
        controller.get().root().click("Send")
        assertTrue(waitFor { controller.get().root().texts().any { it.startsWith("You said: half-typed") } })
        assertEquals("", turnedComposer(Configuration.ORIENTATION_PORTRAIT))
    }

    /** The reverse: a draft typed in main's row (the main session key) is in the composer of main when the chat is on main again. */
    @Test
    fun aDraftTypedInMainsRowIsOnMainAfterASwitchBack() = withGateway { a ->
        withGateway { b ->
            a.setMainSessionKey("agent:main:main")
            a.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn"))
            val activity = startInChat(a)
            val root = activity.root()
            root.click("Sessions")
            assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("Current thread") }.any { it.performClick() } })
            assertTrue(waitFor { activity.viewModel.sessionKey.value == "agent:main:main" })
            root.type("half-typed")
            // Another gateway and back: the chat is on main.
            for (gateway in listOf(b, a)) {
                activity.viewModel.connectTo(gateway)
                await { activity.viewModel.currentSession().connectedEndpoint?.stableId == "manual|127.0.0.1|${gateway.port()}" && activity.viewModel.sessionKey.value == "main" }
            }
            assertTrue("${root.texts()}", root.texts().contains("half-typed"))
        }
    }

    /** A draft typed on main that the system restored with the activity, sent from main's row under the hello's main key, is not back after a turn. */
    @Test
    fun aRestoredDraftOfMainSentFromMainsRowIsGoneOnceSent() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn"))
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.get().viewModel.connectTo(gateway)
        await { first.get().viewModel.isGatewayConnected.value == true }
        first.get().root().click("Chat")
        first.get().root().type("half-typed")
        val saved = android.os.Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        val root = controller.get().root()
        root.click("Chat")
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("Current thread") }.any { it.performClick() } })
        assertTrue(waitFor { controller.get().viewModel.sessionKey.value == "agent:main:main" && root.texts().contains("half-typed") })
        root.click("Send")
        assertTrue(waitFor { root.texts().any { it.startsWith("You said: half-typed") } })
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        controller.get().root().click("Chat")
        assertEquals("", controller.get().root().semantics().single { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text())
    }

    /** Delete… asked for on one gateway's thread goes once another gateway is connected: its Delete would remove that gateway's thread of the same key. */
    @Test
    fun aThreadsDeleteAskedOnOneGatewayGoesWithASwitchToAnother() = withGateway { a ->
        withGateway { b ->
            for (gateway in listOf(a, b)) gateway.addMessage("agent:main:t0", JSONObject().put("role", "user").put("content", "hi").put("timestamp", 1000))
            val activity = startConnected(a)
            val repo = activity.viewModel.currentSession()
            runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"agent:main:t0\",\"archived\":true}", 5000) }
            val root = activity.root()
            root.click("Sessions")
            root.click("Archived")
            root.click("Thread actions")
            root.click("Delete…")
            activity.viewModel.connectTo(b)
            assertTrue("${root.texts()}", waitFor { repo.connectedEndpoint?.port == b.port() && "Delete thread?" !in root.texts() })
        }
    }

    /** Delete group asked for on one gateway goes once another gateway is connected: its Delete would take that gateway's threads out of its group of the name. */
    @Test
    fun aGroupsDeleteAskedOnOneGatewayGoesWithASwitchToAnother() = withThreads("\"category\":\"Work\"") { root ->
        withGateway { b ->
            openGroupMenu(root, "Work")
            root.click("Delete group")
            val activity = root.context as MainActivity
            activity.viewModel.connectTo(b)
            assertTrue("${root.texts()}", waitFor { activity.viewModel.currentSession().connectedEndpoint?.port == b.port() && "Delete group?" !in root.texts() })
        }
    }

    @Test
    fun aGroupMadeOnTheFirstGatewayIsNotInTheNextOnesSessions() = withGateway { a ->
        withGateway { b ->
            a.addMessage("main", JSONObject().put("role", "user").put("content", "hi").put("timestamp", 1000))
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            val activity = startConnected(a)
            val root = activity.root()
            root.click("Sessions")
            root.click("Groups")
            root.click("New group…")
            root.type("Trips")
            root.click("Create")
            root.waitForText("Trips")
            val repo = activity.viewModel.currentSession()
            activity.viewModel.connectTo(b)
            await { repo.connectedEndpoint?.port == b.port() && repo.views.sessions.value.isNotEmpty() }
            assertFalse("${root.texts()}", root.waitUntil { "No threads" !in it }.contains("Trips"))
        }
    }
}
