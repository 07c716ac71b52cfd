package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The share screen's Back, the thread group header's menu, the thread menu's colour page and the system Back (a back
 * handler, a menu's and a dialog's dismiss request), and the chat's Session actions sheet's reset, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class DeadEndsTest {
    /** The onboarded app connected to [gateway], whose main session has a message, with the sessions list loaded. */
    private fun startWithASession(gateway: GatewayStandIn): MainActivity {
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "hi").put("timestamp", 1000))
        val activity = startConnected(gateway)
        activity.viewModel.refreshSessions()
        assertTrue(waitFor { activity.viewModel.sessions.value.isNotEmpty() })
        return activity
    }

    /** The share screen's Back (its enabled flag defaulted, defaults mask 32) returns to the chat. */
    @Test
    fun shareScreenBackReturnsToTheChat() {
        val root = startOnboarded().root()
        root.click("Share")
        val share = root.waitForText("连接网关后才能查看已分享的链接。")
        assertTrue("$share", share.contains("未连接网关"))

        root.click("Back")
        assertFalse("${root.texts()}", root.texts().contains("未连接网关"))
        assertTrue("${root.texts()}", root.texts().contains("Send"))
    }

    /** A thread's menu opens its Color page (a first entry with no colour, then the named colours) instead of failing. */
    @Test
    fun threadMenuColorPageListsTheColours() = withGateway { gateway ->
        val activity = startWithASession(gateway)
        val root = activity.root()
        root.click("Sessions")
        assertTrue(waitFor { root.semantics().any { it.contentDescription() == "Thread actions" } })
        root.click("Thread actions")
        root.click("Color")
        val texts = root.texts()
        assertTrue("$texts", texts.contains("← Back") && texts.any { it.startsWith("Default") } && texts.any { it.startsWith("Red") })
    }

    /** The thread's colour picked on the menu's Color page shows its check mark there when the page opens again. */
    @Test
    fun threadMenuColorPageMarksTheThreadsCurrentColour() = withGateway { gateway ->
        val activity = startWithASession(gateway)
        val root = activity.root()
        root.click("Sessions")
        assertTrue(waitFor { root.semantics().any { it.contentDescription() == "Thread actions" } })
        root.click("Thread actions")
        root.click("Color")
        root.click("Red")
        assertTrue(waitFor { activity.viewModel.sessions.value.any { it.color == "red" } })
        root.click("Thread actions")
        root.click("Color")
        val red = root.semantics().filter { it.text() == "Red" }
        assertTrue("$red", red.any { it.contentDescription() == "Current colour" })
    }

    /** The system Back in a workspace subfolder goes back to the parent folder (FilePreviewUi's back handler). */
    @Test
    fun systemBackLeavesTheWorkspaceSubfolder() = withGateway { gateway ->
        gateway.putWorkspaceFile("README.md", "# Notes")
        gateway.putWorkspaceFile("src/main.kt", "fun main() = println(42)")
        val activity = startOnboarded()
        activity.viewModel.connectTo(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.Files
        activity.viewModel.requestedTab.value = NavSection.Settings
        val root = activity.root()
        root.waitUntil { texts -> texts.contains("src") }
        root.click("src")
        root.waitUntil { texts -> texts.any { it.startsWith("main.kt") } }
        assertFalse("${root.texts()}", root.texts().any { it.startsWith("README.md") })

        activity.onBackPressed()
        root.waitUntil { texts -> texts.any { it.startsWith("README.md") } }
        assertTrue("${root.texts()}", root.texts().any { it.startsWith("README.md") })
        assertFalse("${root.texts()}", activity.isFinishing)
    }

    /**
     * A thread group's header opens its menu (rename, new thread, delete) on a long press, its only way in; the system Back
     * closes the menu, then the delete-group dialog (their onDismissRequest).
     */
    @Test
    fun systemBackDismissesTheGroupMenuAndDialog() = withGateway { gateway ->
        val activity = startWithASession(gateway)
        val root = activity.root()
        fun openMenu() {
            @Suppress("UNCHECKED_CAST")
            ((root.semantics().first { it.text() == "Trips" }.config.get(SemanticsActions.ON_LONG_CLICK) as AccessibilityAction).action as () -> Any?)()
            idle()
        }
        root.click("Sessions")
        root.click("Groups")
        root.click("New group…")
        root.type("Trips")
        root.click("Create")
        root.waitForText("Trips")
        openMenu()
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("Rename group", "Delete group")))
        activity.onBackPressed()
        idle()
        assertFalse("${root.texts()}", root.texts().contains("Delete group"))

        openMenu()
        root.click("Delete group")
        assertTrue("${root.texts()}", root.texts().contains("Delete group?"))
        activity.onBackPressed()
        idle()
        assertFalse("${root.texts()}", root.texts().contains("Delete group?"))
        assertTrue("${root.texts()}", root.texts().contains("Trips"))
    }

    /** The system Back closes the chat's open session settings sheet (the chat screen's sheet back hook), not the app. */
    @Test
    fun systemBackClosesTheChatSheet() {
        val activity = startInChat()
        val root = activity.root()
        root.click("Model")
        root.waitForText("Close")
        assertTrue("${root.texts()}", root.texts().contains("Close"))

        activity.onBackPressed()
        idle()
        assertFalse("${root.texts()}", root.texts().contains("Close"))
        assertFalse(activity.isFinishing)
    }

    /** A thread opened in the chat is reset from its Session actions sheet: the gateway drops its messages, the transcript clears. */
    @Test
    fun sessionActionsResetClearsTheOpenedSession() = withGateway { gateway ->
        val work = "agent:main:work"
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
        val activity = startWithASession(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        root.click("Sessions")
        // The newest thread's row (rows run newest first) opens it in the chat.
        assertTrue(waitFor { root.semantics().filter { it.text().startsWith("New chat") }.any { it.performClick() } })
        assertTrue("${root.texts()}", waitFor { vm.sessionKey.value == work && root.texts().any { it.contains("plan the week") } })

        root.click("Session actions")
        root.click("Reset session")
        assertTrue("${root.texts()}", waitFor { vm.messages.value.isEmpty() && root.texts().none { it.contains("plan the week") } })
        val history = runBlocking(Dispatchers.Default) {
            vm.currentSession().sendRequest(vm.currentSession().currentScope(), "chat.history", "{\"sessionKey\":\"$work\"}", 5000)
        }
        assertTrue(history, JSONObject(history).getJSONArray("messages").length() == 0)
    }
}
