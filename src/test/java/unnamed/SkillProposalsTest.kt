package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.content.res.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** The Skill Workshop (settings route Updates) from the app's start: the proposals list, a proposal's draft, the review decisions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SkillProposalsTest {
    private lateinit var root: AndroidOwner

    private fun texts() = root.texts()

    private fun click(text: String, after: String? = null) {
        val nodes = root.semantics()
        val from = if (after == null) 0 else nodes.indexOfFirst { it.text() == after }
        assertTrue("$text after $after in ${texts()}", from >= 0 && nodes.drop(from).first { it.text() == text }.performClick())
        idle()
    }

    private fun type(description: String, text: String) {
        val field = root.semantics().first { it.contentDescription() == description }
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
        idle()
    }

    private fun openWorkshop(gateway: GatewayStandIn): NodeViewModel {
        val activity = startConnected(gateway)
        root = activity.root()
        click("Settings")
        click("Updates")
        return activity.viewModel
    }

    /** Opens the workshop on [a] with its "A draft" (p1) opened, [b] holding a "B draft" of the same id. */
    private fun openADraftBesideBsOfItsId(a: GatewayStandIn, b: GatewayStandIn): NodeViewModel {
        a.addSkillProposal(JSONObject().put("id", "p1").put("title", "A draft").put("status", "pending"))
        b.addSkillProposal(JSONObject().put("id", "p1").put("title", "B draft").put("status", "pending"))
        val vm = openWorkshop(a)
        await { "A draft" in texts() }
        click("Open", after = "A draft")
        await { "Inspect" in texts() }
        return vm
    }

    /** Opens the workshop on a gateway with the agents main and ops and main's "Main draft" (and ops's "Ops draft"), main's listed. */
    private fun openMainDraftBesideOps(gateway: GatewayStandIn, opsDraft: Boolean = false): NodeViewModel {
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Main draft").put("status", "pending").put("agentId", "main"))
        if (opsDraft) gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Ops draft").put("status", "pending").put("agentId", "ops"))
        val vm = openWorkshop(gateway)
        vm.refreshAgents()
        await { vm.defaultAgentId.value == "main" && "Main draft" in texts() }
        return vm
    }

    @Test
    fun proposalsLoadAndApplyAndRejectReachTheGateway() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("summary", "Daily forecast summary")
            .put("status", "pending").put("content", "# Weather digest\nSummarise the forecast."))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("skill", "tide-tables").put("status", "PENDING"))
        gateway.addSkillProposal(JSONObject().put("id", "p3").put("title", "Old shell helper").put("status", "applied"))
        openWorkshop(gateway)
        waitFor { "Weather digest" in texts() }
        val shown = texts()
        // p2 has no title: its skill names it, and the skill stands in for the missing summary. The page opens on the
        // pending proposals.
        assertTrue("$shown", shown.containsAll(listOf("Weather digest", "Daily forecast summary", "tide-tables")) && "Old shell helper" !in shown)
        // The counts: p2's status is taken in any case.
        assertTrue("$shown", java.util.Collections.indexOfSubList(shown, listOf("Pending: 2", "Held: 0", "Applied: 1", "Rejected: 0")) >= 0)

        click("Open", after = "Weather digest")
        waitFor { "# Weather digest\nSummarise the forecast." in texts() }
        assertTrue("${texts()}", "# Weather digest\nSummarise the forecast." in texts())
        click("Apply")
        type("Note", "looks good")
        click("Confirm")
        waitFor { gateway.skillProposal("p1").getString("status") == "applied" && "Weather digest: applied." in texts() }
        assertEquals("looks good", gateway.skillProposal("p1").getString("note"))
        assertTrue("${texts()}", "Weather digest: applied." in texts())

        click("Open", after = "tide-tables")
        // Opening a proposal inspects its draft; the actions wait for that.
        await { "Inspect" in texts() }
        click("Reject")
        click("Confirm")
        waitFor { gateway.skillProposal("p2").getString("status") == "rejected" }
        assertEquals("rejected", gateway.skillProposal("p2").getString("status"))
    }

    /** The phone turns with the Held proposals listed: the activity built again lists them still, not the pending ones. */
    @Test
    fun theFilterPickedStaysWhenThePhoneTurns() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Fresh draft").put("status", "pending"))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Risky draft").put("status", "quarantined"))
        val controller = openUpdates(gateway, "Fresh draft")
        root.click("Held")
        turn(controller)
        val shown = root.waitUntil { "Risky draft" in it }
        assertTrue("$shown", "Risky draft" in shown && "Fresh draft" !in shown)
    }

    /** The phone turns with a proposal open: the activity built again shows that proposal still. */
    @Test
    fun anOpenedProposalStaysOpenWhenThePhoneTurns() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Fresh draft").put("status", "pending"))
        val controller = openUpdates(gateway, "Fresh draft")
        click("Open", after = "Fresh draft")
        await { "Inspect" in texts() }
        turn(controller)
        // Its draft, which the proposal has none of, is inspected again: Inspect may read Inspecting….
        assertTrue("${texts()}", root.waitUntil { shown -> shown.any { it.startsWith("Inspect") } }.any { it.startsWith("Inspect") })
    }

    /** The phone turns with an agent and a search typed: the activity built again lists still the proposals of that agent the search names. */
    @Test
    fun theAgentAndSearchTypedStayWhenThePhoneTurns() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Main draft").put("status", "pending").put("agentId", "main"))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Ops draft").put("status", "pending").put("agentId", "ops"))
        gateway.addSkillProposal(JSONObject().put("id", "p3").put("title", "Ops cleanup").put("status", "pending").put("agentId", "ops"))
        val controller = openUpdates(gateway, "Main draft")
        type("Agent", "ops")
        root.type("cleanup", 1)
        await { "Ops cleanup" in texts() && "Ops draft" !in texts() }
        turn(controller)
        val shown = root.waitUntil { "Ops cleanup" in it }
        assertTrue("$shown", "Ops draft" !in shown && "Main draft" !in shown)
    }

    @Test
    fun heldCoversQuarantinedAndStaleAndARefusedDecisionShowsTheGatewaysWord() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Fresh draft").put("status", "pending"))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Risky draft").put("status", "quarantined"))
        gateway.addSkillProposal(JSONObject().put("id", "p3").put("title", "Outdated draft").put("status", "stale"))
        gateway.addSkillProposal(JSONObject().put("id", "p4").put("title", "Shipped draft").put("status", "applied"))
        gateway.addSkillProposal(JSONObject().put("id", " ").put("title", "No id"))
        openWorkshop(gateway)
        await { "Fresh draft" in texts() }
        var shown = texts()
        assertTrue("$shown", java.util.Collections.indexOfSubList(shown, listOf("Pending: 1", "Held: 2", "Applied: 1", "Rejected: 0")) >= 0)
        assertTrue("$shown", "No id" !in shown)

        root.click("Held")
        shown = texts()
        assertTrue("$shown", shown.containsAll(listOf("Risky draft", "Outdated draft")) && "Fresh draft" !in shown && "Shipped draft" !in shown)

        root.click("Applied")
        click("Open", after = "Shipped draft")
        await { "Inspect" in texts() }
        click("Apply")
        click("Confirm")
        waitFor { texts().any { "proposal p4 is already applied" in it } }
        assertTrue("${texts()}", texts().any { "proposal p4 is already applied" in it })
        assertEquals("applied", gateway.skillProposal("p4").getString("status"))
    }

    /** A draft whose inspection failed and that Inspect then loads: the failure goes with the draft shown. */
    @Test
    fun aFailedInspectionsTextGoesOnceInspectLoadsTheDraft() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending")
            .put("content", "# Weather digest\nSummarise the forecast."))
        openWorkshop(gateway)
        await { "Weather digest" in texts() }
        gateway.refuseNext("skills.proposals.inspect", "UNAVAILABLE", "inspection failed")
        click("Open", after = "Weather digest")
        await { texts().any { "inspection failed" in it } }
        click("Inspect")
        await { "# Weather digest\nSummarise the forecast." in texts() }
        assertTrue("${texts()}", texts().none { "inspection failed" in it })
    }

    /** A Refresh with a proposal open loads its draft again, which the list carries not: it read "Inspect the proposal to load its draft." */
    @Test
    fun aRefreshWithAProposalOpenLoadsItsDraftAgain() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending").put("content", "# Weather digest"))
        val vm = openWorkshop(gateway)
        await { "Weather digest" in texts() }
        click("Open", after = "Weather digest")
        await { "# Weather digest" in texts() }
        click("Refresh")
        waitFor { !vm.skillProposalsLoading.value && vm.skillProposalInspecting.value == null && "# Weather digest" in texts() }
        assertTrue("${texts()}", "# Weather digest" in texts())
    }

    /** A proposal opened while another's draft is on its way loads its own draft: it read "Inspect the proposal to load its draft." */
    @Test
    fun aProposalOpenedWhileAnothersDraftIsOnItsWayLoadsItsOwn() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Tide tables").put("status", "pending").put("content", "# Tide tables"))
        val vm = openWorkshop(gateway)
        await { "Weather digest" in texts() }
        val slow = gateway.holdNext("skills.proposals.inspect")
        click("Open", after = "Weather digest")
        await { vm.skillProposalInspecting.value == "p1" }
        click("Open", after = "Tide tables")
        waitFor { "# Tide tables" in texts() }
        assertTrue("${texts()}", "# Tide tables" in texts())
        slow.complete(null)
    }

    /** A decision confirmed on one proposal while another's is still on its way reaches the gateway too. */
    @Test
    fun aDecisionConfirmedWhileAnotherIsOnItsWayIsSent() = withGateway { gateway ->
        val held = rejectTideTablesWhileWeatherDigestsApplyIsOnItsWay(gateway)
        held.complete(null)
        waitFor { gateway.skillProposal("p2").getString("status") == "rejected" }
        assertEquals("applied", gateway.skillProposal("p1").getString("status"))
        assertEquals("rejected", gateway.skillProposal("p2").getString("status"))
    }

    /** A decision waiting behind another proposal's keeps its own proposal's buttons off: they stayed on, and a second Reject was sent. */
    @Test
    fun aDecisionWaitingBehindAnotherKeepsItsProposalsButtonsOff() = withGateway { gateway ->
        val held = rejectTideTablesWhileWeatherDigestsApplyIsOnItsWay(gateway)
        assertTrue("${texts()}", root.semantics().filter { it.text() == "Reject" }.none { it.performClick() })
        held.complete(null)
    }

    /** The row of a proposal whose decision is on its way reads Loading… while another's, waiting behind it, is the open one: it read Pending. */
    @Test
    fun aDecisionOnItsWayKeepsItsRowLoadingWhileOneBehindItIsOpen() = withGateway { gateway ->
        val held = rejectTideTablesWhileWeatherDigestsApplyIsOnItsWay(gateway)
        idle()
        val shown = texts()
        assertEquals("$shown", "Loading…", shown.drop(shown.indexOf("Weather digest")).first { it == "Loading…" || it == "Pending" })
        held.complete(null)
    }

    /** Weather digest's Apply confirmed and held, then Tide tables' Reject confirmed behind it. */
    private fun rejectTideTablesWhileWeatherDigestsApplyIsOnItsWay(gateway: GatewayStandIn): java.util.concurrent.CompletableFuture<Void> {
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Tide tables").put("status", "pending"))
        val vm = openWorkshop(gateway)
        await { "Weather digest" in texts() }
        click("Open", after = "Weather digest")
        await { "Inspect" in texts() }
        val held = gateway.holdNext("skills.proposals.apply")
        click("Apply")
        click("Confirm")
        await { vm.skillProposalDeciding.value == "p1" }
        click("Open", after = "Tide tables")
        await { "Inspect" in texts() }
        click("Reject")
        click("Confirm")
        return held
    }

    /** A decision confirmed on A behind another still on its way is not sent to B once a switch has ended A's connection. */
    @Test
    fun aDecisionWaitingBehindAnotherIsNotSentToTheNextGateway() = withGateway { a ->
        withGateway { b ->
            a.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
            a.addSkillProposal(JSONObject().put("id", "p2").put("title", "Tide tables").put("status", "pending"))
            b.addSkillProposal(JSONObject().put("id", "p2").put("title", "B tides").put("status", "pending"))
            val vm = openWorkshop(a)
            await { "Weather digest" in texts() }
            click("Open", after = "Weather digest")
            await { "Inspect" in texts() }
            a.holdNext("skills.proposals.apply")
            click("Apply")
            click("Confirm")
            await { vm.skillProposalDeciding.value == "p1" }
            click("Open", after = "Tide tables")
            await { "Inspect" in texts() }
            click("Reject")
            click("Confirm")
            // The switch to B ends A's apply; B's hello is in before the main thread runs again.
            val repo = vm.currentSession()
            val generation = repo.connectGeneration.value
            vm.connectTo(b)
            runBlocking(Dispatchers.Default) { withTimeout(10_000) { repo.connectGeneration.first { it > generation } } }
            await { vm.skillProposalDeciding.value == null }
            assertEquals("pending", b.skillProposal("p2").getString("status"))
        }
    }

    /** A decision the gateway refuses after another was taken: the first one's word goes, the refusal stands alone. */
    @Test
    fun aRefusedDecisionTakesTheEarlierOnesWordAway() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Tide tables").put("status", "pending"))
        openWorkshop(gateway)
        await { "Weather digest" in texts() }
        click("Open", after = "Weather digest")
        await { "Inspect" in texts() }
        click("Apply")
        click("Confirm")
        await { "Weather digest: applied." in texts() }
        gateway.refuseNext("skills.proposals.reject", "UNAVAILABLE", "review store offline")
        click("Open", after = "Tide tables")
        await { "Inspect" in texts() }
        click("Reject")
        click("Confirm")
        waitFor { texts().any { "review store offline" in it } }
        assertTrue("${texts()}", texts().any { "review store offline" in it } && "Weather digest: applied." !in texts())
    }

    /** A decision's word on one gateway is not shown on the page once another gateway is connected. */
    @Test
    fun aDecisionsWordGoesWithASwitchToAnotherGateway() = withGateway { a ->
        withGateway { b ->
            a.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
            val vm = openWorkshop(a)
            await { "Weather digest" in texts() }
            click("Open", after = "Weather digest")
            await { "Inspect" in texts() }
            click("Apply")
            click("Confirm")
            await { "Weather digest: applied." in texts() }
            vm.connectTo(b)
            waitFor { vm.isGatewayConnected.value == true && !vm.skillProposalsLoading.value && "Weather digest: applied." !in texts() }
            assertTrue("${texts()}", "Pending: 0" in texts() && "Weather digest: applied." !in texts())
        }
    }

    /** Another agent chosen while the page shows main's proposals: the page lists the chosen agent's. */
    @Test
    fun choosingAnotherAgentListsItsProposals() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway, opsDraft = true)
        await { "Ops draft" !in texts() }
        vm.currentSession().selectAgent("ops")
        waitFor { "Ops draft" in texts() }
        assertTrue("${texts()}", "Ops draft" in texts() && "Main draft" !in texts())
    }
    /** A search typed with the full-width space a CJK keyboard types after it still lists the proposal it names. */
    @Test
    fun aSearchEndingInAFullWidthSpaceListsTheProposalItNames() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
        openWorkshop(gateway)
        waitFor { "Weather digest" in texts() }
        // The second field: the search, below the agent field.
        root.type("weather\u3000", 1)
        assertTrue("${texts()}", "Weather digest" in texts())
    }

    /** An agent field of blanks lists the chosen agent's proposals, as an empty one does: also one of the full-width spaces a CJK keyboard types. */
    @Test
    fun anAgentFieldOfFullWidthSpacesListsTheChosenAgentsProposals() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway, opsDraft = true)
        vm.currentSession().selectAgent("ops")
        waitFor { "Ops draft" in texts() && "Main draft" !in texts() }
        type("Agent", "\u3000")
        await { !vm.skillProposalsLoading.value }
        assertTrue("${texts()}", "Ops draft" in texts() && "Main draft" !in texts())
    }
    /** Another agent chosen while the page lists main's proposals: none of main's is listed as the chosen agent's while its list loads. */
    @Test
    fun choosingAnotherAgentListsNoneOfTheFirstOnesProposals() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway)
        val slow = gateway.holdNext("skills.proposals.list")
        vm.currentSession().selectAgent("ops")
        waitFor { "Default agent: ops" in texts() }
        assertTrue("${texts()}", "Default agent: ops" in texts() && "Main draft" !in texts())
        slow.complete(null)
    }

    /** main's draft refused after ops was chosen: its failure is not shown as ops's. */
    @Test
    fun aLateInspectionFailureOfTheFirstAgentShowsNotUnderTheChosenOne() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway)
        val slow = gateway.holdNext("skills.proposals.inspect")
        click("Open", after = "Main draft")
        await { vm.skillProposalInspecting.value == "p1" }
        vm.currentSession().selectAgent("ops")
        await { "Default agent: ops" in texts() && !vm.skillProposalsLoading.value }
        slow.completeExceptionally(IllegalStateException("draft store offline"))
        waitFor { texts().any { "draft store offline" in it } }
        assertTrue("${texts()}", texts().none { "draft store offline" in it })
    }

    /** main's draft answered after ops was chosen, whose list has a proposal of the same id: main's draft is not shown as ops's. */
    @Test
    fun aLateDraftOfTheFirstAgentIsNotShownAsTheChosenOnesOfTheSameId() = withGateway { gateway ->
        val vm = openMainsP1ThenChooseOpsListingAP1(gateway)
        await { vm.skillProposalInspecting.value == null }
        assertTrue("${texts()}", "# Main draft" !in texts() && "Ops draft" in texts())
    }

    /** ops's proposal of the id of main's open one, whose draft is still on its way, is listed once ops is chosen: its own draft loads. */
    @Test
    fun theChosenAgentsProposalOfTheOpenOnesIdLoadsItsDraftWhileTheFirstOnesIsOnItsWay() = withGateway { gateway ->
        openMainsP1ThenChooseOpsListingAP1(gateway)
        waitFor { "# Ops draft" in texts() }
        assertTrue("${texts()}", "# Ops draft" in texts())
    }

    /** Opens main's p1 (its draft "# Main draft" held), chooses ops, whose list has a p1 of its own ("# Ops draft"), then gives main's draft. */
    private fun openMainsP1ThenChooseOpsListingAP1(gateway: GatewayStandIn): NodeViewModel {
        val vm = openMainDraftBesideOps(gateway)
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Ops draft").put("status", "pending").put("agentId", "ops").put("content", "# Ops draft"))
        gateway.skillProposal("p1").put("content", "# Main draft")
        val slow = gateway.holdNext("skills.proposals.inspect")
        click("Open", after = "Main draft")
        await { vm.skillProposalInspecting.value == "p1" }
        vm.currentSession().selectAgent("ops")
        await { "Ops draft" in texts() }
        slow.complete(null)
        return vm
    }

    /** main's draft answered after ops was chosen and ops's list refused: ops's failure stays. */
    @Test
    fun aLateInspectionOfTheFirstAgentLeavesTheChosenOnesFailure() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway)
        val slow = gateway.holdNext("skills.proposals.inspect")
        click("Open", after = "Main draft")
        await { vm.skillProposalInspecting.value == "p1" }
        gateway.refuseNext("skills.proposals.list", "UNAVAILABLE", "proposals store offline")
        vm.currentSession().selectAgent("ops")
        await { texts().any { "proposals store offline" in it } }
        slow.complete(null)
        await { vm.skillProposalInspecting.value == null }
        assertTrue("${texts()}", texts().any { "proposals store offline" in it })
    }

    /** main's decision on its way when ops is chosen, whose own proposal has the same id: ops's proposal is not shown as being decided. */
    @Test
    fun aDecisionOfTheFirstAgentLeavesTheChosenOnesProposalOfTheSameIdOn() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Ops draft").put("status", "pending").put("agentId", "ops"))
        val vm = openMainDraftBesideOps(gateway)
        val held = decideOnMainThenChooseOps(vm, gateway)
        // Ops's proposal of the same id is open: its own inspection's "Loading…" is not the decision's.
        await { !vm.skillProposalsLoading.value && vm.skillProposalInspecting.value == null }
        assertTrue("${texts()}", "Ops draft" in texts() && "Loading\u2026" !in texts())
        held.complete(null)
    }

    /** A list load of the first gateway that a switch to another gateway ends leaves no failure of it on the page. */
    @Test
    fun aLoadOfTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            a.addSkillProposal(JSONObject().put("id", "p1").put("title", "A draft").put("status", "pending"))
            b.addSkillProposal(JSONObject().put("id", "p2").put("title", "B draft").put("status", "pending"))
            val vm = openWorkshop(a)
            await { "A draft" in texts() }
            // A's Refresh is on its way when the switch to B (B's hello held) ends A's connection.
            a.holdNext("skills.proposals.list")
            root.click("Refresh")
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            waitFor { "Gateway offline" in texts() && !vm.skillProposalsLoading.value }
            assertTrue("${texts()}", "Gateway offline" in texts() && "closed by client" !in texts())
            hello.complete(null)
            await { "B draft" in texts() }
        }
    }

    /** A decision on the first gateway that a switch to another gateway ends leaves no failure of it on the page. */
    @Test
    fun aDecisionOfTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            a.addSkillProposal(JSONObject().put("id", "p1").put("title", "A draft").put("status", "pending"))
            val vm = openWorkshop(a)
            await { "A draft" in texts() }
            click("Open", after = "A draft")
            await { "Inspect" in texts() }
            a.holdNext("skills.proposals.apply")
            click("Apply")
            click("Confirm")
            await { vm.skillProposalDeciding.value == "p1" }
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            waitFor { "Gateway offline" in texts() && vm.skillProposalDeciding.value == null && "closed by client" !in texts() }
            assertTrue("${texts()}", "Gateway offline" in texts() && "closed by client" !in texts())
            hello.complete(null)
        }
    }

    /** Another agent chosen after main's list failed: main's failure is not shown as the chosen agent's while its list loads. */
    @Test
    fun choosingAnotherAgentShowsNoneOfTheFirstOnesFailure() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
        val vm = openWorkshop(gateway)
        vm.refreshAgents()
        await { vm.defaultAgentId.value == "main" && "Pending: 0" in texts() && !vm.skillProposalsLoading.value }
        gateway.refuseNext("skills.proposals.list", "UNAVAILABLE", "proposals store offline")
        click("Refresh")
        await { texts().any { "proposals store offline" in it } }
        val slow = gateway.holdNext("skills.proposals.list")
        vm.currentSession().selectAgent("ops")
        waitFor { "Default agent: ops" in texts() }
        assertTrue("${texts()}", "Default agent: ops" in texts() && texts().none { "proposals store offline" in it })
        slow.complete(null)
    }

    /** Another agent chosen after a decision on main's proposal: main's word on it is not shown under the chosen agent. */
    @Test
    fun choosingAnotherAgentShowsNoneOfTheFirstOnesDecisionWord() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway)
        click("Open", after = "Main draft")
        await { "Inspect" in texts() }
        click("Apply")
        click("Confirm")
        await { "Main draft: applied." in texts() }
        vm.currentSession().selectAgent("ops")
        waitFor { "Default agent: ops" in texts() && !vm.skillProposalsLoading.value }
        assertTrue("${texts()}", "Default agent: ops" in texts() && "Main draft: applied." !in texts())
    }

    /** main's decision answered after ops was chosen: neither its word nor main's list comes onto ops's page. */
    @Test
    fun aLateDecisionOfTheFirstAgentLeavesTheChosenOnesPage() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway, opsDraft = true)
        decideOnMainThenChooseOps(vm, gateway).complete(null)
        await { vm.skillProposalDeciding.value == null }
        assertTrue("${texts()}", "Ops draft" in texts() && "Main draft: applied." !in texts())
    }

    /** main's decision refused after ops was chosen: its failure is not shown as ops's. */
    @Test
    fun aLateRefusalOfTheFirstAgentsDecisionShowsNotUnderTheChosenOne() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway, opsDraft = true)
        decideOnMainThenChooseOps(vm, gateway).completeExceptionally(IllegalStateException("review store offline"))
        await { vm.skillProposalDeciding.value == null }
        assertTrue("${texts()}", texts().none { "review store offline" in it })
    }

    /** Applies main's draft (opened beside ops's) with the decision held, then chooses ops, whose list ("Ops draft") loads; gives the held decision. */
    private fun decideOnMainThenChooseOps(vm: NodeViewModel, gateway: GatewayStandIn): java.util.concurrent.CompletableFuture<Void> {
        click("Open", after = "Main draft")
        // Main's draft is in before the decision: its inspection's "Loading…" is not the decision's.
        await { "Inspect" in texts() && vm.skillProposalInspecting.value == null }
        val held = gateway.holdNext("skills.proposals.apply")
        click("Apply")
        click("Confirm")
        await { vm.skillProposalDeciding.value == "p1" }
        vm.currentSession().selectAgent("ops")
        await { "Ops draft" in texts() }
        return held
    }

    /** A decision asked for on main's draft is put away once ops is chosen: it is not left to be confirmed on ops's page. */
    @Test
    fun aDecisionWaitingForConfirmationGoesWhenAnotherAgentIsChosen() = withGateway { gateway ->
        val vm = openMainDraftBesideOps(gateway, opsDraft = true)
        click("Open", after = "Main draft")
        await { "Inspect" in texts() }
        click("Reject")
        vm.currentSession().selectAgent("ops")
        await { "Ops draft" in texts() }
        assertTrue("${texts()}", "Reject: Main draft" !in texts() && "Confirm" !in texts())
    }

    /** A decision asked for on A's draft is put away once another gateway is connected: its Confirm would send A's proposal id to B. */
    @Test
    fun aDecisionWaitingForConfirmationGoesWithASwitchToAnotherGateway() = withGateway { a ->
        withGateway { b ->
            val vm = openADraftBesideBsOfItsId(a, b)
            click("Reject")
            vm.connectTo(b)
            await { "B draft" in texts() && !vm.skillProposalsLoading.value }
            assertTrue("${texts()}", "Reject: A draft" !in texts() && "Confirm" !in texts())
        }
    }

    /** A proposal opened on A is not open on another gateway switched to, though one of B's has its id. */
    @Test
    fun anOpenedProposalGoesWithASwitchToAnotherGateway() = withGateway { a ->
        withGateway { b ->
            val vm = openADraftBesideBsOfItsId(a, b)
            vm.connectTo(b)
            await { "B draft" in texts() && !vm.skillProposalsLoading.value }
            idle()
            assertTrue("${texts()}", "Inspect" !in texts())
        }
    }

    /** The system Back puts away a decision waiting for confirmation, as Cancel does; the workshop stays. */
    @Test
    fun systemBackPutsAwayADecisionWaitingForConfirmation() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
        openWorkshop(gateway)
        await { "Weather digest" in texts() }
        click("Open", after = "Weather digest")
        await { "Inspect" in texts() }
        click("Reject")
        (root.context as android.app.Activity).onBackPressed()
        idle()
        assertTrue("${texts()}", "Confirm" !in texts() && "Weather digest" in texts() && "Phone Capabilities" !in texts())
    }

    /** A note typed for one proposal's decision and cancelled is not sent with another proposal's decision. */
    @Test
    fun aCancelledDecisionsNoteIsNotSentWithTheNext() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
        gateway.addSkillProposal(JSONObject().put("id", "p2").put("title", "Tide tables").put("status", "pending"))
        openWorkshop(gateway)
        await { "Weather digest" in texts() }
        click("Open", after = "Weather digest")
        await { "Inspect" in texts() }
        click("Reject")
        type("Note", "unsafe shell calls")
        click("Cancel")
        click("Open", after = "Tide tables")
        await { "Inspect" in texts() }
        click("Apply")
        assertTrue("${texts()}", "unsafe shell calls" !in texts())
        click("Confirm")
        waitFor { gateway.skillProposal("p2").getString("status") == "applied" }
        assertEquals("", gateway.skillProposal("p2").optString("note"))
    }

    /** A note typed for one decision on a proposal is not sent with another decision asked for on it instead. */
    @Test
    fun aNoteTypedForOneDecisionIsNotSentWithAnotherOnTheSameProposal() = withGateway { gateway ->
        gateway.addSkillProposal(JSONObject().put("id", "p1").put("title", "Weather digest").put("status", "pending"))
        openWorkshop(gateway)
        await { "Weather digest" in texts() }
        click("Open", after = "Weather digest")
        await { "Inspect" in texts() }
        click("Apply")
        type("Note", "looks good")
        click("Reject")
        assertTrue("${texts()}", "Reject: Weather digest" in texts() && "looks good" !in texts())
        click("Confirm")
        waitFor { gateway.skillProposal("p1").getString("status") == "rejected" }
        assertEquals("", gateway.skillProposal("p1").optString("note"))
    }

    /** Starts the app onboarded, connects [gateway] and opens Settings' Updates until [shown] is listed. */
    private fun openUpdates(gateway: GatewayStandIn, shown: String): ActivityController<MainActivity> {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        root = controller.get().root()
        click("Settings")
        click("Updates")
        await { shown in texts() }
        return controller
    }

    /** Turns the phone: the activity is built again; [root] is its screen. */
    private fun turn(controller: ActivityController<MainActivity>) {
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        root = controller.get().root()
    }
}
