/*
 * Drives GatewaySession against an in-memory socket that records every frame the session sends and
 * lets each test play the gateway by calling the session's listener directly. The connected helper
 * does the handshake first: the connect request must be answered before request calls are made.
 * The tests then check that replies are matched to requests by id in any order and that events
 * reach the callback until close. They also cover error replies, closing, a timeout, a network
 * failure during connect and a refused connect, and what the session allows after each.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class GatewaySessionTest {
    /** Records sent frames; the test plays the gateway through [listener]. */
    private class FakeSocket : WebSocket.Factory, WebSocket {
        /**
         * Set by newWebSocket; reply and the tests' direct onMessage, onClosed and onFailure calls
         * all go through it, so it must be set before any of them.
         */
        lateinit var listener: WebSocketListener
        /**
         * Each text frame the session sends, parsed; every access is under synchronized(sent)
         * because the session may send from a thread other than the one reading.
         */
        val sent = mutableListOf<JsonObject>()
        override fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket {
            this.listener = listener
            // The listener gets onOpen with a 101 response before newWebSocket even returns, so
            // the socket counts as open at once.
            listener.onOpen(this, Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1).code(101).message("").build())
            return this
        }
        /**
         * Always reports the frame as queued; the parse throws if the session ever sends text that
         * is not a JSON object.
         */
        override fun send(text: String): Boolean { synchronized(sent) { sent += Json.parseToJsonElement(text).jsonObject }; return true }
        override fun send(bytes: ByteString) = false
        override fun close(code: Int, reason: String?) = true
        override fun cancel() {}
        override fun queueSize() = 0L
        override fun request(): Request = Request.Builder().url("http://127.0.0.1/").build()
        /**
         * Splices body in as raw JSON members, so reply("7", "\"ok\":true") delivers
         * {"type":"res","id":"7","ok":true}.
         */
        fun reply(id: String, body: String) = listener.onMessage(this, "{\"type\":\"res\",\"id\":\"$id\",$body}")
        /**
         * Spins with yield until n frames are recorded, then returns a copy; yield lets other
         * coroutines on the same thread run, such as a connect started with async in a plain
         * runBlocking.
         */
        suspend fun awaitSent(n: Int): List<JsonObject> {
            while (synchronized(sent) { sent.size } < n) yield()
            return synchronized(sent) { sent.toList() }
        }
    }

    /**
     * Reads the request id that a reply must echo to reach its caller; throws if the frame has
     * none.
     */
    private fun idOf(frame: JsonObject) = frame["id"]!!.jsonPrimitive.content

    /**
     * Starts connect in its own coroutine because it suspends until the hello is answered, then
     * checks the first frame is a connect req carrying the given role and answers it with payload
     * {"server":"gw"}, which connect must return.
     */
    private suspend fun connected(fake: FakeSocket, events: MutableList<GatewayEvent>, scope: CoroutineScope): GatewaySession {
        val session = GatewaySession(scope, fake, { events += it })
        val hello = scope.async { session.connect("ws://127.0.0.1:1", JsonObject(mapOf("role" to JsonPrimitive("node"))), 5000) }
        val connect = fake.awaitSent(1)[0]
        assertEquals("req", connect["type"]!!.jsonPrimitive.content)
        assertEquals("connect", connect["method"]!!.jsonPrimitive.content)
        assertEquals("node", connect["params"]!!.jsonObject["role"]!!.jsonPrimitive.content)
        fake.reply(idOf(connect), "\"ok\":true,\"payload\":{\"server\":\"gw\"}")
        assertEquals("gw", hello.await()["server"]!!.jsonPrimitive.content)
        return session
    }

    @Test
    fun repliesReachTheirRequestsByIdAndEventsPassThrough() = runBlocking(Dispatchers.Default) {
        val fake = FakeSocket()
        val events = mutableListOf<GatewayEvent>()
        val session = connected(fake, events, this)
        assertTrue(session.isConnected())
        val first = async { session.request("chat.send", "{\"message\":\"a\"}", 5000) }
        val second = async { session.request("health", null, 5000) }
        // Three frames are the connect plus both requests; their order is not relied on, hence the
        // lookup by method.
        val frames = fake.awaitSent(3).drop(1)
        val byMethod = frames.associateBy { it["method"]!!.jsonPrimitive.content }
        // A null params leaves the key out of the frame entirely.
        assertFalse(byMethod.getValue("health").containsKey("params"))
        // Replies arrive in the reverse order of the requests.
        fake.reply(idOf(byMethod.getValue("health")), "\"ok\":true")
        fake.reply(idOf(byMethod.getValue("chat.send")), "\"ok\":true,\"payload\":{\"runId\":\"r1\"}")
        // The reply's payload comes back as its JSON text.
        assertEquals("{\"runId\":\"r1\"}", first.await())
        // An ok reply without a payload yields the empty string.
        assertEquals("", second.await())
        fake.listener.onMessage(fake, "{\"type\":\"event\",\"event\":\"chat\",\"payload\":{\"sessionKey\":\"main\",\"state\":\"delta\"}}")
        assertEquals("chat", events.single().event)
        assertEquals("main", events.single().sessionKey)
        session.close()
        // OkHttp still hands on what it reads until the gateway answers the close: a late delta after Disconnect reaches no
        // one (else it would make the run the disconnect ended as failed stream again, "Responding…" for good).
        fake.listener.onMessage(fake, "{\"type\":\"event\",\"event\":\"chat\",\"payload\":{\"sessionKey\":\"main\",\"state\":\"delta\"}}")
        // Still one event: the delta read after close was dropped.
        assertEquals(1, events.size)
    }

    @Test
    fun anEventReadRightAfterTheHelloIsAnsweredAtOnce() = runBlocking {
        // The connect's coroutine runs on this thread, which stays busy below: the hello and the event after it are read meanwhile.
        val fake = FakeSocket()
        val answer = java.util.concurrent.CompletableFuture<Result<String>>()
        lateinit var session: GatewaySession
        // The session is lateinit because its own event callback uses it; each event starts a
        // node.invoke.result request on another dispatcher and stores its outcome in answer.
        session = GatewaySession(this, fake, { launch(Dispatchers.Default) { answer.complete(runCatching { session.request("node.invoke.result", "{}", 5000) }) } })
        val hello = async { session.connect("ws://127.0.0.1:1", JsonObject(emptyMap()), 5000) }
        fake.reply(idOf(fake.awaitSent(1)[0]), "\"ok\":true,\"payload\":{}")
        fake.listener.onMessage(fake, "{\"type\":\"event\",\"event\":\"node.invoke.request\",\"payload\":{\"id\":\"i-1\"}}")
        // Waits until that request's frame is sent or the answer is done, whichever comes first;
        // with no reply given yet, the answer must still be open.
        while (!answer.isDone && synchronized(fake.sent) { fake.sent.size } < 2) Thread.sleep(5)
        assertFalse("${answer.getNow(null)}", answer.isDone)
        // Frame 1 is the node.invoke.result request; its ok reply without a payload completes it
        // with the empty string.
        fake.reply(idOf(fake.sent[1]), "\"ok\":true")
        assertEquals("", answer.get().getOrThrow())
        hello.await()
        session.close()
    }

    @Test
    fun failedRepliesAndClosingMapToErrors() = runBlocking(Dispatchers.Default) {
        val fake = FakeSocket()
        val session = connected(fake, mutableListOf(), this)
        // Three concurrent requests: one gets a full error reply, one a bare failure, and one
        // stays unanswered until the socket closes.
        val refused = async { runCatching { session.request("cron.update", "{}", 5000) } }
        val bare = async { runCatching { session.request("cron.run", "{}", 5000) } }
        val open = async { runCatching { session.request("chat.history", "{}", 5000) } }
        val frames = fake.awaitSent(4).drop(1).associateBy { it["method"]!!.jsonPrimitive.content }
        fake.reply(idOf(frames.getValue("cron.update")),
            "\"ok\":false,\"error\":{\"code\":\"CRON_JOB_CHANGED\",\"message\":\"changed\",\"details\":{\"code\":\"X\"},\"retryable\":false}")
        // A failed reply with no error object falls back to code UNAVAILABLE and message request
        // failed, as checked below.
        fake.reply(idOf(frames.getValue("cron.run")), "\"ok\":false")
        val error = (refused.await().exceptionOrNull() as GatewayRequestException).error
        assertEquals("CRON_JOB_CHANGED", error.code)
        assertEquals("changed", error.message)
        assertEquals("X", error.details!!.jsonObject["code"]!!.jsonPrimitive.content)
        assertEquals(false, error.retryable)
        val fallback = (bare.await().exceptionOrNull() as GatewayRequestException).error
        assertEquals("UNAVAILABLE" to "request failed", fallback.code to fallback.message)
        // Closing fails the request still waiting, and later calls, as closed.
        fake.listener.onClosed(fake, 1001, "going away")
        assertTrue(open.await().exceptionOrNull() is GatewayClosedException)
        assertFalse(session.isConnected())
        // After close, post hands on nothing and returns false.
        assertFalse(session.post {})
        try {
            session.request("health", null, 5000)
            fail()
        } catch (expected: GatewayClosedException) {
        }
    }

    @Test
    fun aRequestTheGatewayNeverAnswersTimesOutAndTheSessionStaysUsable() = runBlocking(Dispatchers.Default) {
        val fake = FakeSocket()
        val session = connected(fake, mutableListOf(), this)
        // With a 200 ms wait and no reply, request throws GatewayRequestException with code
        // TIMEOUT rather than a closed error.
        val silent = runCatching { session.request("health", null, 200) }.exceptionOrNull() as GatewayRequestException
        assertEquals("TIMEOUT", silent.error.code)
        // The reply that comes after the wait reaches no one; the session still answers the next request.
        fake.reply(idOf(fake.awaitSent(2)[1]), "\"ok\":true,\"payload\":{\"late\":true}")
        val next = async { session.request("health", null, 5000) }
        // Frame 2 is the new request; its reply must reach it even though an earlier id was
        // answered late.
        fake.reply(idOf(fake.awaitSent(3)[2]), "\"ok\":true,\"payload\":{\"late\":false}")
        assertEquals("{\"late\":false}", next.await())
        assertTrue(session.isConnected())
        session.close()
    }

    @Test
    fun aConnectCutOffByANetworkErrorAfterTheSocketOpenedIsTriedAgain() = runBlocking(Dispatchers.Default) {
        val fake = FakeSocket()
        val session = GatewaySession(this, fake, {})
        val attempt = async { runCatching { session.connect("ws://127.0.0.1:1", JsonObject(emptyMap()), 5000) } }
        fake.awaitSent(1)
        // The connect frame is already out when the socket fails with a reset, so the failure
        // comes during the hello rather than before the socket opened.
        fake.listener.onFailure(fake, java.net.SocketException("Connection reset"), null)
        // As a reset before the socket opened: the reconnect tries the gateway again.
        assertTrue(isRetryableConnectFailure(attempt.await().exceptionOrNull() as GatewayClosedException))
    }

    @Test
    fun refusedConnectCarriesPairingDetailsAndClosesTheSession() = runBlocking(Dispatchers.Default) {
        val fake = FakeSocket()
        val session = GatewaySession(this, fake, {})
        val attempt = async { runCatching { session.connect("ws://127.0.0.1:1", JsonObject(emptyMap()), 5000) } }
        val connect = fake.awaitSent(1)[0]
        // A refused hello whose details carry the pairing code and the request id.
        fake.reply(idOf(connect),
            "\"ok\":false,\"error\":{\"code\":\"NOT_PAIRED\",\"message\":\"pairing required\",\"details\":{\"code\":\"PAIRING_REQUIRED\",\"requestId\":\"r-7\"}}")
        val details = (attempt.await().exceptionOrNull() as GatewayRequestException).error.details!!.jsonObject
        assertEquals("PAIRING_REQUIRED", details["code"]!!.jsonPrimitive.content)
        assertEquals("r-7", details["requestId"]!!.jsonPrimitive.content)
        // A refused connect leaves the session closed: it reports not connected and later requests
        // fail as closed instead of being sent.
        assertFalse(session.isConnected())
        assertTrue(runCatching { session.request("health", null, 5000) }.exceptionOrNull() is GatewayClosedException)
    }
}
