package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import org.json.JSONArray
import org.json.JSONObject
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Connect tab's gateway overview from the app's start: Issues counts the channels channels.status reports an error
 * for; an exec approval the gateway asks for shows among the pending approvals, and a decision reaches the gateway
 * (exec.approval.resolve) and takes it off the list; one it asks for while Refresh reloads the list stays on it, one answered
 * meanwhile stays off it. After a switch
 * to another gateway none of the first one's approvals is pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class GatewayOverviewTest {
    @Test
    fun pendingApprovalShowsAndADecisionReachesTheGateway() = withGateway { gateway ->
        gateway.setChannelStatus(JSONObject().put("channels", JSONObject().put("telegram", JSONObject().put("lastError", "token revoked"))))
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.requestedTab.value = NavSection.values()[0]
        vm.connectTo(gateway)
        waitFor { vm.isGatewayConnected.value && texts().contains(LocalizedStringsKt.getAppString("No gateway approvals.")) }
        assertTrue("${texts()}", texts().contains(LocalizedStringsKt.getAppString("No gateway approvals.")))
        val issues = LocalizedStringsKt.getAppString("Issues")
        waitFor { texts().let { it.getOrNull(it.indexOf(issues) + 1) == "1" } }
        assertEquals("${texts()}", "1", texts().let { it.getOrNull(it.indexOf(issues) + 1) })

        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("host", "gateway")
            .put("allowedDecisions", JSONArray().put("allow-once").put("deny")))
        val allow = LocalizedStringsKt.getAppString("Allow once")
        waitFor { texts().contains("rm -rf build") && texts().contains(allow) }
        assertTrue("${texts()}", texts().contains("rm -rf build"))

        root.click(allow)
        waitFor { gateway.execApprovalDecision("ap-1") != null && texts().none { it == allow || it == "rm -rf build" } }
        assertEquals("allow-once", gateway.execApprovalDecision("ap-1"))
        assertTrue("${texts()}", texts().none { it == "rm -rf build" })
    }

    @Test
    fun aSecondTapWhileTheDecisionIsOnItsWaySendsNoSecondDecision() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        activity.viewModel.requestedTab.value = NavSection.values()[0]
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("allowedDecisions", JSONArray().put("allow-once").put("deny")))
        root.waitForText("rm -rf build")
        val held = gateway.holdNext("exec.approval.resolve")
        root.click(LocalizedStringsKt.getAppString("Allow once"))
        // A second exec.approval.resolve would be refused (unknown approval), the first having resolved it.
        val answers = listOf(LocalizedStringsKt.getAppString("Allow once"), LocalizedStringsKt.getAppString("Deny"))
        assertTrue("${root.texts()}", root.semantics().filter { it.text() in answers }.none { it.performClick() })
        held.complete(null)
    }

    @Test
    fun anApprovalAskedForWhileRefreshReloadsTheListStaysOnIt() = withGateway { gateway ->
        val decisions = JSONArray().put("allow-once").put("deny")
        gateway.requestExecApproval(JSONObject().put("id", "ap-0").put("command", "git push --force").put("allowedDecisions", decisions))
        val activity = startOnboarded()
        val root = activity.root()
        val vm = activity.viewModel
        vm.requestedTab.value = NavSection.values()[0]
        vm.connectTo(gateway)
        await { vm.execApprovals.value.pending.size == 1 && !vm.execApprovals.value.refreshing && root.texts().contains("git push --force") }
        // The list load parks (on its first look into the list it had before the call) once the reply is in, and the
        // gateway's exec.approval.requested arrives on the socket's thread meanwhile.
        val views = vm.currentSession().views
        val parked = CountDownLatch(1)
        val release = CountDownLatch(1)
        val before = views.pendingApprovals.value
        val watched = object : List<JsonObject> by before {
            override fun contains(element: JsonObject): Boolean {
                if (Looper.myLooper() != Looper.getMainLooper() && parked.count > 0) {
                    parked.countDown()
                    release.await(30, TimeUnit.SECONDS)
                }
                return element in before
            }
        }
        // A load the connect started may still be on its way and put its own list over the watched one before the
        // tapped load looks at it: then the watched list goes back and Refresh is tapped again.
        repeat(5) {
            if (parked.count > 0 && views.pendingApprovals.value !== watched) {
                views.pendingApprovals.value = emptyList() // a state flow takes no value equal to the one it holds
                views.pendingApprovals.value = watched
                root.click(LocalizedStringsKt.getAppString("Refresh"))
                waitFor { parked.count == 0L || views.pendingApprovals.value !== watched }
            }
        }
        await { parked.count == 0L }
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("allowedDecisions", decisions))
        await { views.pendingApprovals.value.size == 2 }
        release.countDown()
        await { !vm.execApprovals.value.refreshing }
        assertEquals(listOf("ap-0", "ap-1"), vm.execApprovals.value.pending.map { it.id })
        waitFor { root.texts().contains("rm -rf build") }
        assertTrue("${root.texts()}", root.texts().contains("rm -rf build"))
    }

    @Test
    fun anApprovalAnsweredWhileRefreshReloadsTheListStaysOffIt() = withGateway { gateway ->
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
        val activity = startOnboarded()
        val root = activity.root()
        val vm = activity.viewModel
        // The Connect tab shows before the connect, so the chat (the start page) loads no list of its own.
        vm.requestedTab.value = NavSection.values()[0]
        idle()
        vm.connectTo(gateway)
        val allow = LocalizedStringsKt.getAppString("Allow once")
        await { !vm.execApprovals.value.refreshing && root.texts().contains("rm -rf build") && root.texts().contains(allow) }
        // The list that Refresh asks for is sent only after the approval is answered: it still holds the approval.
        val list = gateway.holdNext("exec.approval.list")
        root.click(LocalizedStringsKt.getAppString("Refresh"))
        await { vm.execApprovals.value.refreshing }
        root.click(allow)
        await { gateway.execApprovalDecision("ap-1") != null && root.texts().none { it == "rm -rf build" } }
        list.complete(null)
        await { !vm.execApprovals.value.refreshing }
        assertEquals(listOf<String>(), vm.execApprovals.value.pending.map { it.id })
        assertTrue("${root.texts()}", root.texts().none { it == "rm -rf build" || it == allow })
    }

    @Test
    fun aDecisionTheGatewayRefusesKeepsTheApprovalAndSaysWhy() = withGateway { gateway ->
        val vm = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        gateway.requestExecApproval(JSONObject().put("id", "ap-2").put("command", "ls").put("allowedDecisions", JSONArray().put("deny")))
        vm.refreshExecApprovals()
        await { vm.execApprovals.value.pending.size == 1 }
        vm.resolveExecApproval("ap-2", "allow-always")
        await { vm.execApprovals.value.pending.any { it.errorText != null } }
        assertTrue("${vm.execApprovals.value.pending[0].errorText}", vm.execApprovals.value.pending[0].errorText!!.contains("decision not allowed"))
        assertEquals(listOf("ap-2"), vm.execApprovals.value.pending.map { it.id })
        assertEquals(null, gateway.execApprovalDecision("ap-2"))
    }

    /** A decision refused while another approval's is on its way: that one taken afterwards leaves the refusal shown, its approval still pending (the refusal was taken off). */
    @Test
    fun aRefusedDecisionStaysShownWhenAnotherApprovalsDecisionIsTaken() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        activity.viewModel.requestedTab.value = NavSection.values()[0]
        val decisions = JSONArray().put("allow-once").put("deny")
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("allowedDecisions", decisions))
        gateway.requestExecApproval(JSONObject().put("id", "ap-2").put("command", "git status").put("allowedDecisions", decisions))
        root.waitUntil { "rm -rf build" in it && "git status" in it }
        val held = gateway.holdNext("exec.approval.resolve")
        root.click(LocalizedStringsKt.getAppString("Allow once"))
        await { activity.viewModel.execApprovals.value.pending.count { it.resolvingDecision == null } == 1 }
        gateway.refuseNext("exec.approval.resolve", "UNAVAILABLE", "approvals store busy")
        root.click(LocalizedStringsKt.getAppString("Allow once"))
        root.waitForText("approvals store busy")
        held.complete(null)
        await { activity.viewModel.currentSession().views.resolvingApprovals.value.isEmpty() }
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().none { it.contains("approvals store busy") } })
    }

    /** A list load the gateway refused stays said when an approval's decision is then taken: the decision loads no list. */
    @Test
    fun aRefusedListLoadStaysShownWhenADecisionIsTaken() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        vm.requestedTab.value = NavSection.values()[0]
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("allowedDecisions", JSONArray().put("allow-once").put("deny")))
        root.waitForText("rm -rf build")
        val busy = "approvals store busy"
        // Refresh is tapped again while a load the connect started took the refusal.
        await {
            if (!vm.execApprovals.value.refreshing && root.texts().none { it.contains(busy) }) {
                gateway.refuseNext("exec.approval.list", "UNAVAILABLE", busy)
                root.click(LocalizedStringsKt.getAppString("Refresh"))
            }
            root.texts().any { it.contains(busy) }
        }
        root.click(LocalizedStringsKt.getAppString("Allow once"))
        await { gateway.execApprovalDecision("ap-1") != null && "rm -rf build" !in root.texts() }
        assertTrue("${root.texts()}", root.texts().any { it.contains(busy) })
    }

    @Test
    fun aSwitchToAnotherGatewayLeavesNoneOfTheFirstOnesApprovalsPending() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val vm = activity.viewModel
            val root = activity.root()
            vm.requestedTab.value = NavSection.values()[0]
            a.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("allowedDecisions", JSONArray().put("allow-once").put("deny")))
            root.waitForText("rm -rf build")
            // While B's hello is on its way (as when B cannot be reached), A's approval is not pending on B.
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            await { root.texts().contains("Connect the gateway to load approval requests in the app.") }
            assertTrue("${root.texts()}", waitFor { root.texts().none { it == "rm -rf build" } && vm.activeApproval.value == null })
            hello.complete(null)
        }
    }

    @Test
    fun aLoadOfTheFirstGatewaysApprovalsThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val vm = activity.viewModel
            val root = activity.root()
            vm.requestedTab.value = NavSection.values()[0]
            // A's list is on its way (the tab's own load, or Refresh's once that one is through) when the switch to B (B's hello held)
            // ends A's connection.
            val list = a.holdNext("exec.approval.list")
            await { list.numberOfDependents > 0 || run { root.semantics().filter { it.text() == "Refresh" }.forEach { it.performClick() }; false } }
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            val held = root.waitUntil { it.contains("Connect the gateway to load approval requests in the app.") && !vm.execApprovals.value.refreshing }
            assertTrue("$held", held.contains("Connect the gateway to load approval requests in the app.") && "closed by client" !in held)
            hello.complete(null)
        }
    }

    @Test
    fun aDecisionOfTheFirstGatewaysThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val vm = activity.viewModel
            val root = activity.root()
            vm.requestedTab.value = NavSection.values()[0]
            a.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("allowedDecisions", JSONArray().put("allow-once").put("deny")))
            root.waitForText("rm -rf build")
            // A's decision is on its way when the switch to B (B's hello held) ends A's connection.
            a.holdNext("exec.approval.resolve")
            root.click(LocalizedStringsKt.getAppString("Allow once"))
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            val held = root.waitUntil { it.contains("Connect the gateway to load approval requests in the app.") && "closed by client" !in it }
            assertTrue("$held", held.contains("Connect the gateway to load approval requests in the app.") && "closed by client" !in held)
            hello.complete(null)
        }
    }

    @Test
    fun aRefusalOfTheFirstGatewaysApprovalsShowsNotUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val vm = activity.viewModel
            val root = activity.root()
            vm.requestedTab.value = NavSection.values()[0]
            a.refuseNext("exec.approval.list", "UNAVAILABLE", "approvals store busy")
            root.click("Refresh")
            root.waitForText("approvals store busy")
            // While B's hello is on its way (as when B cannot be reached), A's refusal is not B's.
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            val held = root.waitUntil { it.contains("Connect the gateway to load approval requests in the app.") }
            assertTrue("$held", held.none { it.contains("approvals store busy") })
            hello.complete(null)
        }
    }

    /** The chat's load of the approvals at connect held while the Connect tab loads and lists them: that load, refused last, leaves no failure under the later list. */
    @Test
    fun aLateRefusalOfTheChatsLoadLeavesTheTabsLaterListWithoutIt() = withGateway { gateway ->
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
        val held = gateway.holdNext("exec.approval.list")
        val activity = startConnected(gateway)
        val root = activity.root()
        await { held.numberOfDependents > 0 }
        activity.viewModel.requestedTab.value = NavSection.values()[0]
        root.waitForText("rm -rf build")
        held.completeExceptionally(IllegalStateException("approvals store busy"))
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().any { it.contains("approvals store busy") } })
    }
}
