package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
import org.json.JSONObject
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

/** The Agents page from the app's start: offline it asks to connect; connected it lists the gateway's agents and a row selects one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class AgentsPageTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agentsPageListsTheGatewayAgentsAndSelectsOne() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("identity", JSONObject().put("emoji", "*")))
            val app = RuntimeEnvironment.getApplication() as NodeApp
            app.prefs.onboardingCompleted.value = true
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            val vm = activity.viewModel
            vm.pendingNavigation.value = NavigationRoute.Agents
            vm.requestedTab.value = NavSection.Settings
            waitFor { texts().contains("Connect the gateway to load agents.") }
            assertTrue("${texts()}", texts().contains("Connect the gateway to load agents."))

            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            waitFor { texts().contains("* Ops") }
            assertTrue("${texts()}", texts().contains("* Ops"))
            assertTrue(root.semantics().first { it.text() == "* Ops" }.performClick())
            waitFor { vm.selectedAgentId.value == "ops" }
            assertEquals("agent:ops:main", vm.sessionKey.value)
        } finally {
            gateway.shutdown()
        }
    }
}
