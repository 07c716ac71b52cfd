package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/** Job 8 (automations): "run now" and "delete" of CronAutomationContinuation through the repository to the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class CronAutomationTest {
    @Test
    fun runNowIsFollowedUntilItShowsThenDeleteRemovesTheJob() = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val http = OkHttpClient()
        val repo = ChatRepository(RuntimeEnvironment.getApplication(), this, http)
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok")))))
        try {
            repo.connect(endpoint, params, 5000)
            val scope = repo.currentScope()
            val added = repo.json.parseToJsonElement(repo.sendRequest(scope, "cron.add", "{\"name\":\"daily\"}", 5000)) as JsonObject
            val id = added.jsonText("id")!!

            val ran = CronAutomationContinuation(repo, null, 1).invoke(scope, id)
            assertEquals("Automation run queued.", ran.message.key)
            assertEquals(ResultLevel.Success, ran.level)
            assertTrue(ran.refresh)
            assertFalse(ran.removed)
            // The follow finds the run in cron.runs, lets the job go and reloads the list with its last run.
            withTimeout(5000) {
                while (synchronized(repo.queuedRuns.lock) { repo.queuedRuns.runs.isNotEmpty() } ||
                    repo.views.cronJobs.value.none { it.jsonText("lastRunStatus") == "ok" }) delay(20)
            }

            val deleted = CronAutomationContinuation(repo, null, 0).invoke(scope, id)
            assertEquals("Automation deleted.", deleted.message.key)
            assertTrue(deleted.removed)
            assertEquals("{\"jobs\":[]}", repo.sendRequest(scope, "cron.list", null, 5000))
        } finally {
            repo.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
