// Stand-in for the gateway server (a host program that cannot be had): a WebSocket server on 127.0.0.1 that answers request frames from a handler table and pushes events.
package unnamed

import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Answers `connect` with a hello naming the methods it serves and echoing the role and scopes
 * asked for, or, while [pairingRequestId] is set, refuses it with details.code PAIRING_REQUIRED.
 * Any other method goes to its handler (params in, payload out; a thrown exception becomes an
 * INVALID_REQUEST error); a method without a handler is refused as UNSUPPORTED_METHOD.
 */
class GatewayStandIn(
    private val handlers: Map<String, (JsonObject?) -> JsonElement?>,
    @Volatile var pairingRequestId: String? = null,
) : Closeable {
    private val server = ServerSocket(0, 16, InetAddress.getLoopbackAddress())
    private val clients = CopyOnWriteArrayList<OutputStream>()

    /** Every request frame received, in order. */
    val requests = CopyOnWriteArrayList<JsonObject>()

    val url: String get() = "ws://127.0.0.1:${server.localPort}"

    init {
        thread(isDaemon = true, name = "gateway-stand-in") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    /** Pushes `{type:"event", event, payload}` to every open connection. */
    fun sendEvent(event: String, payload: JsonElement?) {
        val frame = buildJsonObject {
            put("type", "event")
            put("event", event)
            put("payload", payload ?: JsonNull)
        }.toString()
        clients.forEach { out -> runCatching { writeFrame(out, 1, frame.toByteArray()) } }
    }

    override fun close() {
        server.close()
    }

    private fun serve(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream())
        val out = socket.getOutputStream()
        val key = readUpgrade(input) ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        clients += out
        try {
            while (true) {
                val first = input.readUnsignedByte()
                val second = input.readUnsignedByte()
                var length = (second and 0x7f).toLong()
                if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
                val mask = ByteArray(4).also { if (second and 0x80 != 0) input.readFully(it) }
                val data = ByteArray(length.toInt()).also { input.readFully(it) }
                if (second and 0x80 != 0) for (i in data.indices) data[i] = (data[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (first and 0x0f) {
                    1 -> answer(out, String(data))
                    8 -> { writeFrame(out, 8, data); return }
                    9 -> writeFrame(out, 10, data)
                }
            }
        } catch (e: IOException) {
            // The client went away.
        } finally {
            clients -= out
        }
    }

    private fun readUpgrade(input: DataInputStream): String? {
        var key: String? = null
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) {
                val text = line.toString().trim()
                if (text.isEmpty()) return key
                if (text.lowercase().startsWith("sec-websocket-key:")) key = text.substringAfter(':').trim()
                line.setLength(0)
            } else {
                line.append(c.toChar())
            }
        }
    }

    private fun answer(out: OutputStream, text: String) {
        val frame = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: return
        if ((frame["type"] as? JsonPrimitive)?.content != "req") return
        requests += frame
        val id = (frame["id"] as? JsonPrimitive)?.content ?: return
        val method = (frame["method"] as? JsonPrimitive)?.content ?: ""
        val params = frame["params"] as? JsonObject
        val reply = buildJsonObject {
            put("type", "res")
            put("id", id)
            val pairing = pairingRequestId
            val handler = handlers[method]
            when {
                method == "connect" && pairing != null -> refuse("NOT_PAIRED", "pairing required", buildJsonObject {
                    put("code", "PAIRING_REQUIRED")
                    put("requestId", pairing)
                })
                method == "connect" -> {
                    put("ok", true)
                    put("payload", buildJsonObject {
                        put("type", "hello")
                        put("methods", JsonArray(handlers.keys.map { JsonPrimitive(it) }))
                        put("auth", buildJsonObject {
                            put("role", params?.get("role") ?: JsonNull)
                            put("scopes", params?.get("scopes") ?: JsonArray(emptyList()))
                        })
                    })
                }
                handler == null -> refuse("UNSUPPORTED_METHOD", "unknown method: $method", null)
                else -> try {
                    val payload = handler(params)
                    put("ok", true)
                    if (payload != null) put("payload", payload)
                } catch (e: Exception) {
                    refuse("INVALID_REQUEST", e.message ?: "invalid request", null)
                }
            }
        }
        synchronized(out) { writeFrame(out, 1, reply.toString().toByteArray()) }
    }

    private fun kotlinx.serialization.json.JsonObjectBuilder.refuse(code: String, message: String, details: JsonObject?) {
        put("ok", false)
        put("error", buildJsonObject {
            put("code", code)
            put("message", message)
            if (details != null) put("details", details)
        })
    }

    private fun writeFrame(out: OutputStream, opcode: Int, data: ByteArray) = synchronized(out) {
        out.write(0x80 or opcode)
        when {
            data.size < 126 -> out.write(data.size)
            data.size < 65536 -> { out.write(126); out.write(data.size shr 8); out.write(data.size and 0xff) }
            else -> { out.write(127); for (shift in 56 downTo 0 step 8) out.write(((data.size.toLong() shr shift) and 0xff).toInt()) }
        }
        out.write(data)
        out.flush()
    }
}
