// Stand-ins for renamed kotlin/kotlinx names the realtime talk worker calls: kotlinx Channel/ChannelIterator, kotlinx JsonElement/JsonObject, the kotlin IllegalStateException thrower and KClass.simpleName; each hands on to the real one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

typealias AudioChunkChannel = Channel<ByteArray>
typealias JsonValue = JsonElement
typealias JsonObjectValue = kotlinx.serialization.json.JsonObject

/** The channel's iterator, with hasNext in continuation-passing form for a hand-written state machine. */
class AudioChunkIterator(channel: AudioChunkChannel?) {
    private val iterator = channel!!.iterator()

    fun hasNext(completion: Continuation<Any?>): Any? =
        suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(completion)

    fun next(): Any? = iterator.next()
}

object StateErrors {
    @JvmStatic
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}

object JsonMaps {
    /** map[key] = value as a JSON string; gives the previous element. */
    @JvmStatic
    fun putString(value: String?, map: MutableMap<String, JsonElement>, key: String): JsonElement? = map.put(key, JsonPrimitive(value))
}

object ClassReflection {
    @JvmStatic
    fun classOf(type: Class<*>): KClassName = KClassName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type).simpleName)
}

class KClassName(private val name: String?) {
    fun simpleName(): String? = name
}
