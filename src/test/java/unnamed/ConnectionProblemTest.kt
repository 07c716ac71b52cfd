package unnamed

import ai.openclaw.app.NodeApp
import android.content.Intent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A failed connect from the Gateway page shows why: a gateway nobody answers at is unreachable (the status text);
 * a gateway that refuses the phone shows its refusal (the problem) under "Waiting for pairing", until Disconnect. The Connect
 * tab's active agent card words the connection as the first commit's card does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ConnectionProblemTest {
    @Test
    fun aFailedConnectShowsItsProblemOnTheGatewayPage() {
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        withGateway { gateway ->
            val activity = startOnGatewayPage()
            val root = activity.root()
            fun texts() = root.texts()

            val unreachable = "Could not reach the Gateway. Check your network and that the Gateway is running, then retry."
            root.type("127.0.0.1", 0)
            root.type(closedPort.toString(), 1)
            root.click("Save & Connect")
            waitFor { texts().contains("Status: $unreachable") }
            // The gateway did not answer: the status says so; there is no problem of the gateway's to show, nor its docs link.
            assertTrue("${texts()}", texts().contains("Status: $unreachable") && !texts().contains(unreachable) && !texts().contains("Set up Tailscale"))

            // No token: the stand-in refuses the unpaired phone; its message is the problem, not retryable.
            root.type(gateway.port().toString(), 1)
            root.click("Save & Connect")
            await { texts().contains("Status: Waiting for pairing") }
            assertTrue("${texts()}", texts().contains("pairing required") && !texts().contains("Set up Tailscale"))

            // Disconnect: the page reads Offline, the refusal gone with the connect it answered.
            root.click("Disconnect")
            waitFor { texts().contains("Status: Offline") }
            assertTrue("${texts()}", texts().contains("Status: Offline") && !texts().contains("pairing required"))
        }
    }

    /** A refusal the gateway marks retryable offers the first commit's link to Tailscale's Android install page (NodeDetailsScreen). */
    @Test
    fun aRetryableProblemOffersTheTailscaleSetupPage() = withGateway { gateway ->
        val activity = startOnGatewayPage()
        val root = activity.root()
        gateway.refuseNext("connect", "UNAVAILABLE", "gateway starting", JSONObject().put("retryable", true))
        root.type("127.0.0.1", 0)
        root.type(gateway.port().toString(), 1)
        root.click("Save & Connect")
        waitFor { root.texts().contains("Set up Tailscale") }
        root.click("Set up Tailscale")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://tailscale.com/docs/install/android", opened?.dataString)
    }

    @Test
    fun theActiveAgentCardSaysWhatTheConnectionIs() = withGateway { gateway ->
        // The first commit's card content (ConnectionStatusFunction) reads the connection label: an auth refusal shows the
        // gateway's message, a gateway asking to pair "Waiting for pairing", a connection up "Online and ready".
        val activity = startOnboarded()
        val root = activity.root()
        fun card() = root.texts().dropWhile { it != "ACTIVE AGENT" }.takeWhile { it != "View" }
        root.click("Connect")
        activity.viewModel.connectTo(gateway, "wrong")
        waitFor { card().contains("unauthorized: gateway token mismatch") }
        assertTrue("${card()}", card().contains("unauthorized: gateway token mismatch"))
        activity.viewModel.connectTo(gateway, "")
        waitFor { card().contains("Waiting for pairing") }
        assertTrue("${card()}", card().contains("Waiting for pairing"))
        activity.viewModel.connectTo(gateway)
        // Up once the node is too (before, the card reads "Connected (node offline)").
        await { activity.viewModel.isNodeConnected.value == true }
        waitFor { card().contains("Online and ready") }
        assertTrue("${card()}", card().contains("Online and ready"))
    }
}
