package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** An attachment picked in the composer: its id and, once read, its bytes. */
class PendingAttachment(
    @JvmField val id: String,
    @JvmField val fileName: String,
    @JvmField val mimeType: String,
    @JvmField val payload: PendingPayload?,
)

/** The bytes of a picked attachment. */
class PendingPayload(@JvmField val bytes: ByteArray)

/** What the user sends: text, attachments and send options. */
class OutgoingDraft(
    @JvmField val text: String,
    @JvmField val attachments: List<PendingAttachment>,
    @JvmField val options: Map<String, String>,
)

class QueuedMessage(
    @JvmField val id: Long,
    @JvmField val text: String,
    @JvmField val attachments: List<PendingAttachment>,
    @JvmField val options: Map<String, String>,
)

/** The last send that failed, for the session it was meant for. */
class SendError(@JvmField val session: SessionRef, @JvmField val message: String)

/**
 * Messages typed while a reply is still running, waiting to be sent in order. Callers change
 * [pending] and [sessionsById] under [lock] and then [publish].
 */
class OutgoingQueue {
    @JvmField val lock = Any()
    @JvmField val pending = ArrayDeque<QueuedMessage>()
    @JvmField val sessionsById: MutableMap<Long, SessionRef> = LinkedHashMap()

    private val itemsState = MutableStateFlow<List<QueuedMessage>>(emptyList())
    private val sessionsState = MutableStateFlow<Map<Long, SessionRef>>(emptyMap())
    @JvmField val items: StateFlow<List<QueuedMessage>> = itemsState

    /** The session of each queued message, by id. */
    @JvmField val queueState: StateFlow<Map<Long, SessionRef>> = sessionsState

    fun publish() {
        synchronized(lock) {
            itemsState.value = pending.toList()
            sessionsState.value = LinkedHashMap(sessionsById)
        }
    }

    fun sessionFor(id: Long): SessionRef? = synchronized(lock) { sessionsById[id] }

    /** Drops the queued messages of the sessions [predicate] picks. */
    fun removeWhere(predicate: (SessionRef) -> Boolean) {
        synchronized(lock) {
            val ids = sessionsById.filterValues(predicate).keys
            if (ids.isEmpty()) return
            pending.removeAll { it.id in ids }
            ids.forEach { sessionsById.remove(it) }
            publish()
        }
    }
}
