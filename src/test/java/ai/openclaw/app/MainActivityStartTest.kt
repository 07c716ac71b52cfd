package ai.openclaw.app

import android.os.Looper
import android.view.ViewGroup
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

    @Test
    fun enteredSetupCodeConnectsToTheGatewayAndARejectedCodeSaysWhy() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            root.click("Continue")
            root.click("Enter setup code")
            assertTrue(root.semantics().any { it.text() == "Setup code" })

            root.type("not a setup code")
            root.click("Use setup code")
            val texts = root.semantics().map { it.text() }
            assertTrue(texts.contains("Setup code was not accepted"))
            assertTrue(texts.contains("Enter a valid setup code or gateway address."))

            root.type(gateway.setupCode())
            root.click("Use setup code")
            val deadline = System.currentTimeMillis() + 10_000
            while (activity.viewModel.activeSessionState.value?.gatewayStatus?.value?.connected != true && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
            val prefs = (activity.application as NodeApp).prefs.sharedPreferences
            assertEquals("127.0.0.1", prefs.getString("gateway.manual.host", null))
            assertEquals(gateway.port(), prefs.getInt("gateway.manual.port", 0))
        } finally {
            gateway.shutdown()
        }
    }
}
