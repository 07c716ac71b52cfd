package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.gateway.GatewayStandIn

/** The app's gateway client against the gateway stand-in on 127.0.0.1: pairing, then a streamed chat reply. */
class GatewayChatStreamTest {
    @Test
    fun pairsThenSendsChatAndReceivesTheStreamedReply() = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn(null)
        val url = gateway.start(0)
        val http = OkHttpClient()
        val params = JsonObject(mapOf("role" to JsonPrimitive("operator"),
            "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-1")))))
        try {
            val refused = runCatching { GatewaySession(this, http, {}).connect(url, params, 5000) }
            val details = (refused.exceptionOrNull() as GatewayRequestException).error.details!!.jsonObject
            assertEquals("PAIRING_REQUIRED", details["code"]!!.jsonPrimitive.content)
            assertTrue(gateway.approve(details["requestId"]!!.jsonPrimitive.content))

            val deltas = StringBuilder()
            val final = CompletableDeferred<JsonObject>()
            val session = GatewaySession(this, http, { event ->
                val payload = Json.parseToJsonElement(event.payloadJson!!).jsonObject
                when (payload["state"]?.jsonPrimitive?.content) {
                    "delta" -> synchronized(deltas) { deltas.append(payload["deltaText"]!!.jsonPrimitive.content) }
                    "final" -> final.complete(payload)
                }
            })
            session.connect(url, params, 5000)
            val sent = Json.parseToJsonElement(session.request("chat.send",
                "{\"sessionKey\":\"main\",\"message\":\"hello\",\"idempotencyKey\":\"k1\"}", 5000)).jsonObject
            assertEquals("k1", sent["runId"]!!.jsonPrimitive.content)
            val done = withTimeout(5000) { final.await() }
            val text = done["message"]!!.jsonObject["content"].toString()
            assertTrue(text, text.contains("You said: hello"))
            assertEquals("You said: hello (turn 1 in main)", synchronized(deltas) { deltas.toString() })
            session.close()
        } finally {
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
