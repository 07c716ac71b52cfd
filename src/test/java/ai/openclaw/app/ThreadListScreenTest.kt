package ai.openclaw.app

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.AccessibilityAction
import unnamed.GatewayEndpoint
import unnamed.SemanticsActions
import unnamed.openedSession
import unnamed.root
import unnamed.startOnboarded
import unnamed.texts

/**
 * Job 3 from the app's start: the Sessions destination lists the gateway's sessions, a row's menu pins and renames one,
 * and tapping one opens it in the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ThreadListScreenTest {
    @Test
    fun sessionsListShowsTheGatewaySessionsPinsAndRenamesFromTheMenuAndOpensOneInTheChat() {
        val activity = startOnboarded()
        val root = activity.root()
        val vm = activity.viewModel
        fun texts() = root.texts()
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done()) {
                assertTrue("timed out: ${texts()}", System.currentTimeMillis() < deadline)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val work = "agent:main:work"
        try {
            runBlocking(Dispatchers.Default) {
                val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
                repo.connect(endpoint, JsonObject(mapOf("role" to JsonPrimitive("operator"), "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok"))))), 5000)
                for ((key, text) in listOf("main" to "hi", work to "plan the week")) {
                    repo.sendRequest(repo.currentScope(), "chat.send", "{\"sessionKey\":\"$key\",\"message\":\"$text\"}", 5000)
                }
                repo.sendRequest(repo.currentScope(), "sessions.patch", "{\"key\":\"$work\",\"label\":\"Week plans\"}", 5000)
            }
            vm.refreshSessions()
            await { vm.sessions.value.size == 2 }

            assertTrue(root.semantics().filter { it.text() == "Sessions" }.any { it.performClick() })
            await { texts().any { it.contains("Week plans") } }
            assertTrue("${texts()}", texts().any { it.contains("Current thread") })

            // Its row's menu (the first row: newest first): Pin files it under "Pinned".
            assertTrue(root.semantics().first { it.contentDescription() == "Thread actions" }.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(root.semantics().filter { it.text() == "Pin" }.any { it.performClick() })
            await { vm.sessions.value.single { it.key == work }.pinned == true && texts().contains("Pinned") }
            // Rename… asks for the new title in a dialog (the list's scope survives the row's move to "Pinned").
            assertTrue(root.semantics().first { it.contentDescription() == "Thread actions" }.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(root.semantics().filter { it.text() == "Rename…" }.any { it.performClick() })
            shadowOf(Looper.getMainLooper()).idle()
            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("Month plans")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(root.semantics().filter { it.text() == "Rename" }.any { it.performClick() })
            await { vm.sessions.value.single { it.key == work }.label == "Month plans" && texts().any { it.contains("Month plans") } }

            assertTrue(root.semantics().filter { it.text().contains("Month plans") }.any { it.performClick() })
            await { vm.sessionKey.value == work && vm.messages.value.isNotEmpty() }
            assertTrue(vm.messages.value.first().toString().contains("plan the week"))
            assertEquals("Month plans", repo.openedSession.value?.label)
            // The list made way for the chat.
            await { root.semantics().none { it.contentDescription() == "Thread actions" } }
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
