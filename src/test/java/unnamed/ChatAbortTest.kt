package unnamed

import ai.openclaw.app.NodeApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
            val activity = startOnboarded()
            val root = activity.root()
            fun texts() = root.texts()
            val vm = activity.viewModel
            vm.connectTo(gateway)
            await { vm.isGatewayConnected.value == true }
            assertTrue(root.semantics().first { it.text() == "Chat" }.performClick())
            idle()

            // A long reply streams word by word.
            root.type((1..60).joinToString(" ") { "word$it" })
            assertTrue(root.semantics().first { it.text() == "Send" }.performClick())
            val repo = vm.currentSession()
            await { texts().contains("Stop") && repo.chatRuns.value.values.any { it.state == "delta" } }
            val runId = repo.chatRuns.value.keys.single()
            // The chat moved to another session meanwhile: Stop still names the run's own session.
            vm.openSession("side", null)
            idle()
            assertTrue("${texts()}", root.semantics().first { it.text() == "Stop" }.performClick())
            waitFor { repo.chatRuns.value[runId]?.state == "aborted" }
            Thread.sleep(300)
            assertEquals("aborted", repo.chatRuns.value[runId]!!.state)
        } finally {
            gateway.shutdown()
        }
    }
}
