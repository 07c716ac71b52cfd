package unnamed

import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.Boolean
import kotlin.Long
import kotlin.String
import kotlin.Unit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The error object of a failed gateway reply: `{code, message, details?, retryable?, retryAfterMs?}`. */
class GatewayProtocolError @JvmOverloads constructor(
    @JvmField val code: String,
    @JvmField val message: String,
    @JvmField val details: JsonElement? = null,
    @JvmField val retryable: Boolean? = null,
    @JvmField val retryAfterMs: Long? = null,
) {
    /**
     * Deserialization constructor: mask bits 1 code and 2 message (both required), 4 details,
     * 8 retryable, 16 retryAfterMs; an absent optional field is null.
     */
    constructor(mask: Int, code: String?, message: String?, details: JsonElement?, retryable: Boolean?, retryAfterMs: Long?) : this(
        if (mask and 3 == 3) code!! else throw MissingFieldException(
            listOfNotNull("code".takeIf { mask and 1 == 0 }, "message".takeIf { mask and 2 == 0 }),
            "ai.openclaw.app.gateway.GatewayProtocolError",
        ),
        message!!,
        details.takeIf { mask and 4 != 0 },
        retryable.takeIf { mask and 8 != 0 },
        retryAfterMs.takeIf { mask and 16 != 0 },
    )

    companion object {
        /** Reads an `error` object; a missing code or message becomes "UNAVAILABLE" / "request failed", an empty message as a missing one. */
        fun fromJson(element: JsonElement?): GatewayProtocolError? {
            val obj = element as? JsonObject ?: return null
            return GatewayProtocolError(
                stringOrNull(obj, "code") ?: "UNAVAILABLE",
                stringOrNull(obj, "message")?.ifEmpty { null } ?: "request failed",
                obj["details"]?.takeUnless { it is JsonNull },
                (obj["retryable"] as? JsonPrimitive)?.booleanOrNull,
                (obj["retryAfterMs"] as? JsonPrimitive)?.longOrNull,
            )
        }
    }
}

/** One reply frame `{type:"res", id, ok, payload | error}`; the payload is kept as JSON text. */
class GatewayResponse(
    @JvmField val id: String,
    @JvmField val ok: Boolean,
    @JvmField val body: String?,
    @JvmField val error: GatewayProtocolError?,
)

/** A reply with ok=false; a reply without an error object reads as UNAVAILABLE "request failed". */
class GatewayRequestException(val response: GatewayResponse) :
    IOException(response.error?.let { it.code + ": " + it.message } ?: "request failed") {
    val error: GatewayProtocolError
        get() = response.error ?: GatewayProtocolError("UNAVAILABLE", "request failed")
}

/** The socket is not open, or it closed before the reply came. */
class GatewayClosedException(message: String) : IOException(message)

/** A server-sent event frame `{type:"event", event, payload?}`; sessionKey is read from the payload. */
class GatewayEvent(
    @JvmField val event: String,
    @JvmField val payloadJson: String?,
    @JvmField val sessionKey: String?,
)

/**
 * One WebSocket connection to the gateway ([sockets] is the OkHttpClient). Every request frame
 * carries a fresh id and waits for the reply frame with that id; the first request is always
 * `connect`, whose reply payload is the hello. Events go to [onEvent] in arrival order; when the socket closes, every
 * waiting request fails with [GatewayClosedException] and [onClosed] is told why. A frame the socket still delivers after
 * the session closed (OkHttp reads on until the gateway answers a close) reaches no one.
 */
