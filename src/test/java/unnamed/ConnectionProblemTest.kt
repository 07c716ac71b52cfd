package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * A failed connect from the Gateway page shows why: a gateway nobody answers at is unreachable (the status text);
 * a gateway that refuses the phone shows its refusal (the problem) under "Waiting for pairing".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ConnectionProblemTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFailedConnectShowsItsProblemOnTheGatewayPage() {
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val app = RuntimeEnvironment.getApplication() as NodeApp
            app.prefs.onboardingCompleted.value = true
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            fun click(label: String) = assertTrue("${texts()}", root.semantics().first { it.text() == label }.performClick())
            fun type(index: Int, text: String) {
                val field = root.semantics().filter { it.config.props.containsKey(SemanticsActions.SET_TEXT) }[index]
                @Suppress("UNCHECKED_CAST")
                ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
                shadowOf(Looper.getMainLooper()).idle()
            }
            activity.viewModel.requestedTab.value = NavSection.Settings
            waitFor { texts().contains("Gateway") }
            click("Gateway")
            waitFor { texts().contains("Save & Connect") }

            val unreachable = "Could not reach the Gateway. Check your network and that the Gateway is running, then retry."
            type(0, "127.0.0.1")
            type(1, closedPort.toString())
            click("Save & Connect")
            waitFor { texts().contains("Status: $unreachable") }
            // The gateway did not answer: the status says so; there is no problem of the gateway's to show, nor its docs link.
            assertTrue("${texts()}", texts().contains("Status: $unreachable") && !texts().contains(unreachable) && !texts().contains("Open docs"))

            // No token: the stand-in refuses the unpaired phone; its message is the problem, not retryable.
            type(1, gateway.port().toString())
            click("Save & Connect")
            waitFor { texts().contains("Status: Waiting for pairing") }
            assertTrue("${texts()}", texts().contains("pairing required") && !texts().contains("Open docs"))
        } finally {
            gateway.shutdown()
        }
    }
}
