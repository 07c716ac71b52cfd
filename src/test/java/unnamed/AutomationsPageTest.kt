package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService
import android.content.res.Configuration
import android.os.Bundle
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * Job 8 (automations): Settings -> Alarms lists the gateway's cron jobs; an opened automation's next run, Run Now,
 * Disable, editor Save and Delete (once confirmed) reach the gateway, and its run history shows the run; a refused list or history says why, a load that a switch to another gateway ended does not,
 * and a history a dropped connection cut off loads again on the reconnect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class AutomationsPageTest {
    @Test
    fun alarmsPageListsAutomationsWhoseControlsReachTheGateway() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val activity = startApp()
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        var morningId = ""
        try {
            val endpoint = localEndpoint(port)
            val params = operatorParams("tok")
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, params, 5000)
                morningId = (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\",\"schedule\":{\"kind\":\"cron\",\"expr\":\"0 7 * * *\"},\"payload\":{\"kind\":\"agentTurn\",\"text\":\"Brief me\",\"model\":\"m1\"}}", 5000)) as JsonObject).jsonText("id")!!
                repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Weekly cleanup\",\"enabled\":false}", 5000)
            }
            // A refused cron.list shows why; the page's Refresh loads it again.
            gateway.refuseNext("cron.list", "FORBIDDEN", "cron needs operator.admin")
            root.click("Settings")
            root.click("Alarms")
            assertTrue("${root.texts()}", root.waitUntil { t -> t.contains("FORBIDDEN: cron needs operator.admin") }.contains("FORBIDDEN: cron needs operator.admin"))
            root.click("Refresh")
            // A row reads as its merged texts: name, schedule, status.
            var texts = root.waitUntil { t -> t.contains("Morning brief, 0 7 * * *, Ready") }
            assertTrue("$texts", texts.contains("Morning brief, 0 7 * * *, Ready") && texts.any { it.startsWith("Weekly cleanup") })

            root.click("Morning brief, 0 7 * * *, Ready")
            texts = root.waitUntil { t -> t.contains("No recent runs yet.") }
            assertTrue("$texts", texts.contains("Run History") && texts.contains("No recent runs yet.") && !texts.any { it.startsWith("Weekly cleanup") })
            fun job() = runBlocking(Dispatchers.Default) {
                val list = repo.sendRequest(repo.currentScope(), "cron.list", null, 5000)
                (repo.json.parseToJsonElement(list) as JsonObject).objects("jobs").firstOrNull { it.jsonText("id") == morningId }
            }
            // Its next run, as the gateway plans it (nextRunAtMs), in the phone's date and time format.
            val next = Date(job()!!.jsonText("nextRunAtMs")!!.toLong())
            assertTrue("$texts", texts.contains(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(next)))
            // The editor: a new name and message typed, then a run reloads the automation while the edit waits, then Save sends it
            // (cron.update; the payload's model the edit left stays).
            for ((old, typed) in listOf("Morning brief" to "Morning news", "Brief me" to "Brief me briefly")) {
                val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) && it.text() == old }
                @Suppress("UNCHECKED_CAST")
                ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(typed)
                idle()
            }
            // The run is followed (cron.runs, held here) until the history shows it: Run Pending meanwhile, then Run Now again.
            val follow = gateway.holdNext("cron.runs")
            root.click("Run Now")
            // The run's reload still shows "Working" on the buttons for a moment after the history row.
            texts = root.waitUntil { t -> t.any { it.startsWith("OK \u00b7 ") } && t.contains("Save Changes") && t.contains("Run Pending") }
            assertTrue("$texts", texts.any { it.startsWith("OK \u00b7 ") } && texts.contains("Run Pending"))
            // Run Pending takes no click: the run already queued is not asked for again.
            assertTrue(root.semantics().first { it.text() == "Run Pending" }.config.props.containsKey(SemanticsProperties.DISABLED))
            assertEquals("ok", job()!!.jsonText("lastRunStatus"))
            follow.complete(null)
            assertTrue("${root.texts()}", root.waitUntil { t -> t.contains("Run Now") }.contains("Run Now"))

            // While the gateway answers, Save reads "Working" too (the editor's Save marks the edit saving).
            val save = gateway.holdNext("cron.update")
            root.click("Save Changes")
            texts = root.waitUntil { t -> t.count { it == "Working" } == 2 }
            assertEquals("$texts", 2, texts.count { it == "Working" })
            save.complete(null)
            texts = root.waitUntil { t -> t.contains("Automation updated.") }
            assertEquals("Morning news", job()!!.jsonText("name"))
            assertEquals("m1", (job()!!["payload"] as JsonObject).jsonText("model"))
            assertTrue("$texts", texts.contains("Morning news"))

            root.click("Disable")
            // The switch shows "Enable" before the gateway's answer brings the notice.
            texts = root.waitUntil { t -> t.contains("Enable") && t.contains("Automation paused.") }
            assertEquals("false", job()!!.jsonText("enabled"))
            assertTrue("$texts", texts.contains("Automation paused."))

            // A refused cron.runs shows why in the history of the automation opened again.
            gateway.refuseNext("cron.runs", "UNAVAILABLE", "run log unreadable")
            root.click("All Automations")
            root.click("Morning news, 0 7 * * *, Off")
            texts = root.waitUntil { t -> t.contains("UNAVAILABLE: run log unreadable") }
            assertTrue("$texts", texts.contains("UNAVAILABLE: run log unreadable"))

            // Delete asks first: Cancel keeps the automation (no cron.remove), the dialog's Delete removes it.
            root.click("Delete Automation")
            texts = root.waitUntil { t -> t.contains("Delete automation?") }
            assertTrue("$texts", texts.contains("This permanently removes the automation and its schedule from the gateway."))
            root.click("Cancel")
            texts = root.waitUntil { t -> !t.contains("Delete automation?") }
            assertTrue("$texts", job() != null && texts.contains("Morning news") && !texts.contains("Delete automation?"))
            root.click("Delete Automation")
            root.click("Delete")
            texts = root.waitUntil { t -> t.any { it.startsWith("Weekly cleanup") } }
            assertNull(job())
            assertTrue("$texts", texts.none { it.startsWith("Morning") })

            // A list refused after an action's notice still says why, in the notice's place.
            gateway.refuseNext("cron.list", "UNAVAILABLE", "cron store busy")
            root.click("Back")
            root.click("Alarms")
            texts = root.waitUntil { t -> t.contains("UNAVAILABLE: cron store busy") }
            assertTrue("$texts", texts.contains("UNAVAILABLE: cron store busy"))
            // A refused cron.status (the scheduler's state) says why too, over the listed automations.
            gateway.refuseNext("cron.status", "FORBIDDEN", "cron.status needs operator.read")
            root.click("Back")
            root.click("Alarms")
            texts = root.waitUntil { t -> t.contains("FORBIDDEN: cron.status needs operator.read") }
            assertTrue("$texts", texts.contains("FORBIDDEN: cron.status needs operator.read") && texts.any { it.startsWith("Weekly cleanup") })
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** A run's status reads as the first commit's badges name it: the row Ready before a run; then Last Run, the history and the row OK. */
    @Test
    fun anAutomationsRunStatusReadsAsTheFirstCommitsBadgesName() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        openAutomation(root, activity.viewModel.currentSession())
        root.click("All Automations")
        var texts = root.waitUntil { t -> t.any { it.startsWith("Morning brief,") } }
        assertTrue("$texts", texts.any { it.startsWith("Morning brief,") && it.endsWith(", Ready") })
        root.semantics().first { it.text().startsWith("Morning brief") }.performClick()
        root.click("Run Now")
        texts = root.waitUntil { t -> t.count { it.startsWith("OK \u00b7 ") } == 2 }
        assertTrue("$texts", texts[texts.indexOf("Last Run") + 1].startsWith("OK \u00b7 ") && texts.count { it.startsWith("OK \u00b7 ") } == 2)
        root.click("All Automations")
        texts = root.waitUntil { t -> t.any { it.startsWith("Morning brief,") && it.endsWith(", OK") } }
        assertTrue("$texts", texts.any { it.startsWith("Morning brief,") && it.endsWith(", OK") })
    }

    /** The editor's Save stays off while the edit is the automation as the gateway has it: on opening, and with a changed name typed back. */
    @Test
    fun saveIsOffWhileTheEditChangesNothing() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        openAutomation(root, activity.viewModel.currentSession())
        fun saveOff() = root.semantics().first { it.text() == "Save Changes" }.config.props.containsKey(SemanticsProperties.DISABLED)
        fun typeName(old: String, typed: String) {
            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) && it.text() == old }
            @Suppress("UNCHECKED_CAST")
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(typed)
            idle()
        }
        assertTrue("${root.texts()}", saveOff())
        typeName("Morning brief", "Morning news")
        await { !saveOff() }
        typeName("Morning news", "Morning brief")
        await { saveOff() }
    }

    /** A name typed in the editor is still there after Delete's dialog is cancelled: the dialog showing and closing leaves the editor's state. */
    @Test
    fun anEditStaysWhenTheDeleteDialogIsCancelled() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        openAutomation(root, activity.viewModel.currentSession())
        fun nameField(name: String) = root.semantics().firstOrNull { it.config.props.containsKey(SemanticsActions.SET_TEXT) && it.text() == name }
        @Suppress("UNCHECKED_CAST")
        ((nameField("Morning brief")!!.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("Morning news")
        idle()
        root.click("Delete Automation")
        root.waitForText("Delete automation?")
        root.click("Cancel")
        val texts = root.waitUntil { t -> !t.contains("Delete automation?") }
        assertTrue("$texts", nameField("Morning news") != null)
    }

    /** Run Now runs an automation the scheduler would not run now (a paused one): the run is forced, and queued under its run id. */
    @Test
    fun runNowRunsAPausedAutomation() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        openAutomation(root, activity.viewModel.currentSession(), "Weekly cleanup", paused = true)
        root.click("Run Now")
        val texts = root.waitUntil { t -> t.contains("Automation run queued.") && t.any { it.startsWith("OK \u00b7 ") } }
        assertTrue("$texts", texts.contains("Automation run queued.") && texts.any { it.startsWith("OK \u00b7 ") })
    }

    /** The history of the automation opened last stays when the history of one opened before it comes late (a slow gateway). */
    @Test
    fun aLateHistoryOfAnAutomationLeftDoesNotReplaceTheOpenOnes() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\",\"schedule\":{\"kind\":\"cron\",\"expr\":\"0 7 * * *\"},\"payload\":{\"kind\":\"agentTurn\",\"text\":\"Brief me\",\"model\":\"m1\"}}", 5000)
            repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Weekly cleanup\",\"enabled\":false}", 5000)
        }
        root.click("Settings")
        root.click("Alarms")
        val slow = gateway.holdNext("cron.runs")
        root.click("Morning brief, 0 7 * * *, Ready")
        await { slow.numberOfDependents > 0 }
        root.click("All Automations")
        assertTrue(root.waitUntil { t -> t.any { it.startsWith("Weekly cleanup") } }.any { it.startsWith("Weekly cleanup") })
        root.semantics().first { it.text().startsWith("Weekly cleanup") }.performClick()
        assertTrue(root.waitUntil { t -> t.contains("No recent runs yet.") }.contains("No recent runs yet."))
        slow.complete(null)
        // The held answer went out before this one; the history shown is still Weekly cleanup's.
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.list", null, 5000) }
        idle()
        val texts = root.texts()
        assertTrue("$texts", texts.contains("No recent runs yet.") && !texts.contains("Loading recent runs\u2026"))
    }

    /** A history load answered late, once its automation was left and opened again after a run, leaves the history the later load showed. */
    @Test
    fun aLateHistoryOfAnAutomationOpenedAgainLeavesTheLaterOne() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val slow = gateway.holdNext("cron.runs")
        openAutomation(root, repo)
        await { slow.numberOfDependents > 0 }
        root.click("All Automations")
        runBlocking(Dispatchers.Default) {
            val id = (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.list", null, 5000)) as JsonObject).objects("jobs").first().jsonText("id")
            repo.sendRequest(repo.currentScope(), "cron.run", "{\"id\":\"$id\",\"mode\":\"force\"}", 5000)
        }
        root.waitForText("Morning brief")
        root.semantics().first { it.text().startsWith("Morning brief") }.performClick()
        root.waitUntil { t -> t.any { it.startsWith("OK \u00b7 ") } }
        slow.complete(null)
        // The held answer (no runs yet) went out before this one.
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.list", null, 5000) }
        idle()
        val texts = root.texts()
        assertTrue("$texts", texts.any { it.startsWith("OK \u00b7 ") } && "No recent runs yet." !in texts)
    }

    /** The list left and opened again while its first load is held, an automation added meanwhile: that load's older list, answered last, leaves it listed. */
    @Test
    fun aLateListOfThePageOpenedAgainLeavesTheLaterOne() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val held = gateway.holdNext("cron.list")
        root.click("Settings")
        root.click("Alarms")
        await { held.numberOfDependents > 0 }
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\"}", 5000) }
        root.click("Back")
        root.click("Alarms")
        root.waitForText("Morning brief")
        held.complete(null)
        assertFalse("${root.texts()}", waitFor { root.texts().none { it.startsWith("Morning brief") } })
    }

    /** The list left and opened again while its first load's cron.status is held, an automation added meanwhile: that older status, answered last, leaves the later one's next wake. */
    @Test
    fun aLateStatusOfThePageOpenedAgainLeavesTheLaterOne() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val held = gateway.holdNext("cron.status")
        root.click("Settings")
        root.click("Alarms")
        await { held.numberOfDependents > 0 }
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\",\"schedule\":{\"kind\":\"cron\",\"expr\":\"0 7 * * *\"}}", 5000) }
        root.click("Back")
        root.click("Alarms")
        fun wake(texts: List<String>) = texts.indexOf("Next Wake").takeIf { it >= 0 }?.let { texts.getOrNull(it + 1) }
        root.waitUntil { t -> wake(t) != null && wake(t) != "\u2014" }
        held.complete(null)
        // The held answer (no automation yet, no wake) went out before this one.
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.list", null, 5000) }
        idle()
        val texts = root.texts()
        assertTrue("$texts", wake(texts) != null && wake(texts) != "\u2014")
    }

    /** The list left and opened again while its first load is held: that load, refused after the later one listed, leaves no failure on the page. */
    @Test
    fun aLateRefusalOfThePageOpenedAgainLeavesTheLaterListWithoutIt() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\"}", 5000) }
        val held = gateway.holdNext("cron.list")
        root.click("Settings")
        root.click("Alarms")
        await { held.numberOfDependents > 0 }
        root.click("Back")
        root.click("Alarms")
        root.waitForText("Morning brief")
        held.completeExceptionally(IllegalStateException("scheduler is busy"))
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().any { it.contains("scheduler is busy") } })
    }

    /** The history of an opened automation that a dropped connection cut off loads again once the app has reconnected by itself. */
    @Test
    fun aHistoryCutOffByADroppedConnectionLoadsAgainOnTheReconnect() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\",\"schedule\":{\"kind\":\"cron\",\"expr\":\"0 7 * * *\"},\"payload\":{\"kind\":\"agentTurn\",\"text\":\"Brief me\",\"model\":\"m1\"}}", 5000)
        }
        root.click("Settings")
        root.click("Alarms")
        val held = gateway.holdNext("cron.runs")
        root.click("Morning brief, 0 7 * * *, Ready")
        await { held.numberOfDependents > 0 }
        gateway.dropConnections()
        await { !activity.viewModel.isGatewayConnected.value }
        await { activity.viewModel.isGatewayConnected.value }
        val texts = root.waitUntil { it.contains("No recent runs yet.") }
        assertTrue("$texts", texts.contains("No recent runs yet.") && texts.none { it.startsWith("closed") })
    }

    /** While an action on the opened automation is on its way (Working), its controls are off: a second Delete sent cron.remove again. */
    @Test
    fun theControlsAreOffWhileAnActionIsOnItsWay() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        openAutomation(root, repo)
        val remove = gateway.holdNext("cron.remove")
        root.click("Delete Automation")
        root.click("Delete")
        root.waitForText("Working")
        assertFalse(root.semantics().filter { it.text() == "Delete Automation" }.any { it.performClick() })
        remove.complete(null)
        val texts = root.waitUntil { t -> t.none { it.startsWith("Morning brief") } }
        assertTrue("$texts", texts.none { it.startsWith("Morning brief") || it.contains("no such job") })
    }

    /** An automation the gateway deleted leaves the page even when the list's reload after it is refused: its detail stayed open, Working off again. */
    @Test
    fun aDeletedAutomationLeavesThePageWhenTheReloadIsRefused() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        openAutomation(root, activity.viewModel.currentSession())
        gateway.refuseNext("cron.list", "UNAVAILABLE", "cron store busy")
        root.click("Delete Automation")
        root.click("Delete")
        val texts = root.waitUntil { t -> t.contains("UNAVAILABLE: cron store busy") }
        assertTrue("$texts", texts.contains("UNAVAILABLE: cron store busy") && texts.none { it.startsWith("Morning brief") })
    }

    /** An action of another automation that ends meanwhile leaves the opened one's Working: its controls came on again while its Disable was on its way. */
    @Test
    fun anotherAutomationsActionEndingLeavesTheOpenedOneWorking() = withGateway { gateway ->
        val (root, run, disable) = runMorningBriefThenDisableWeeklyCleanup(gateway)
        run.complete(null)
        await { (root.context as MainActivity).viewModel.currentSession().noticeEvents.value != null }
        assertFalse(root.semantics().filter { it.text() == "Delete Automation" }.any { it.performClick() })
        disable.complete(null)
    }

    /** An action of another automation that starts meanwhile leaves the opened one's Working: its Run Now came on again, a second cron.run. */
    @Test
    fun anotherAutomationsActionStartingLeavesTheOpenedOneWorking() = withGateway { gateway ->
        val (root, run, disable) = runMorningBriefThenDisableWeeklyCleanup(gateway)
        root.click("All Automations")
        root.waitForText("Morning brief")
        root.semantics().first { it.text().startsWith("Morning brief") }.performClick()
        root.waitUntil { "Run History" in it && "Morning brief" in it }
        assertFalse(root.semantics().filter { it.text() == "Run Now" }.any { it.performClick() })
        run.complete(null)
        disable.complete(null)
    }

    /** Morning brief's Run Now and then Weekly cleanup's Disable, both held, Weekly cleanup open. */
    private fun runMorningBriefThenDisableWeeklyCleanup(gateway: GatewayStandIn): Triple<AndroidOwner, java.util.concurrent.CompletableFuture<Void>, java.util.concurrent.CompletableFuture<Void>> {
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\"}", 5000)
            repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Weekly cleanup\"}", 5000)
        }
        root.click("Settings")
        root.click("Alarms")
        root.waitForText("Weekly cleanup")
        root.semantics().first { it.text().startsWith("Morning brief") }.performClick()
        val run = gateway.holdNext("cron.run")
        root.click("Run Now")
        root.click("All Automations")
        root.waitForText("Weekly cleanup")
        root.semantics().first { it.text().startsWith("Weekly cleanup") }.performClick()
        val disable = gateway.holdNext("cron.update")
        root.click("Disable")
        root.waitForText("Working")
        return Triple(root, run, disable)
    }

    /** A message edited and saved leaves the payload's command as the gateway had it: its argv and working folder stay. */
    @Test
    fun anEditedMessageKeepsThePayloadsCommand() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val id = runBlocking(Dispatchers.Default) {
            (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Nightly backup\",\"payload\":{\"kind\":\"command\"," +
                "\"text\":\"Back up the notes\",\"commandArgv\":[\"backup\",\"--full\"],\"commandCwd\":\"/srv/notes\"}}", 5000)) as JsonObject).jsonText("id")!!
        }
        root.click("Settings")
        root.click("Alarms")
        root.waitForText("Nightly backup")
        root.semantics().first { it.text().startsWith("Nightly backup") }.performClick()
        root.waitForText("Run History")
        val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) && it.text() == "Back up the notes" }
        @Suppress("UNCHECKED_CAST")
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("Back up every note")
        idle()
        root.click("Save Changes")
        root.waitForText("Automation updated.")
        val payload = runBlocking(Dispatchers.Default) {
            (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.get", "{\"id\":\"$id\"}", 5000)) as JsonObject)["payload"] as JsonObject
        }
        assertEquals("Back up every note", payload.jsonText("text"))
        assertEquals("[\"backup\",\"--full\"]", payload["commandArgv"].toString())
        assertEquals("/srv/notes", payload.jsonText("commandCwd"))
    }

    /** An automation the gateway gives an empty name is listed under its id, as one given no name. */
    @Test
    fun anAutomationWithAnEmptyNameIsListedUnderItsId() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val id = runBlocking(Dispatchers.Default) {
            (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"\"}", 5000)) as JsonObject).jsonText("id")!!
        }
        root.click("Settings")
        root.click("Alarms")
        val texts = root.waitUntil { t -> t.any { it.startsWith("$id,") } }
        assertTrue("$texts", texts.any { it.startsWith("$id,") })
    }

    /** A one-shot or interval automation the gateway gives without its time or interval shows none in the editor, not "null" or "Every 0 s". */
    @Test
    fun aScheduleWithoutItsTimeShowsNoneInTheEditor() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        for (kind in listOf("at", "every")) {
            runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"$kind job\",\"schedule\":{\"kind\":\"$kind\"}}", 5000) }
        }
        root.click("Settings")
        root.click("Alarms")
        for (kind in listOf("at", "every")) {
            root.waitForText("$kind job")
            root.semantics().first { it.text().startsWith("$kind job,") }.performClick()
            val texts = root.waitUntil { t -> t.contains("Run History") }
            assertTrue("$texts", texts.contains("Run History") && "null" !in texts && texts.none { it.startsWith("Every ") })
            root.click("All Automations")
        }
    }

    /** A search typed with the full-width space a CJK keyboard types after it still finds the automation, as one with a space after it does. */
    @Test
    fun aSearchEndingInAFullWidthSpaceFindsTheAutomation() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\"}", 5000) }
        root.click("Settings")
        root.click("Alarms")
        root.waitForText("Morning brief")
        root.type("brief\u3000")
        assertTrue("${root.texts()}", root.texts().any { it.startsWith("Morning brief,") })
    }

    /** A search that matches no automation says so with the first commit's notice. */
    @Test
    fun aSearchMatchingNoAutomationSaysSo() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\"}", 5000) }
        root.click("Settings")
        root.click("Alarms")
        root.waitForText("Morning brief")
        root.type("tides")
        assertTrue("${root.texts()}", "No matching automations." in root.texts())
    }

    /** The system Back on an opened automation goes back to the list, as All Automations does; the next Back to the settings list. */
    @Test
    fun systemBackOnAnOpenedAutomationGoesBackToTheList() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        openAutomation(root, repo)
        activity.onBackPressed()
        idle()
        var texts = root.texts()
        assertTrue("$texts", texts.any { it.startsWith("Morning brief,") } && "Run History" !in texts && "Phone Capabilities" !in texts)
        activity.onBackPressed()
        idle()
        texts = root.texts()
        assertTrue("$texts", "Phone Capabilities" in texts && !activity.isFinishing)
    }

    /** The phone turns on an opened automation: the activity built again still shows that automation, not the list. */
    @Test
    fun anOpenedAutomationStaysOpenWhenThePhoneTurns() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value }
        openAutomation(controller.get().root(), controller.get().viewModel.currentSession())
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        val texts = controller.get().root().waitUntil { "Run History" in it }
        assertTrue("$texts", "Run History" in texts && "Search automations" !in texts)
    }

    /** The phone turns on an opened automation while the gateway is disconnected: its run history, asked for again, says it is not connected, not left loading. */
    @Test
    fun aHistoryAskedForWhileDisconnectedIsNotLeftLoading() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = controller.get().viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        openAutomation(controller.get().root(), vm.currentSession())
        controller.get().root().waitForText("No recent runs yet.")
        vm.disconnectGateway()
        await { !vm.isGatewayConnected.value }
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val texts = controller.get().root().waitUntil { "not connected" in it }
        assertTrue("$texts", "Run History" in texts && "not connected" in texts && "Loading recent runs…" !in texts)
    }

    /** The system builds the activity again in a new process, an automation that has not run yet opened: its history loads once the list has. */
    @Test
    fun anAutomationRestoredInANewProcessLoadsItsHistory() = withGateway { gateway ->
        val first = RuntimeEnvironment.getApplication() as NodeApp
        first.pairWith(gateway)
        first.prefs.setOnboardingCompleted(true)
        val before = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { shadowOf(first).peekNextStartedService() != null }
        val service = Robolectric.buildService(NodeForegroundService::class.java, shadowOf(first).nextStartedService).create().startCommand(0, 1)
        await { before.get().viewModel.isGatewayConnected.value }
        openAutomation(before.get().root(), before.get().viewModel.currentSession())
        before.get().root().waitForText("No recent runs yet.")
        val saved = Bundle()
        before.pause().stop().saveInstanceState(saved).destroy()
        service.destroy()
        first.appScope.cancel()
        gateway.dropConnections()

        val second = first.restart()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get().root()
        await { shadowOf(second).peekNextStartedService() != null }
        Robolectric.buildService(NodeForegroundService::class.java, shadowOf(second).nextStartedService).create().startCommand(0, 1)
        val texts = root.waitUntil { "No recent runs yet." in it }
        assertTrue("$texts", "Run History" in texts && "No recent runs yet." in texts)
    }

    /** The phone turns with the disabled automations listed: the activity built again lists them still, not all of them. */
    @Test
    fun theFilterPickedStaysWhenThePhoneTurns() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value }
        val repo = controller.get().viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Morning brief\"}", 5000)
            repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"Weekly cleanup\",\"enabled\":false}", 5000)
        }
        controller.get().root().click("Settings")
        controller.get().root().click("Alarms")
        controller.get().root().waitForText("Weekly cleanup")
        controller.get().root().click("Disabled")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val texts = controller.get().root().waitUntil { t -> t.any { it.startsWith("Weekly cleanup") } }
        assertTrue("$texts", texts.any { it.startsWith("Weekly cleanup") } && texts.none { it.startsWith("Morning brief") })
    }

    /** A load of the first gateway's automations that a switch to another gateway ends leaves no failure of it on the page. */
    @Test
    fun aLoadOfTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            // The page's load of A is on its way when the switch to B (B's hello held) ends A's connection.
            a.holdNext("cron.list")
            root.click("Settings")
            root.click("Alarms")
            await { repo.views.isCronLoading.value }
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            val held = root.waitUntil { it.contains("Connect the gateway to load automations.") && !repo.views.isCronLoading.value }
            assertTrue("$held", held.contains("Connect the gateway to load automations.") && "closed by client" !in held)
            hello.complete(null)
        }
    }

    /** A refusal of the first gateway's automations does not show under another gateway switched to. */
    @Test
    fun aRefusalOfTheFirstGatewaysListShowsNotUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            a.refuseNext("cron.list", "UNAVAILABLE", "cron store busy")
            root.click("Settings")
            root.click("Alarms")
            root.waitForText("UNAVAILABLE: cron store busy")
            // While B's hello is on its way (as when B cannot be reached), A's refusal is not B's.
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            val held = root.waitUntil { it.contains("Connect the gateway to load automations.") }
            assertTrue("$held", "UNAVAILABLE: cron store busy" !in held)
            hello.complete(null)
        }
    }

    /** An action's notice on the first gateway does not show on the page of another gateway switched to. */
    @Test
    fun anActionsNoticeOfTheFirstGatewayShowsNotUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            openAutomation(root, repo)
            root.click("Disable")
            root.waitForText("Automation paused.")
            root.click("All Automations")
            activity.viewModel.connectTo(b)
            val shown = root.waitUntil { "Automation paused." !in it && activity.viewModel.isGatewayConnected.value == true && !repo.views.isCronLoading.value }
            assertTrue("$shown", "Automation paused." !in shown)
        }
    }

    /** An action answered on the first gateway whose reload of the list a switch to another gateway cuts off leaves its notice not on the next one's page. */
    @Test
    fun anActionsNoticeWhoseReloadTheSwitchCutsOffShowsNotUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            openAutomation(root, repo)
            // Disable is answered; the list's reload after it is on its way when the switch to B ends A's connection.
            val reload = a.holdNext("cron.list")
            root.click("Disable")
            await { reload.numberOfDependents > 0 }
            root.click("All Automations")
            val generation = repo.connectGeneration.value
            activity.viewModel.connectTo(b)
            val shown = root.waitUntil { repo.connectGeneration.value > generation && it.contains("No automations yet.") && repo.views.cronActionState.value == CronActionIdle }
            assertTrue("$shown", shown.contains("No automations yet.") && "Automation paused." !in shown)
        }
    }

    /** An action of the first gateway's that a switch to another gateway cuts off leaves no notice of it on the next one's page. */
    @Test
    fun anActionThatTheSwitchCutsOffLeavesNoNoticeUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            openAutomation(root, repo)
            a.holdNext("cron.update")
            root.click("Disable")
            await { repo.views.cronActionState.value is CronActionRunning }
            root.click("All Automations")
            // B's page is looked at once B's hello is in: A's list goes before its connection does, so an empty list shows for a moment.
            val generation = repo.connectGeneration.value
            activity.viewModel.connectTo(b)
            val shown = root.waitUntil { repo.connectGeneration.value > generation && it.contains("No automations yet.") && repo.views.cronActionState.value == CronActionIdle }
            assertTrue("$shown", shown.contains("No automations yet.") && shown.none { "closed" in it })
        }
    }
}

/** Adds the automation [name] (paused, if [paused]) on the gateway and opens it on the Alarms page. */
private fun openAutomation(root: AndroidOwner, repo: ChatRepository, name: String = "Morning brief", paused: Boolean = false) {
    val fields = if (paused) ",\"enabled\":false" else ""
    runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"$name\"$fields}", 5000) }
    root.click("Settings")
    root.click("Alarms")
    root.waitForText(name)
    root.semantics().first { it.text().startsWith(name) }.performClick()
    root.waitForText("Run History")
}
