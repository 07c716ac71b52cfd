package ai.openclaw.app

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertFalse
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

/**
 * Onboarding from the launcher start to the permissions step: the connected gateway leads to it, a
 * row asks for its permission and shows the answer, "Continue" completes onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class OnboardingPermissionsTest {
    private fun MainActivity.root() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
    private fun AndroidOwner.texts() = semantics().map { it.text() }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AndroidOwner.click(text: String) {
        semantics().first { it.text() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun connectedGatewayLeadsToThePermissionsStepWhoseRowsAskAndContinueCompletes() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.root()
            root.click("Continue")
            root.click("Enter setup code")
            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            @Suppress("UNCHECKED_CAST")
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(gateway.setupCode())
            shadowOf(Looper.getMainLooper()).idle()
            root.click("Use setup code")
            waitFor { root.texts().contains("Choose device permissions") }
            val texts = root.texts()
            for (row in listOf("Microphone", "Camera", "Location", "Contacts", "Calendar", "SMS", "Call Log")) {
                assertTrue("$row in $texts", texts.contains("$row, Not granted"))
            }
            assertFalse(activity.viewModel.settings.onboardingCompleted.value)

            // The user allows the camera in the system prompt: the row's request answers granted.
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
            root.click("Camera, Not granted")
            waitFor { root.texts().contains("Camera, Granted") }
            assertTrue(root.texts().contains("Camera, Granted"))
            assertTrue(root.texts().contains("Microphone, Not granted"))

            root.click("Continue")
            waitFor { activity.viewModel.settings.onboardingCompleted.value }
            assertTrue(activity.viewModel.settings.onboardingCompleted.value)
            assertFalse(root.texts().contains("Choose device permissions"))
        } finally {
            gateway.shutdown()
        }
    }
}
