package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** The automation actions' refusals: a stale edit (CRON_JOB_CHANGED), a second run while one is queued, and the gateway's own refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class AutomationRulesTest {
    private fun <T> withGateway(block: suspend (NodeViewModel, ChatRepository, GatewayStandIn) -> T): T {
        val vm = NodeViewModel(RuntimeEnvironment.getApplication() as NodeApp, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = localEndpoint(port)
        val params = operatorParams("tok")
        try {
            // The finally block disconnects and shuts the gateway down even when connect fails
            // within its 5000 ms or the block throws.
            return runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, params, 5000)
                block(vm, repo, gateway)
            }
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /**
     * The !! makes a test fail at once if the cron.get answer does not parse as a job detail.
     */
    private suspend fun ChatRepository.job(id: String): GatewayCronJobDetail =
        CronRequests.parseDetail(json.parseToJsonElement(sendRequest(currentScope(), "cron.get", "{\"id\":\"$id\"}", 5000)) as JsonObject)!!

    @Test
    fun anEditOfAnOlderVersionIsRefusedWithAWarningAndNotSaved() = withGateway { _, repo, _ ->
        val id = (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"daily\"}", 5000)) as JsonObject).jsonText("id")!!
        repo.sendRequest(repo.currentScope(), "cron.update", "{\"id\":\"$id\",\"patch\":{\"description\":\"v2\"}}", 5000)
        val opened = repo.job(id)
        // Another client saves in between: the opened version is no longer the gateway's.
        repo.sendRequest(repo.currentScope(), "cron.update", "{\"id\":\"$id\",\"patch\":{\"description\":\"v3\"}}", 5000)

        // The edit is built from the opened copy, which is now older than the gateway's.
        val edit = CronSchedules.toSchedule(opened).with(2, "renamed")
        val result = CronEditCoroutine(repo, opened, edit).invoke(repo.currentScope(), id)
        assertEquals("This automation changed on the gateway. Review the latest version before saving again.", result.message.key)
        assertEquals(ResultLevel.Warning, result.level)
        assertFalse(result.refresh)
        // The name is still the one the job was created with, so the refused edit wrote nothing.
        assertEquals("daily", repo.job(id).name)
    }

    @Test
    fun runNowWhileARunIsQueuedSendsNothingAndSaysSo() = withGateway { vm, repo, _ ->
        val id = (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"daily\"}", 5000)) as JsonObject).jsonText("id")!!
        // Registers run-1 as queued for this job, with an empty callback, so the runner finds a
        // queued run that the gateway never started.
        repo.queuedRuns.track(id, "run-1") {}

        AutomationActionRunner(vm, repo.job(id), 0).invoke()
        val notice = repo.noticeEvents.value!!
        assertEquals("This automation already has a queued run.", notice.message.key)
        assertEquals(ResultLevel.Warning, notice.level)
        // An empty entries list shows that no run reached the gateway.
        assertEquals("{\"entries\":[]}", repo.sendRequest(repo.currentScope(), "cron.runs", "{\"id\":\"$id\"}", 5000))
    }

    @Test
    fun runNowOnAnAutomationAnotherClientDeletedShowsTheGatewaysRefusal() = withGateway { vm, repo, _ ->
        val id = (repo.json.parseToJsonElement(repo.sendRequest(repo.currentScope(), "cron.add", "{\"name\":\"daily\"}", 5000)) as JsonObject).jsonText("id")!!
        val opened = repo.job(id)
        repo.sendRequest(repo.currentScope(), "cron.remove", "{\"id\":\"$id\"}", 5000)

        // The runner acts on the copy read before cron.remove, so the gateway no longer has that
        // job.
        AutomationActionRunner(vm, opened, 0).invoke()
        // The run's answer comes on the repository's scope: the page's notice then carries the gateway's words, as an error.
        val notice = withTimeout(30_000) { while (repo.noticeEvents.value == null) delay(20); repo.noticeEvents.value!! }
        assertEquals("NOT_FOUND: no such job: $id", notice.message.key)
        assertEquals(ResultLevel.Error, notice.level)
    }
}
