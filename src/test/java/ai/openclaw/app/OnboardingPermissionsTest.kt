package ai.openclaw.app

import android.Manifest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.AndroidOwner
import unnamed.idle
import unnamed.root
import unnamed.startApp
import unnamed.texts
import unnamed.type
import unnamed.waitFor

/**
 * Onboarding from the launcher start to the permissions step: the connected gateway leads to it, a
 * row asks for its permission and shows the answer, "Continue" completes onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class OnboardingPermissionsTest {
    private fun AndroidOwner.click(text: String) {
        semantics().first { it.text() == text }.performClick()
        idle()
    }

    @Test
    fun connectedGatewayLeadsToThePermissionsStepWhoseRowsAskAndContinueCompletes() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val activity = startApp()
            val root = activity.root()
            root.click("Continue")
            root.click("Enter setup code")
            root.type(gateway.setupCode())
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
