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

/**
 * The Connect tab's active agent card through the first commit's ConnectionStatusFunction: with no gateway the
 * card's status line is its "Not connected" label (not the raw status text), and Reconnect gateway opens the
 * Gateway page (CallbackAction 18).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class AgentCardConnectionTest {
    @Test
    fun offlineCardSaysNotConnectedAndReconnectOpensTheGatewayPage() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
        fun texts() = root.semantics().map { it.text() }
        fun click(text: String) {
            assertTrue("$text in ${texts()}", root.semantics().filter { it.text() == text }.any { it.performClick() })
            shadowOf(Looper.getMainLooper()).idle()
        }

        click("Connect")
        assertTrue("${texts()}", texts().contains("ACTIVE AGENT") && texts().contains("Not connected"))

        click("Reconnect gateway")
        assertFalse(texts().contains("ACTIVE AGENT"))
        assertTrue("${texts()}", texts().contains("Save & Connect"))
    }
}
