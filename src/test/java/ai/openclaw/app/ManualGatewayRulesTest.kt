package ai.openclaw.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.idle
import unnamed.root
import unnamed.startApp
import unnamed.texts
import unnamed.type

/**
 * The onboarding's manual gateway form from the app's start refuses an address it must not connect to, saying why, and
 * saves nothing: a gateway outside the local network without TLS, an IPv6 address with a zone id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ManualGatewayRulesTest {
    @Test
    fun aRemoteGatewayWithoutTlsAndAZoneIdAreRefused() {
        val activity = startApp()
        val root = activity.root()
        fun click(text: String) {
            assertTrue("$text in ${root.texts()}", root.semantics().first { it.text() == text }.performClick())
            idle()
        }
        click("Continue")
        click("Enter setup code")
        click("Manual Gateway")

        root.type("gateway.example.com", 0)
        root.type("18789", 1)
        click("Connect")
        assertTrue("${root.texts()}", root.texts().contains("Use Secure (TLS) for a gateway outside the local network."))

        root.type("fe80::1%wlan0", 0)
        click("Connect")
        assertTrue("${root.texts()}", root.texts().contains("IPv6 addresses with a zone ID are not supported."))
        assertEquals(null, activity.viewModel.settings.sharedPreferences.getString("gateway.manual.host", null))
    }
}
