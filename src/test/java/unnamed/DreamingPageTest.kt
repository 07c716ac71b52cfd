package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The Dreaming page from the app's start (settings route Dreaming): offline it asks to connect; connected it shows the
 * active agent's memory status (doctor.memory.status) and its newest dream diary entries (doctor.memory.dreamDiary).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class DreamingPageTest {
    @Test
    fun dreamingPageShowsTheAgentsMemoryStatusAndDiary() = withGateway { gateway ->
        gateway.setMemoryStatus("main", JSONObject().put("enabled", true).put("storeError", "disk full")
            .put("promotedToday", 2).put("promotedTotal", 9),
            "# Dream Diary\n<!-- openclaw:dreaming:diary:start -->\n**Oldest**\nFirst.\n---\n**Older**\nSecond.\n---\n**Old**\nThird.\n---\n*Night walk*\nWalked   the\nshore.\n---\n**Tide**\nThe tide came in.\n---\n**Empty**\n<!-- openclaw:dreaming:diary:end -->")
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Dreaming
        vm.requestedTab.value = NavSection.Settings
        waitFor { texts().contains("Connect the gateway to load dreaming.") }
        assertTrue("${texts()}", texts().contains("Connect the gateway to load dreaming."))

        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        // The active agent (the gateway's default, from agents.list) is found by the page itself.
        waitFor { texts().contains("Tide") }
        val shown = texts()
        assertTrue("$shown", shown.containsAll(listOf("Memory Store", "Needs attention", "Signal Index", "Healthy", "2 today \u00b7 9 total")))
        // The newest four entries, newest first; the part with no body is dropped, and the body's lines are joined with single spaces.
        assertEquals(listOf("Tide", "The tide came in.", "Night walk", "Walked the shore.", "Old", "Older"),
            shown.filter { it in setOf("Tide", "The tide came in.", "Night walk", "Walked the shore.", "Empty", "Old", "Older", "Oldest") })
    }

    /** The first commit's status cards above the memory rows: Status, Waiting (short-term), Signals (all) and Next Cycle (the earliest phase's run). */
    @Test
    fun dreamingPageShowsTheSummarysStatusCards() = withGateway { gateway ->
        gateway.setMemoryStatus("main", JSONObject().put("enabled", true).put("shortTermCount", 4).put("totalSignalCount", 12)
            .put("phases", JSONObject().put("light", JSONObject().put("nextRunAtMs", System.currentTimeMillis() + 8 * 3_600_000L + 600_000L))
                .put("deep", JSONObject().put("nextRunAtMs", System.currentTimeMillis() + 3 * 3_600_000L + 600_000L))), null)
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.Dreaming
        activity.viewModel.requestedTab.value = NavSection.Settings
        waitFor { activity.root().texts().contains("Memory Store") }
        val texts = activity.root().texts()
        fun after(label: String) = texts.getOrNull(texts.indexOf(label) + 1)
        assertEquals("$texts", listOf("On", "4", "12", "In 3h"), listOf(after("Status"), after("Waiting"), after("Signals"), after("Next Cycle")))
    }

    /** Another agent chosen while main's status is still loading: the page ends on the chosen agent's status. */
    @Test
    fun dreamingPageFollowsTheAgentChosenWhileALoadRuns() = withGateway { gateway ->
        val activity = startConnected(withMainAndOps(gateway))
        val root = activity.root()
        val vm = activity.viewModel
        vm.refreshAgents()
        await { vm.defaultAgentId.value == "main" }
        val slow = gateway.holdNext("doctor.memory.status")
        vm.pendingNavigation.value = NavigationRoute.Dreaming
        vm.requestedTab.value = NavSection.Settings
        await { root.texts().contains("Loading\u2026") }
        vm.currentSession().selectAgent("ops")
        idle()
        slow.complete(null)
        waitFor { root.texts().contains("7 today \u00b7 8 total") }
        assertTrue("${root.texts()}", root.texts().contains("7 today \u00b7 8 total"))
    }

    /** main's refresh refused after ops was chosen: none of main's status comes back under ops while ops's load runs. */
    @Test
    fun aLateRefusalOfTheFirstAgentsLoadStaysOffTheChosenOne() = withGateway { gateway ->
        val activity = startConnected(withMainAndOps(gateway))
        val root = activity.root()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Dreaming
        vm.requestedTab.value = NavSection.Settings
        waitFor { root.texts().contains("1 today \u00b7 1 total") }
        val mains = gateway.holdNext("doctor.memory.status")
        root.click("Refresh")
        await { mains.numberOfDependents > 0 }
        val ops = gateway.holdNext("doctor.memory.status")
        vm.currentSession().selectAgent("ops")
        idle()
        mains.completeExceptionally(IllegalStateException("main's store is locked"))
        waitFor { root.texts().contains("1 today \u00b7 1 total") }
        assertFalse("${root.texts()}", root.texts().contains("1 today \u00b7 1 total"))
        ops.complete(null)
        waitFor { root.texts().contains("7 today \u00b7 8 total") }
        assertTrue("${root.texts()}", root.texts().contains("7 today \u00b7 8 total"))
    }

    /** Another agent chosen while the page shows main's status: none of main's status is shown as the chosen agent's while its load runs. */
    @Test
    fun choosingAnotherAgentShowsNoneOfTheFirstOnesStatus() = withGateway { gateway ->
        val activity = startConnected(withMainAndOps(gateway))
        val root = activity.root()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Dreaming
        vm.requestedTab.value = NavSection.Settings
        waitFor { root.texts().contains("1 today \u00b7 1 total") }
        val slow = gateway.holdNext("doctor.memory.status")
        vm.currentSession().selectAgent("ops")
        waitFor { root.texts().contains("Loading\u2026") }
        assertFalse("${root.texts()}", root.texts().contains("1 today \u00b7 1 total"))
        slow.complete(null)
        waitFor { root.texts().contains("7 today \u00b7 8 total") }
        assertTrue("${root.texts()}", root.texts().contains("7 today \u00b7 8 total"))
    }

    /** The gateway names another default agent while the page shows the former one's status: none of it is shown as the new one's while that loads. */
    @Test
    fun aNewDefaultAgentShowsNoneOfTheFormerOnesStatus() = withGateway { gateway ->
        val activity = startConnected(withMainAndOps(gateway))
        val root = activity.root()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Dreaming
        vm.requestedTab.value = NavSection.Settings
        waitFor { root.texts().contains("1 today \u00b7 1 total") && !vm.memoryStatus.value.loading }
        val slow = gateway.holdNext("doctor.memory.status")
        val opsFirst = JSONObject().put("defaultId", "ops").put("agents", org.json.JSONArray().put(JSONObject().put("id", "main")).put(JSONObject().put("id", "ops")))
        gateway.replyNext("agents.list", opsFirst)
        vm.refreshAgents()
        // The page lists the agents again with the new default: the gateway names ops there too.
        val deadline = System.currentTimeMillis() + 30_000
        while (vm.currentSession().defaultAgentId.value != "ops" && System.currentTimeMillis() < deadline) Thread.sleep(10)
        gateway.replyNext("agents.list", opsFirst)
        waitFor { root.texts().contains("Loading\u2026") }
        assertFalse("${root.texts()}", root.texts().contains("1 today \u00b7 1 total"))
        slow.complete(null)
        waitFor { root.texts().contains("7 today \u00b7 8 total") }
        assertTrue("${root.texts()}", root.texts().contains("7 today \u00b7 8 total"))
    }

    /** The page opened before the gateway's agents list came in: it loads the default agent's status, and says no agent is missing. */
    @Test
    fun aSlowAgentsListIsNoMissingAgent() = withGateway { gateway ->
        gateway.setMemoryStatus("main", JSONObject().put("enabled", true).put("promotedToday", 1).put("promotedTotal", 1), null)
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val agents = gateway.holdNext("agents.list")
        vm.pendingNavigation.value = NavigationRoute.Dreaming
        vm.requestedTab.value = NavSection.Settings
        await { agents.numberOfDependents > 0 }
        idle()
        assertFalse("${root.texts()}", root.texts().contains("No active agent"))
        agents.complete(null)
        waitFor { root.texts().contains("1 today \u00b7 1 total") }
        assertTrue("${root.texts()}", root.texts().contains("1 today \u00b7 1 total"))
    }

    /** An agent with no dream diary, then with one that has no entry yet: the page says so under its memory status. */
    @Test
    fun anAgentWithoutADreamDiarySaysSo() = withGateway { gateway ->
        gateway.setMemoryStatus("main", JSONObject().put("enabled", true).put("promotedToday", 1).put("promotedTotal", 1), null)
        val activity = startConnected(gateway)
        val root = activity.root()
        activity.viewModel.pendingNavigation.value = NavigationRoute.Dreaming
        activity.viewModel.requestedTab.value = NavSection.Settings
        waitFor { root.texts().contains("No dream diary yet.") }
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("1 today \u00b7 1 total", "No dream diary yet.")))
        gateway.setMemoryStatus("main", JSONObject().put("enabled", true), "# Dream Diary\n")
        root.click("Refresh")
        root.waitForText("The diary is waiting for its first entry.")
        assertTrue("${root.texts()}", "The diary is waiting for its first entry." in root.texts() && "No dream diary yet." !in root.texts())
    }

    /** [gateway] with a second agent, ops: main's memory status reads "1 today · 1 total", ops's "7 today · 8 total". */
    private fun withMainAndOps(gateway: GatewayStandIn): GatewayStandIn {
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
        gateway.setMemoryStatus("main", JSONObject().put("enabled", true).put("promotedToday", 1).put("promotedTotal", 1), null)
        gateway.setMemoryStatus("ops", JSONObject().put("enabled", true).put("promotedToday", 7).put("promotedTotal", 8), null)
        return gateway
    }
}
