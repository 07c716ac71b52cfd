package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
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
 * The profile page from the app's start (route Profile): offline it says the gateway is not
 * connected; connected it shows the gateway's profile (display name, fetched avatar), and the
 * nickname editor saves a new display name on the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ProfileScreenTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun profilePageLoadsShowsAndRenamesThroughTheGateway() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        gateway.setAvatar(byteArrayOf(1, 2, 3))
        try {
            val app = RuntimeEnvironment.getApplication() as NodeApp
            app.prefs.onboardingCompleted.value = true
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            val vm = activity.viewModel
            vm.pendingNavigation.value = NavigationRoute.Profile
            vm.requestedTab.value = NavSection.Settings
            waitFor { texts().contains("网关未连接") }
            assertTrue("${texts()}", texts().contains("网关未连接"))

            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            waitFor { texts().any { it.contains("昵称, Owner") } && root.semantics().any { it.contentDescription() == "头像" } }
            assertTrue("${texts()}", texts().any { it.contains("昵称, Owner") })
            assertTrue(root.semantics().any { it.contentDescription() == "头像" })

            root.semantics().first { it.text().contains("昵称, Owner") }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            @Suppress("UNCHECKED_CAST")
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("  Ada ")
            shadowOf(Looper.getMainLooper()).idle()
            root.semantics().first { it.text() == "保存" }.performClick()
            waitFor { texts().contains("昵称已更新") }
            assertEquals("Ada", gateway.profileDisplayName())
            assertTrue("${texts()}", texts().any { it.contains("昵称, Ada") })
            assertTrue(texts().none { it == "保存" })
        } finally {
            gateway.shutdown()
        }
    }
}
