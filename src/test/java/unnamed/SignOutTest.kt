package unnamed

import ai.openclaw.app.NodeApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings home's Sign Out card from the app's start: the gateway is disconnected and onboarding shows again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SignOutTest {
    @Test
    fun signOutDisconnectsAndReturnsToOnboarding() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.connectTo(gateway)
        waitFor { vm.isGatewayConnected.value }
        assertTrue(vm.isGatewayConnected.value)

        root.click("Settings")
        await { texts().contains("Sign Out") }
        root.click("Sign Out")
        waitFor { !vm.isGatewayConnected.value && !app.prefs.onboardingCompleted.value }

        assertFalse(vm.isGatewayConnected.value)
        assertFalse(app.prefs.onboardingCompleted.value)
        assertFalse("${texts()}", texts().contains("Sign Out"))
    }
}
