package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/** The chat screen's send (chat.send) and abort (chat.abort) through the repository, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatAbortTest {
    @Test
    fun abortStopsTheRunInItsOwnSession() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        runBlocking(Dispatchers.Default) {
            val gateway = GatewayStandIn(null)
            val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
            val http = OkHttpClient()
            val repo = ChatRepository(RuntimeEnvironment.getApplication(), scope, http)
            val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
            val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-a")))))
            try {
                val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
                gateway.approve(((refused.error.details as JsonObject)["requestId"] as JsonPrimitive).content)
                repo.connect(endpoint, params, 5000)
                // A long reply streams word by word; the send goes to session "side".
                repo.sendMessage((1..60).joinToString(" ") { "word$it" }, "side")
                val runId = repo.views.activeRunId.value
                assertNotNull(runId)
                withTimeout(5000) { repo.chatRuns.first { it[runId]?.state == "delta" } }
                // The user moved back to main meanwhile: the abort still names the run's own session.
                repo.sessionKey.value = "main"
                repo.abortRun(runId!!)
                withTimeout(5000) { repo.chatRuns.first { it[runId]?.state == "aborted" } }
                delay(300)
                assertEquals("aborted", repo.chatRuns.value[runId]!!.state)
            } finally {
                repo.disconnect()
                gateway.shutdown()
                http.dispatcher.executorService.shutdown()
                scope.cancel()
            }
        }
    }
}