class GatewaySession(
    private val scope: CoroutineScope,
    private val sockets: WebSocket.Factory,
    private val onEvent: (GatewayEvent) -> Unit,
    private val onClosed: (String) -> Unit = {},
) {
    private val json = Json { ignoreUnknownKeys = true }
    private val pending = ConcurrentHashMap<String, CompletableDeferred<GatewayResponse>>()
    @Volatile private var socket: WebSocket? = null
    @Volatile private var open = false
    @Volatile private var closed = false

    /** Open state: the socket is up and the connect handshake succeeded. */
    @Volatile private var hello: JsonObject? = null

    fun isConnected(): Boolean = open && hello != null && !closed

    /**
     * Opens [url] (ws:// or wss://), sends `connect` with [connectParams] and returns the hello
     * payload. A refused connect (e.g. details.code PAIRING_REQUIRED) throws
     * [GatewayRequestException] and closes the socket.
     */
    suspend fun connect(url: String, connectParams: JsonObject, timeoutMs: Long): JsonObject {
        // A session closed before its connect began (replaced by a newer connect) opens no socket.
        if (closed) throw GatewayClosedException("closed by client")
        val opened = CompletableDeferred<Unit>()
        // An address no URL is made of (e.g. a port typed into the host) fails as an unreachable gateway does: the session closes.
        val request = try { okhttp3.Request.Builder().url(url).build() } catch (e: IllegalArgumentException) { close(); throw GatewayClosedException(e.message ?: url) }
        socket = sockets.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                open = true
                opened.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, text: String) = readFrame(text)

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                shutDown("closed ($code${if (reason.isEmpty()) "" else ": $reason"})")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
                shutDown("closed ($code)")

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                opened.completeExceptionally(GatewayClosedException(t.message ?: t.toString()).apply { initCause(t) })
                shutDown(t.message ?: t.toString(), t)
            }
        })
        withTimeoutOrNull(timeoutMs) { opened.await() } ?: run {
            close()
            throw GatewayClosedException("connect timed out")
        }
        val reply = try {
            // An unanswered connect is the app's own wait running out ("connect timed out"), not a refusal of the gateway's.
            withTimeoutOrNull(timeoutMs) { send("connect", connectParams.toString(), Long.MAX_VALUE) } ?: throw GatewayClosedException("connect timed out")
        } catch (e: IOException) {
            close()
            throw e
        }
        // A close read right after the hello, before this resumed, ends the connect as a close before the hello does (no drop, no hello).
        if (closed) throw GatewayClosedException("closed")
        val payload = reply.body?.let { json.parseToJsonElement(it) } as? JsonObject ?: JsonObject(emptyMap())
        hello = payload
        return payload
    }

    /** Sends [method] and returns the reply payload as JSON text ("" when the reply has none). */
    suspend fun request(method: String, paramsJson: String?, timeoutMs: Long): String {
        if (!isConnected()) throw GatewayClosedException("not connected")
        return send(method, paramsJson, timeoutMs).body ?: ""
    }

    /** Like [request], but the frame goes out only when [beforeSend] runs the write it is given (it may refuse by throwing). */
    suspend fun request(method: String, paramsJson: String?, timeoutMs: Long, beforeSend: (() -> Unit) -> Unit): String {
        if (!isConnected()) throw GatewayClosedException("not connected")
        return send(method, paramsJson, timeoutMs, beforeSend).body ?: ""
    }

    private suspend fun send(method: String, paramsJson: String?, timeoutMs: Long, beforeSend: ((() -> Unit) -> Unit)? = null): GatewayResponse {
        val ws = socket
        if (ws == null || closed) throw GatewayClosedException("not connected")
        val id = UUID.randomUUID().toString()
        val waiter = CompletableDeferred<GatewayResponse>()
        pending[id] = waiter
        try {
            val frame = buildString {
                append("{\"type\":\"req\",\"id\":").append(JsonPrimitive(id))
                append(",\"method\":").append(JsonPrimitive(method))
                if (paramsJson != null) append(",\"params\":").append(paramsJson)
                append('}')
            }
            val write = { if (!ws.send(frame)) throw GatewayClosedException("socket is closing") }
            if (beforeSend != null) beforeSend(write) else write()
            val response = withTimeoutOrNull(timeoutMs) { waiter.await() }
                ?: GatewayResponse(id, false, null, GatewayProtocolError("TIMEOUT", "$method timed out after ${timeoutMs}ms"))
            if (!response.ok) throw GatewayRequestException(response)
            return response
        } finally {
            pending.remove(id)
        }
    }

    /** Runs [block] on the session's scope; false once the session is closed. */
    fun post(block: () -> Unit): Boolean {
        if (closed) return false
        scope.launch { block() }
        return true
    }

    fun close() {
        socket?.close(1000, null)
        shutDown("closed by client")
    }

    private fun readFrame(text: String) {
        if (closed) return
        val frame = try {
            json.parseToJsonElement(text) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: return
        when (stringOrNull(frame, "type")) {
            "res" -> {
                val id = stringOrNull(frame, "id") ?: return
                val ok = (frame["ok"] as? JsonPrimitive)?.booleanOrNull == true
                val payload = frame["payload"]?.takeUnless { it is JsonNull }
                // The first reply is the connect's (no request goes before it): its hello counts from its frame on, so an event read
                // after it (a node.invoke.request) may be answered before the connect's coroutine resumes.
                if (ok && hello == null) hello = payload as? JsonObject ?: JsonObject(emptyMap())
                pending[id]?.complete(GatewayResponse(id, ok, payload?.toString(), GatewayProtocolError.fromJson(frame["error"])))
            }
            "event" -> {
                val name = stringOrNull(frame, "event") ?: return
                val payload = frame["payload"]?.takeUnless { it is JsonNull }
                // Under the lock shutDown takes: once close() is through, no event of this session is still on its way (a switch's markOffline stays).
                synchronized(this) { if (!closed) onEvent(GatewayEvent(name, payload?.toString(), (payload as? JsonObject)?.let { stringOrNull(it, "sessionKey") })) }
            }
        }
    }

    private fun shutDown(reason: String, cause: Throwable? = null) {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        open = false
        val waiting = ArrayList(pending.values)
        pending.clear()
        waiting.forEach { it.completeExceptionally(GatewayClosedException(reason).apply { initCause(cause) }) }
        onClosed(reason)
    }
}
