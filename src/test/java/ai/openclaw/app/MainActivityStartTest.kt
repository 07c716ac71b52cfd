package ai.openclaw.app

import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.view.ViewGroup
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.AccessibilityAction
import unnamed.AndroidOwner
import unnamed.NsdRegistry
import unnamed.NsdServiceCallback
import unnamed.SemanticsActions
import unnamed.gatewayStatus

/**
 * The launcher start on a fresh install: NodeApp is the application, MainActivity builds its view
 * model and sets the root content, which shows the onboarding flow's welcome step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class MainActivityStartTest {
    @Test
    fun freshInstallShowsOnboardingWelcome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val app = activity.application as NodeApp
        assertSame(app.prefs, activity.viewModel.settings)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
        val texts = root.semantics().map { it.text() }.filter { it.isNotEmpty() }
        assertEquals(listOf("Welcome to OpenClaw", "Continue"), texts.filter { it == "Welcome to OpenClaw" || it == "Continue" })
    }

    @Test
    fun continueShowsSetupCodeStepAndBackReturnsToWelcome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner

        root.semantics().first { it.text() == "Continue" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val setupTexts = root.semantics().map { it.text() }
        assertTrue(setupTexts.contains("Connect Gateway"))
        assertFalse(setupTexts.contains("Welcome to OpenClaw"))

        root.semantics().first { it.contentDescription() == "Back" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(root.semantics().map { it.text() }.contains("Welcome to OpenClaw"))
    }

    private fun AndroidOwner.click(text: String) {
        semantics().first { it.text() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AndroidOwner.type(text: String) {
        val field = semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
        @Suppress("UNCHECKED_CAST")
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.root() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner

    /** Runs the main looper until [done] holds (the gateway answers on other threads), at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun submitSetupCode(activity: MainActivity, code: String) {
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.type(code)
        root.click("Use setup code")
    }

    /** Waits for the permissions step the connected gateway leads to and goes on with "Continue". */
    private fun continueThroughPermissions(activity: MainActivity) {
        waitFor { activity.root().semantics().any { it.text() == "Choose device permissions" } }
        assertFalse(activity.viewModel.settings.onboardingCompleted.value)
        activity.root().click("Continue")
    }

    @Test
    fun enteredSetupCodeConnectsToTheGatewayAndCompletesOnboarding() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            submitSetupCode(activity, gateway.setupCode())
            val prefs = (activity.application as NodeApp).prefs
            continueThroughPermissions(activity)
            waitFor { prefs.onboardingCompleted.value }

            assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
            assertEquals("127.0.0.1", prefs.sharedPreferences.getString("gateway.manual.host", null))
            assertEquals(gateway.port(), prefs.sharedPreferences.getInt("gateway.manual.port", 0))
            assertTrue(prefs.sharedPreferences.getBoolean("onboarding.completed", false))
            val texts = activity.root().semantics().map { it.text() }
            assertFalse(texts.contains("Enter setup code"))
            assertFalse(texts.contains("Use setup code"))
        } finally {
            gateway.shutdown()
        }
    }

    @Test
    fun rejectedSetupCodeSaysWhyAndAGatewayAskingForPairingLeadsThroughNodeApproval() {
        val gateway = GatewayStandIn(null)
        gateway.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            submitSetupCode(activity, "not a setup code")
            val texts = activity.root().semantics().map { it.text() }
            assertTrue(texts.contains("Setup code was not accepted"))
            assertTrue(texts.contains("Enter a valid setup code or gateway address."))

            // A gateway that does not answer: the code is not accepted, with the connect failure.
            val gone = GatewayStandIn(null)
            gone.start(0)
            val goneCode = gone.setupCode()
            gone.shutdown()
            activity.root().type(goneCode)
            activity.root().click("Use setup code")
            waitFor {
                val shown = activity.root().semantics().map { it.text() }
                shown.contains("Setup code was not accepted") && !shown.contains("Enter a valid setup code or gateway address.")
            }
            val failed = activity.root().semantics().map { it.text() }
            assertTrue(failed.toString(), failed.contains("Setup code was not accepted"))
            assertFalse(failed.contains("Enter a valid setup code or gateway address."))
            assertTrue(failed.contains("Use setup code"))

            activity.root().type(gateway.setupCode())
            activity.root().click("Use setup code")
            val prefs = (activity.application as NodeApp).prefs
            waitFor { activity.root().semantics().any { it.text() == "I have approved" } }
            val approval = activity.root().semantics().map { it.text() }
            assertTrue(approval.contains("Approve node access"))
            assertTrue(approval.contains("openclaw nodes pending"))
            val requestId = gateway.pendingRequestIds().single()

            // Not approved yet: the gateway asks again and the step stays.
            activity.root().click("I have approved")
            waitFor { activity.root().semantics().any { it.text() == "I have approved" } }
            assertFalse(prefs.onboardingCompleted.value)
            assertEquals(listOf(requestId), gateway.pendingRequestIds())

            assertTrue(gateway.approve(requestId))
            activity.root().click("I have approved")
            continueThroughPermissions(activity)
            waitFor { prefs.onboardingCompleted.value }
            assertTrue(prefs.onboardingCompleted.value)
            assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
            // Paired through a setup code, without the shared token or password: the basic operator scopes, no admin.
            assertFalse(activity.viewModel.activeSessionState.value!!.serverInfo.toString().contains("operator.admin"))
            assertFalse(activity.root().semantics().any { it.text() == "Approve node access" })
        } finally {
            gateway.shutdown()
        }
    }

    private fun AndroidOwner.typeInto(index: Int, text: String) {
        val field = semantics().filter { it.config.props.containsKey(SemanticsActions.SET_TEXT) }[index]
        @Suppress("UNCHECKED_CAST")
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun manualGatewayHostAndPortConnectAndCompleteOnboarding() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.root()
            root.click("Continue")
            root.click("Enter setup code")
            root.click("Manual Gateway")
            val prefs = (activity.application as NodeApp).prefs
            root.typeInto(0, "127.0.0.1")
            root.typeInto(1, gateway.port().toString())

            // A setup code in the token field is not taken as a token: nothing is saved or connected.
            root.typeInto(2, gateway.setupCode())
            root.click("Connect")
            assertTrue(root.semantics().any { it.text() == "This token is a setup code. Enter it as the setup code." })
            assertEquals(null, prefs.sharedPreferences.getString("gateway.manual.host", null))

            root.typeInto(2, "secret")
            root.click("Connect")
            continueThroughPermissions(activity)
            waitFor { prefs.onboardingCompleted.value }
            assertTrue(prefs.onboardingCompleted.value)
            assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
            assertEquals("127.0.0.1", prefs.sharedPreferences.getString("gateway.manual.host", null))
            assertEquals(gateway.port(), prefs.sharedPreferences.getInt("gateway.manual.port", 0))
            assertFalse(prefs.sharedPreferences.getBoolean("gateway.manual.tls", true))
        } finally {
            gateway.shutdown()
        }
    }

    @Test
    fun aGatewayDiscoveredOnTheNetworkIsChosenOnTheManualFormAndConnects() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.root()
            root.click("Continue")
            root.click("Enter setup code")
            root.click("Manual Gateway")
            assertTrue(root.semantics().any { it.text() == "No gateways found on this network." })

            // The platform reports the gateway's service and then its address (Robolectric's NsdManager finds nothing).
            val discovery = activity.viewModel.gatewayDiscovery
            discovery.listener.onServiceFound(NsdServiceInfo().apply { serviceName = "Studio"; serviceType = NsdRegistry.SERVICE_TYPE })
            (discovery.callbacks["Studio.local."] as NsdServiceCallback).onServiceUpdated(NsdServiceInfo().apply {
                serviceName = "Studio"
                serviceType = NsdRegistry.SERVICE_TYPE
                hostAddresses = listOf(InetAddress.getByName("127.0.0.1"))
                port = gateway.port()
            })
            waitFor { root.semantics().any { it.text().contains("Studio") } }
            root.typeInto(2, "secret")
            assertTrue(root.semantics().first { it.text().contains("Studio") }.performClick())

            continueThroughPermissions(activity)
            val prefs = (activity.application as NodeApp).prefs
            waitFor { prefs.onboardingCompleted.value }
            assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
            assertEquals("127.0.0.1", prefs.sharedPreferences.getString("gateway.manual.host", null))
            assertEquals(gateway.port(), prefs.sharedPreferences.getInt("gateway.manual.port", 0))
        } finally {
            gateway.shutdown()
        }
    }
}
