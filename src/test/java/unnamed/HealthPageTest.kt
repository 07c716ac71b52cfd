package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Health page from the app's start (settings route Health): offline it asks to connect; connected it shows the
 * gateway's recent log lines (logs.tail) and its models, a click on a line shows its detail, and Refresh Logs reads the tail again;
 * the tail keeps to the 64 KiB it asks for; a line's detail goes with a switch to another gateway; a line's ANSI colour codes are left out; a long line shows its first 240 characters and an ellipsis; an empty tail says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class HealthPageTest {
    @Test
    fun healthPageShowsTheGatewayLogsAndALinesDetail() = withGateway { gateway ->
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Health
        vm.requestedTab.value = NavSection.Settings
        waitFor { texts().any { it.contains("Connect the gateway to load recent logs.") } }
        assertTrue("${texts()}", texts().any { it.contains("Connect the gateway to load recent logs.") })

        vm.connectTo(gateway)
        await { texts().any { it.contains("operator logs.tail") } }
        assertTrue("${texts()}", texts().contains("Logs: ${vm.healthLogs.value.data.let { (it as GatewayLogsSummary).lines.size }}"))
        // The gateway's models (models.list: the stand-in's one) count though the chat never showed while connected.
        waitFor { texts().contains("Models: 1") }
        assertTrue("${texts()}", texts().contains("Models: 1"))
        val line = root.semantics().first { it.text().contains("INFO \u00b7 gateway") && it.text().contains("operator logs.tail") }

        line.performClick()
        await { texts().any { it.contains("Raw") } }
        assertTrue("${texts()}", texts().any { it.contains("Level: INFO") })
        assertTrue("${texts()}", texts().any { it.contains("Subsystem: gateway") })
        assertTrue("${texts()}", texts().any { it.contains("Message") })
        root.click("Close")
        waitFor { texts().none { it.contains("Subsystem: gateway") } }
        assertTrue("${texts()}", texts().none { it.contains("Subsystem: gateway") })
        // The system Back closes an open line's detail first, as Close does; the Health page stays.
        line.performClick()
        await { texts().any { it.contains("Subsystem: gateway") } }
        activity.onBackPressed()
        idle()
        assertTrue("${texts()}", texts().none { it.contains("Subsystem: gateway") } && texts().contains("Refresh Logs"))

        val before = texts().count { it.contains("operator logs.tail") }
        root.click("Refresh Logs")
        waitFor { texts().count { it.contains("operator logs.tail") } > before }
        assertTrue("${texts()}", texts().count { it.contains("operator logs.tail") } > before)
    }

    /** The page left and opened again while its first models load is held, a model added meanwhile: that load's older list, answered last, leaves the later count. */
    @Test
    fun aLateModelsListOfThePageOpenedAgainLeavesTheLaterCount() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val repo = vm.currentSession()
        // The chat's own loads on connect (models.list among them) are through first.
        await { vm.models.value.isNotEmpty() }
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "health", null, 5000) }
        val held = gateway.holdNext("models.list")
        vm.pendingNavigation.value = NavigationRoute.Health
        vm.requestedTab.value = NavSection.Settings
        await { held.numberOfDependents > 0 }
        gateway.addModel(JSONObject().put("id", "claude-b").put("provider", "anthropic").put("name", "Claude B"))
        root.click("Back")
        root.click("Health")
        root.waitForText("Models: 2")
        held.complete(null)
        assertFalse("${root.texts()}", waitFor { root.texts().contains("Models: 1") })
    }

    @Test
    fun aLogLinesColourCodesAreLeftOutAndALongLineIsCut() = withGateway { gateway ->
        // Codes with ESC, without ESC and (in the raw JSON line) written out as text.
        gateway.addLogLine("\u001b[31mdisk full\u001b[0m [1;33mretrying[0m")
        gateway.addLogLine("a".repeat(250))
        val activity = startOnboarded()
        val root = activity.root()
        activity.viewModel.pendingNavigation.value = NavigationRoute.Health
        activity.viewModel.requestedTab.value = NavSection.Settings
        activity.viewModel.connectTo(gateway)
        waitFor { root.texts().any { it.endsWith("gateway, disk full retrying") } }
        assertTrue("${root.texts()}", root.texts().any { it.endsWith("gateway, disk full retrying") })
        // A long line shows its first 240 characters, then an ellipsis (the first commit's truncateText).
        assertTrue("${root.texts()}", root.texts().any { it.endsWith("gateway, " + "a".repeat(240) + "\u2026") })

        root.semantics().first { it.text().contains("disk full") }.performClick()
        await { root.texts().any { it.contains("Raw") } }
        assertTrue("${root.texts()}", root.texts().any { it.contains("\"1\":\"disk full retrying\"") })
    }

    /** The page asks for the log's last 64 KiB (maxBytes): older lines past it are not shown, the newest are. */
    @Test
    fun theLogTailKeepsToItsByteBudget() = withGateway { gateway ->
        (0..4).forEach { gateway.addLogLine("big $it " + "x".repeat(16_000)) }
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.Health
        activity.viewModel.requestedTab.value = NavSection.Settings
        val root = activity.root()
        await { root.texts().any { it.contains("gateway, big 4 x") } }
        assertTrue("${root.texts()}", root.texts().none { it.contains("gateway, big 0 x") })
    }

    /** A log line's detail is the first gateway's: a switch to another gateway takes it off, as it takes the first one's lines. */
    @Test
    fun aLogLinesDetailGoesWithASwitchToAnotherGateway() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            activity.viewModel.pendingNavigation.value = NavigationRoute.Health
            activity.viewModel.requestedTab.value = NavSection.Settings
            val root = activity.root()
            await { root.texts().any { it.contains("operator logs.tail") } }
            root.semantics().first { it.text().contains("operator logs.tail") }.performClick()
            await { root.texts().contains("Raw") }
            // While B's hello is on its way (as when B cannot be reached), A's line is not B's.
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            await { !activity.viewModel.isGatewayConnected.value }
            idle()
            assertTrue("${root.texts()}", root.texts().none { it == "Raw" || it.contains("operator logs.tail") })
            hello.complete(null)
        }
    }

    @Test
    fun anEmptyLogTailSaysThereAreNoRecentEntries() = withGateway { gateway ->
        gateway.replyNext("logs.tail", JSONObject().put("file", "gateway.log").put("lines", JSONArray()))
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.Health
        activity.viewModel.requestedTab.value = NavSection.Settings
        val root = activity.root()
        waitFor { root.texts().contains("Logs: 0") }
        assertTrue("${root.texts()}", root.texts().contains(LocalizedStringsKt.getAppString("No recent log entries.")))
    }
}
