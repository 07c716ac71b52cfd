package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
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

/** The settings home's Sign Out card from the app's start: the gateway is disconnected and onboarding shows again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SignOutTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signOutDisconnectsAndReturnsToOnboarding() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val app = RuntimeEnvironment.getApplication() as NodeApp
            app.prefs.onboardingCompleted.value = true
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            val vm = activity.viewModel
            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            waitFor { vm.isGatewayConnected.value }
            assertTrue(vm.isGatewayConnected.value)

            assertTrue(root.semantics().first { it.text() == "Settings" }.performClick())
            waitFor { texts().contains("Sign Out") }
            assertTrue("${texts()}", root.semantics().first { it.text() == "Sign Out" }.performClick())
            waitFor { !vm.isGatewayConnected.value && !app.prefs.onboardingCompleted.value }

            assertFalse(vm.isGatewayConnected.value)
            assertFalse(app.prefs.onboardingCompleted.value)
            assertFalse("${texts()}", texts().contains("Sign Out"))
        } finally {
            gateway.shutdown()
        }
    }
}
