package unnamed

import ai.openclaw.app.NodeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** The chat's Session actions after New chat act on the new chat, not on the thread opened before it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SessionActionsNewChatTest {
    @Test
    fun resetAfterNewChatResetsTheNewChat() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val work = "agent:main:work"
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
        try {
            val activity = startConnected(gateway)
            val vm = activity.viewModel
            val root = activity.root()
            vm.refreshSessions()
            assertTrue(waitFor { vm.sessions.value.isNotEmpty() })
            fun click(label: String) {
                assertTrue("$label in ${root.texts()}", waitFor { root.semantics().filter { it.text() == label }.any { it.performClick() } })
                idle()
            }
            fun history(key: String) = JSONObject(runBlocking(Dispatchers.Default) {
                vm.currentSession().sendRequest(vm.currentSession().currentScope(), "chat.history", "{\"sessionKey\":\"$key\"}", 5000)
            }).getJSONArray("messages").length()
            click("Sessions")
            assertTrue(waitFor { root.semantics().filter { it.text().startsWith("New chat") }.any { it.performClick() } })
            assertTrue("${root.texts()}", waitFor { vm.sessionKey.value == work && root.texts().any { it.contains("plan the week") } })

            click("Session actions")
            click("New chat")
            assertTrue(waitFor { vm.sessionKey.value != work })
            val fresh = vm.sessionKey.value
            gateway.addMessage(fresh, JSONObject().put("role", "user").put("content", "draft").put("timestamp", 3000))
            click("Session actions")
            click("Reset session")
            assertTrue("$fresh not reset", waitFor { history(fresh) == 0 })
            assertEquals(1, history(work))
        } finally {
            gateway.shutdown()
        }
    }
}
