package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** The Chat tab's Stop (chat.abort) from the app's start: it stops the streaming run in the run's own session, even after the chat moved on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatAbortTest {
    @Test
    fun stopAbortsTheRunInItsOwnSession() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            fun waitFor(done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 30_000
                while (!done() && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }
            val vm = activity.viewModel
            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            waitFor { vm.isGatewayConnected.value == true }
            assertTrue(root.semantics().first { it.text() == "Chat" }.performClick())
            shadowOf(Looper.getMainLooper()).idle()

            // A long reply streams word by word.
            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            @Suppress("UNCHECKED_CAST")
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)((1..60).joinToString(" ") { "word$it" })
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(root.semantics().first { it.text() == "Send" }.performClick())
            val repo = vm.currentSession()
            waitFor { texts().contains("Stop") && repo.chatRuns.value.values.any { it.state == "delta" } }
            val runId = repo.chatRuns.value.keys.single()
            // The chat moved to another session meanwhile: Stop still names the run's own session.
            vm.openSession("side", null)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("${texts()}", root.semantics().first { it.text() == "Stop" }.performClick())
            waitFor { repo.chatRuns.value[runId]?.state == "aborted" }
            Thread.sleep(300)
            assertEquals("aborted", repo.chatRuns.value[runId]!!.state)
        } finally {
            gateway.shutdown()
        }
    }
}
