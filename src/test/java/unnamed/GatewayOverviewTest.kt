package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
import org.json.JSONArray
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

/**
 * The Connect tab's gateway overview from the app's start: an exec approval the gateway asks for shows among the
 * pending approvals, and a decision reaches the gateway (exec.approval.resolve) and takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class GatewayOverviewTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pendingApprovalShowsAndADecisionReachesTheGateway() {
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
            vm.requestedTab.value = NavSection.values()[0]
            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            waitFor { vm.isGatewayConnected.value && texts().contains(LocalizedStringsKt.getAppString("No exec approvals pending.")) }
            assertTrue("${texts()}", texts().contains(LocalizedStringsKt.getAppString("No exec approvals pending.")))

            gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("host", "gateway")
                .put("allowedDecisions", JSONArray().put("allow-once").put("deny")))
            val allow = LocalizedStringsKt.getAppString("Allow once")
            waitFor { texts().contains("rm -rf build") && texts().contains(allow) }
            assertTrue("${texts()}", texts().contains("rm -rf build"))

            root.semantics().first { it.text() == allow }.performClick()
            waitFor { gateway.execApprovalDecision("ap-1") != null && texts().none { it == allow } }
            assertEquals("allow-once", gateway.execApprovalDecision("ap-1"))
            assertTrue("${texts()}", texts().none { it == "rm -rf build" })
        } finally {
            gateway.shutdown()
        }
    }

    @Test
    fun aDecisionTheGatewayRefusesKeepsTheApprovalAndSaysWhy() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            val vm = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            waitFor { vm.isGatewayConnected.value }
            gateway.requestExecApproval(JSONObject().put("id", "ap-2").put("command", "ls").put("allowedDecisions", JSONArray().put("deny")))
            vm.refreshExecApprovals()
            waitFor { vm.execApprovals.value.pending.size == 1 }
            vm.resolveExecApproval("ap-2", "allow-always")
            waitFor { vm.execApprovals.value.statusText != null }
            assertTrue("${vm.execApprovals.value.statusText}", vm.execApprovals.value.statusText!!.contains("decision not allowed"))
            assertEquals(listOf("ap-2"), vm.execApprovals.value.pending.map { it.id })
            assertEquals(null, gateway.execApprovalDecision("ap-2"))
        } finally {
            gateway.shutdown()
        }
    }
}
