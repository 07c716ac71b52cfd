package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The watch link's wire messages (protocol version 1): a request from the watch, the phone's
 * response to it, and the events the phone pushes. The "kind" field names which one it is.
 */
@Serializable
sealed class WearEnvelope {
    abstract val version: Int
}

/** A watch request: [method] with its [params]; [id] comes back in the response. */
@Serializable
@SerialName("request")
data class ChatEnvelope(
    override val version: Int = 1,
    val id: String,
    val method: RpcMethod,
    val params: JsonObject? = null,
    val sessionId: String? = null,
    val sentAtMs: Long = 0L,
) : WearEnvelope()

/** The phone's answer to one request: a payload when [ok], else an [error]. */
@Serializable
@SerialName("response")
data class WireMessage(
    override val version: Int = 1,
    val id: String,
    val ok: Boolean,
    val payload: JsonElement? = null,
    val error: ErrorPayload? = null,
    val sessionId: String? = null,
    val generation: Long? = null,
) : WearEnvelope()

/** An event the phone pushes (chat, connection, resync, talk), numbered by [seq] within [sessionId]. */
@Serializable
@SerialName("event")
data class EventEnvelope(
    override val version: Int = 1,
    val sessionId: String,
    val seq: Long,
    @Serializable(with = SessionEventTypeSerializer::class) val type: SessionEventType,
    val payload: JsonElement? = null,
) : WearEnvelope()

@Serializable
data class ErrorPayload(val code: String, val message: String)

/** SessionEventType's own serializer (serial names chat, connection, resync, talk). */
object SessionEventTypeSerializer : KSerializer<SessionEventType> {
    @Suppress("UNCHECKED_CAST")
    private val inner: KSerializer<SessionEventType>
        get() = SessionEventType.Companion.serializer() as KSerializer<SessionEventType>

    override val descriptor get() = inner.descriptor

    override fun serialize(encoder: Encoder, value: SessionEventType) = inner.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): SessionEventType = inner.deserialize(decoder)
}

/** The 14 methods the watch may call, under their wire names. */
@Serializable
@SerialName("ai.openclaw.wear.shared.WearRpcMethod")
enum class RpcMethod {
    @SerialName("proxy.status") ProxyStatus,
    @SerialName("agent.pulse") AgentPulse,
    @SerialName("sessions.list") SessionsList,
    @SerialName("agents.list") AgentsList,
    @SerialName("agents.select") AgentsSelect,
    @SerialName("models.list") ModelsList,
    @SerialName("models.select") ModelsSelect,
    @SerialName("gateway.connect") GatewayConnect,
    @SerialName("gateway.disconnect") GatewayDisconnect,
    @SerialName("chat.history") ChatHistory,
    @SerialName("chat.send") ChatSend,
    @SerialName("chat.abort") ChatAbort,
    @SerialName("talk.start") TalkStart,
    @SerialName("talk.stop") TalkStop,
}

/** The JSON format of the watch link ("kind" names the message; an event's "type" is its SessionEventType). */
@JvmField
val wearJsonFormat: Json = Json {
    classDiscriminator = "kind"
    encodeDefaults = true
    explicitNulls = false
    ignoreUnknownKeys = true
}

sealed interface DecodeOutcome

class DecodeSuccess(@JvmField val envelope: WearEnvelope) : DecodeOutcome

class DecodeFailure(@JvmField val error: DecodeError) : DecodeOutcome

enum class DecodeError { Empty, TooLarge, Malformed, TooDeep, UnsupportedVersion, InvalidEnvelope }

/** What WearSyncManager's single consumer loop works through. */
sealed interface OutgoingItem

class Enqueued(@JvmField val event: EventEnvelope) : OutgoingItem

class SendItem(
    @JvmField val key: VersionedKey,
    @JvmField val envelope: ChatEnvelope,
    @JvmField val deferred: CompletableDeferred<Boolean>,
) : OutgoingItem

object ResyncRequest : OutgoingItem

data class ResyncBatch(val events: List<EventEnvelope>, val resync: EventEnvelope?)

/** A watch node id and the version it was last touched at. */
data class VersionedKey(val key: String, val version: Long)

class SendResults(@JvmField val accepted: Set<String>, @JvmField val rejected: Set<String>)

/** A failure of the node lookup that is worth one more try. */
class TransientException(message: String?) : Exception(message)

/** What the watch is told about a gateway connection that went down. */
enum class WearGatewayState(@JvmField val reason: String) {
    GatewayOffline("gateway_offline"),
    Incompatible("incompatible"),
}

/** A watch request the phone refuses (answered as invalid_request). */
class WearRequestException(message: String) : Exception(message)

/** A failure answered to the watch under [code]. */
class WearResponseException(@JvmField val code: String, message: String) : Exception(message)
