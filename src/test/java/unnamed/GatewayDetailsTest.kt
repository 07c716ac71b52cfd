package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The Gateway page from the app's start (the settings home's Gateway row): the manual form refuses an empty gateway,
 * saves a typed one and connects to it; the page then shows the connected gateway; Diagnose shares the settings;
 * Disconnect and Reconnect reach the connection. Without a paired gateway, Scan QR to Pair leads back to pairing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class GatewayDetailsTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun manualFormConnectsAndTheRowReconnectsAndDisconnects() {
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
            val vm = activity.viewModel
            vm.requestedTab.value = NavSection.Settings
            waitFor { texts().contains("Gateway") }
            click("Gateway")
            waitFor { texts().contains("Save & Connect") }
            assertTrue("${texts()}", texts().contains("Connection: Offline"))

            click("Save & Connect")
            waitFor { texts().contains("Enter a valid setup code or gateway address.") }
            assertTrue("${texts()}", texts().contains("Enter a valid setup code or gateway address."))

            // The form's fields in order: host, port, token, bootstrap token, password.
            fun type(index: Int, text: String) {
                val field = root.semantics().filter { it.config.props.containsKey(SemanticsActions.SET_TEXT) }[index]
                @Suppress("UNCHECKED_CAST")
                ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
                shadowOf(Looper.getMainLooper()).idle()
            }
            type(0, "127.0.0.1")
            type(1, gateway.port().toString())
            type(2, "secret")
            click("Save & Connect")
            waitFor { texts().contains("Connection: Connected") }
            assertTrue("${texts()}", texts().contains("Connection: Connected"))
            assertTrue("${texts()}", texts().contains("Address: 127.0.0.1:${gateway.port()}"))
            assertTrue("${texts()}", texts().none { it == "Enter a valid setup code or gateway address." })

            click("Diagnose")
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val report = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(report, report.contains("Host: 127.0.0.1") && report.contains("Port: ${gateway.port()}") && report.contains("Connected: yes"))

            click("Disconnect")
            waitFor { vm.isGatewayConnected.value == false && texts().contains("Connection: Offline") }
            assertFalse(vm.isGatewayConnected.value)
            assertTrue("${texts()}", texts().contains("Connection: Offline"))

            click("Reconnect")
            waitFor { texts().contains("Connection: Connected") }
            assertTrue(vm.isGatewayConnected.value)
        } finally {
            gateway.shutdown()
        }
    }

    @Test
    fun withoutAPairedGatewayScanQrToPairGoesBackToPairing() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
        fun texts() = root.semantics().map { it.text() }
        activity.viewModel.requestedTab.value = NavSection.Settings
        waitFor { texts().contains("Gateway") }
        root.semantics().first { it.text() == "Gateway" }.performClick()
        waitFor { texts().contains("Scan QR to Pair") }
        assertTrue("${texts()}", texts().contains("No paired gateways."))

        assertTrue(root.semantics().first { it.text() == "Scan QR to Pair" }.performClick())
        waitFor { texts().none { it == "Save & Connect" } }
        assertFalse(app.prefs.onboardingCompleted.value)
        assertTrue("${texts()}", texts().none { it == "Save & Connect" })
    }
}
