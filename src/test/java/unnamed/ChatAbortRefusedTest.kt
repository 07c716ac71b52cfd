package unnamed

import ai.openclaw.app.NodeApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** The Chat tab's Stop when the gateway refuses chat.abort: the app stays up (nothing escapes to the thread) and the reply ends as streamed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatAbortRefusedTest {
    @Test
    fun aRefusedStopLeavesTheAppUpAndTheReplyRuns() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val escaped = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // On a device an exception no coroutine handles reaches this handler, which ends the app's process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped.add(e) }
        try {
            val activity = startOnboarded()
            val root = activity.root()
            fun texts() = root.texts()
            val vm = activity.viewModel
            vm.connectTo(gateway)
            await { vm.isGatewayConnected.value == true }
            assertTrue(root.semantics().first { it.text() == "Chat" }.performClick())
            idle()
            root.type((1..40).joinToString(" ") { "word$it" })
            assertTrue(root.semantics().first { it.text() == "Send" }.performClick())
            val repo = vm.currentSession()
            await { texts().contains("Stop") && repo.chatRuns.value.values.any { it.state == "delta" } }
            val runId = repo.chatRuns.value.keys.single()

            gateway.refuseNext("chat.abort", "UNAVAILABLE", "run cannot be stopped now")
            assertTrue(root.semantics().first { it.text() == "Stop" }.performClick())
            await { repo.chatRuns.value[runId]?.state == "final" }
            Thread.sleep(200)
            assertEquals(listOf<Throwable>(), escaped)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
            gateway.shutdown()
        }
    }
}
