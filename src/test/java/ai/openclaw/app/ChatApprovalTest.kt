package ai.openclaw.app

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.NavSection
import unnamed.await
import unnamed.click
import unnamed.connectTo
import unnamed.idle
import unnamed.root
import unnamed.startInChat
import unnamed.startOnboarded
import unnamed.texts
import unnamed.waitFor
import unnamed.waitUntil
import unnamed.withGateway

/**
 * An exec approval already pending when the app connects (exec.approval.list) is the chat's prompt; one the gateway asks
 * for while the chat is open takes the approval sheet; a decision answers it, and the earlier one then becomes the prompt.
 * A decision the gateway refuses leaves the approval on the sheet, to be decided again. One another operator answers while
 * the list loads does not show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatApprovalTest {
    @Test
    fun anApprovalPendingAtConnectIsThePromptAndALaterOneTakesTheSheetThenTheEarlierOneShows() {
        val gateway = GatewayStandIn("tok")
        gateway.start(0)
        val decisions = JSONArray().put("allow-once").put("deny")
        gateway.requestExecApproval(JSONObject().put("id", "ap-0").put("command", "git push --force").put("allowedDecisions", decisions))
        // The app's own connect with the gateway's shared token (it asks for operator.admin, which deciding needs), made
        // while the chat shows (the app's start page): the chat loads the pending approvals itself.
        val activity = startOnboarded()
        val root = activity.root()
        activity.viewModel.connectTo(gateway, "tok")
        await { activity.viewModel.execApprovals.value.pending.size == 1 }
        val repo = activity.viewModel.currentSession()
        try {
            waitFor { root.texts().contains("git push --force") && root.texts().contains("Allow once") }
            assertTrue("${root.texts()}", root.texts().contains("git push --force") && root.texts().contains("Allow once"))

            gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build").put("allowedDecisions", decisions))
            waitFor { root.texts().contains("rm -rf build") && root.texts().contains("Deny") }
            assertTrue("${root.texts()}", root.texts().contains("rm -rf build") && root.texts().contains("Allow once"))

            root.click("Deny")
            waitFor { gateway.execApprovalDecision("ap-1") != null && root.texts().contains("git push --force") }
            assertEquals("deny", gateway.execApprovalDecision("ap-1"))
            assertTrue("${root.texts()}", root.texts().contains("git push --force") && root.texts().none { it == "rm -rf build" })

            root.click("Allow once")
            waitFor { gateway.execApprovalDecision("ap-0") != null && root.texts().none { it == "git push --force" } }
            assertEquals("allow-once", gateway.execApprovalDecision("ap-0"))
            assertTrue("${root.texts()}", root.texts().none { it == "git push --force" || it == "Deny" })
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun aSecondTapWhileTheDecisionIsOnItsWaySendsNoSecondDecision() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
        root.waitUntil { it.contains("rm -rf build") && it.contains("Always allow") }
        val held = gateway.holdNext("exec.approval.resolve")
        root.click("Always allow")
        // A second exec.approval.resolve would be refused (unknown approval), the first having resolved it.
        assertTrue("${root.texts()}", root.semantics().filter { it.text() in listOf("Allow once", "Always allow", "Deny") }.none { it.performClick() })
        held.complete(null)
    }

    @Test
    fun aDecisionTheGatewayRefusesLeavesTheApprovalOnTheSheet() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
        root.waitUntil { it.contains("rm -rf build") && it.contains("Always allow") }
        gateway.refuseNext("exec.approval.resolve", "UNAVAILABLE", "approvals store busy")
        root.click("Always allow")
        await { activity.viewModel.execApprovals.value.pending.any { it.errorText != null } }
        idle()
        assertTrue("${root.texts()}", root.texts().contains("rm -rf build") && root.texts().contains("Always allow"))

        root.click("Always allow")
        waitFor { gateway.execApprovalDecision("ap-1") != null && root.texts().none { it == "rm -rf build" } }
        assertEquals("allow-always", gateway.execApprovalDecision("ap-1"))
        assertTrue("${root.texts()}", root.texts().none { it == "rm -rf build" })
    }

    @Test
    fun anApprovalAnotherClientAnswersWhileTheListLoadsDoesNotShow() = withGateway { gateway ->
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
        val activity = startOnboarded()
        val root = activity.root()
        val vm = activity.viewModel
        // Connected on the Settings tab (which loads no approvals), so the chat's load when it shows is the only one.
        vm.requestedTab.value = NavSection.Settings
        idle()
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value && vm.connectGeneration.value == vm.currentSession().views.connectGeneration.value }
        // The chat's load is on its way (its reply, made while the approval was pending, held) when another operator
        // answers the approval: its exec.approval.resolved comes before the list.
        val list = gateway.holdNext("exec.approval.list")
        root.click("Chat")
        await { list.numberOfDependents > 0 }
        gateway.resolveExecApproval("ap-1", "deny")
        list.complete(null)
        await { !vm.execApprovals.value.refreshing }
        assertEquals(listOf<String>(), vm.execApprovals.value.pending.map { it.id })
        assertTrue("${root.texts()}", root.texts().none { it == "rm -rf build" })
    }

    /** The system Back on the approval sheet does what its Close does: the approval is put away and shows not again when the chat shows again. */
    @Test
    fun systemBackPutsTheApprovalAwayAsCloseDoes() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
        root.waitUntil { it.contains("rm -rf build") && it.contains("Always allow") }
        activity.onBackPressed()
        idle()
        assertTrue("${root.texts()}", root.texts().none { it == "rm -rf build" })
        root.click("Settings")
        root.click("Chat")
        idle()
        assertTrue("${root.texts()}", root.texts().none { it == "rm -rf build" })
    }

    /** The system Back puts an approval away and it is answered then (here by another operator): the approval pending before it takes the sheet. */
    @Test
    fun theEarlierApprovalShowsOnceOnePutAwayIsAnswered() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        gateway.requestExecApproval(JSONObject().put("id", "ap-0").put("command", "git push --force"))
        root.waitUntil { it.contains("git push --force") }
        gateway.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
        root.waitUntil { it.contains("rm -rf build") && it.contains("Deny") }
        activity.onBackPressed()
        idle()
        gateway.resolveExecApproval("ap-1", "deny")
        val texts = root.waitUntil { it.contains("git push --force") && it.contains("Deny") }
        assertTrue("$texts", texts.contains("git push --force") && texts.none { it == "rm -rf build" })
    }

    /** An approval put away on one gateway leaves the next gateway's approval of the same id on the sheet after a switch to it. */
    @Test
    fun anApprovalPutAwayOnOneGatewayLeavesTheNextGatewaysOfTheSameIdShown() = withGateway { a ->
        withGateway { b ->
            val activity = startInChat(a)
            val root = activity.root()
            a.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "rm -rf build"))
            root.waitUntil { it.contains("rm -rf build") && it.contains("Deny") }
            activity.onBackPressed()
            idle()
            b.requestExecApproval(JSONObject().put("id", "ap-1").put("command", "git push --force"))
            activity.viewModel.connectTo(b)
            val texts = root.waitUntil { it.contains("git push --force") && it.contains("Deny") }
            assertTrue("$texts", texts.contains("git push --force") && texts.contains("Deny"))
        }
    }
}
