package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Text typed into the composer of one session and not sent yet. */
data class ComposerDraft(@JvmField val text: String)

/** A message handed to the gateway whose send was not confirmed: the record AttachmentUtils.buildRequestParts saves. */
typealias PendingSend = PendingRequest2

/** What was read back from the saved state: drafts by session and unconfirmed sends. */
class RestoredDrafts(@JvmField val drafts: Map<SessionRef, String>, @JvmField val pendingSends: List<PendingSend>)

enum class InsertMode { Replace, Append }

/** Text to put into the composer (a share, a quoted reply), for a session or for whichever is open. */
data class ComposerInsertion(
    @JvmField val text: String,
    @JvmField val mode: InsertMode,
    @JvmField val session: SessionRef?,
    @JvmField val attachments: List<PendingAttachment>?,
    @JvmField val send: Boolean,
    @JvmField val sourceId: String?,
)

/**
 * The composer drafts and unconfirmed sends of every session. Each change is handed to [save] as
 * the flat record list the view model keeps in its saved state: 8 strings a record, kind, the
 * session's five fields (AttachmentUtils.toStringList), then two payload fields (a draft's gateway and text).
 */
class ComposerDraftStore(restored: RestoredDrafts, private val save: (List<String>) -> Unit) {
    @JvmField val lock = Any()

    /**
     * Drafts by session; every put or remove is saved. A session is saved as its five record fields
     * (its gateway in the payload; no scope or main key), so a put or remove also drops the other drafts saved under
     * the same fields on its gateway (or on none), such as one read back from the saved state, and the draft of the same session
     * under its other key ("main" and the main session key its main key names), one read back with no main key too. A draft saved under no
     * or another agent (typed before the agents list loaded or the default agent changed) is the same session's, as getDraft reads it.
     */
    @JvmField val drafts: MutableMap<SessionRef, ComposerDraft> = object : LinkedHashMap<SessionRef, ComposerDraft>() {
        override fun put(key: SessionRef, value: ComposerDraft): ComposerDraft? = super.put(key, value).also { dropSameRecord(key); persist() }
        override fun remove(key: SessionRef): ComposerDraft? = super.remove(key).also { if (dropSameRecord(key) || it != null) persist() }
        private fun dropSameRecord(key: SessionRef): Boolean {
            val record = AttachmentUtils.toStringList(key)
            return keys.removeAll { it != key && (it.gatewayId ?: key.gatewayId) == key.gatewayId && it.copy(agentId = key.agentId).let { s ->
                AttachmentUtils.toStringList(s) == record || s.copy(key = key.key, mainKey = key.mainKey) == key && sameSession(s.key, key.key, key.mainKey) } }
        }
    }

    @JvmField val pendingSends: MutableList<PendingSend> = ArrayList(restored.pendingSends)

    /** Sends handed to the gateway, by send id, until their reply releases them. */
    @JvmField val inFlightSends: MutableMap<String, SessionRef> = LinkedHashMap()

    @JvmField val sendTokens = SendTokens()

    init {
        for ((session, text) in restored.drafts) drafts[session] = ComposerDraft(text)
    }

    /**
     * The draft text of the session whose key is [key] on the gateway [gatewayId], if any: another gateway's session of that key is not it
     * (a draft saved with no gateway names none; a null [gatewayId] matches any). "main" and the main session key
     * [mainKey] name one session (SessionKeys.matchesSessionKey).
     */
    @JvmOverloads
    fun getDraft(key: String, gatewayId: String? = null, mainKey: String = "main"): String? = synchronized(lock) {
        drafts.entries.firstOrNull { sameSession(it.key.key, key, mainKey) && (gatewayId == null || (it.key.gatewayId ?: gatewayId) == gatewayId) }?.value?.text
    }

    /** Whether the keys [a] and [b] name one session: equal, or "main" and the main session key [mainKey]. */
    fun sameSession(a: String?, b: String?, mainKey: String) =
        a == b || a != null && b != null && (SessionKeys.matchesSessionKey(a, b, mainKey) || SessionKeys.matchesSessionKey(b, a, mainKey))

    /** How many removeWhere calls forgot drafts (a deleted session's): the chat screen's texts are read from here again after one. */
    @JvmField @Volatile var forgets = 0

    fun removeWhere(predicate: (SessionRef) -> Boolean) {
        val removed = drafts.keys.filter(predicate)
        removed.forEach { drafts.remove(it) }
        if (removed.isNotEmpty()) forgets++
    }

    /**
     * Drops the unconfirmed and in-flight sends of the sessions [predicate] picks; a send recorded
     * without a gateway id is taken to be on [gatewayId].
     */
    fun restore(predicate: (SessionRef) -> Boolean, gatewayId: String?) {
        val picks = { s: SessionRef -> predicate(if (s.gatewayId == null && gatewayId != null) s.copy(gatewayId = gatewayId) else s) }
        val before = pendingSends.size
        pendingSends.removeAll { picks(it.entry) }
        inFlightSends.entries.removeAll { picks(it.value) }
        if (pendingSends.size != before) persist()
    }

    private fun persist() {
        val records = ArrayList<String>()
        for ((session, draft) in drafts) {
            records += "draft"; records += AttachmentUtils.toStringList(session); records += session.gatewayId.orEmpty(); records += draft.text
        }
        for (send in pendingSends) records += AttachmentUtils.buildRequestParts(send, send.input != null)
        save(records)
    }

    /** Tokens handed out for released sends, each naming its session. */
    class SendTokens {
        @JvmField val lock = Any()
        @JvmField val ids = AtomicLong()
        @JvmField val sessions: MutableMap<Long, SessionRef> = LinkedHashMap()
    }
}
