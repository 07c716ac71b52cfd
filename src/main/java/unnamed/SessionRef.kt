package unnamed

/**
 * One chat session as the phone addresses it: the gateway it lives on, the agent, the session
 * scope, its key (null until the session has one), and the agent's main session key ("main"
 * unless the gateway names another). It is also the composer's owner as AttachmentUtils saves it
 * in five strings (key, label, kind = agent, active; the callers' names CacheEntry and
 * ResourceKey), which keeps a label and whether the owner was active besides.
 */
data class SessionRef(
    @JvmField val gatewayId: String?,
    @JvmField val agentId: String?,
    @JvmField val scope: String?,
    @JvmField val key: String?,
    @JvmField val mainKey: String,
    @JvmField val label: String = "",
    @JvmField val active: Boolean = true,
) {
    /** The owner as AttachmentUtils reads it back: its key, label, kind (the agent) and active flag. */
    constructor(key: String?, label: String, kind: String, active: Boolean) : this(null, kind, null, key, "main", label, active)

    /** The agent, under the name AttachmentUtils' record gives it. */
    val kind: String get() = agentId.orEmpty()

    /** The session key, under the names the chat views read. */
    @JvmField val id: String? = key

    /** Whether this is the session [key] of [agent] on [gateway]; a null [scope] matches any scope. */
    fun matches(gateway: String, agent: String, key: String, scope: String?): Boolean =
        gatewayId == gateway && agentId == agent && this.key == key && (scope == null || this.scope == scope)
}

/** Reading and comparing [SessionRef]s. */
object SessionRefs {
    /** Reads the five saved fields back (AttachmentUtils.parseLocaleEntry); null unless there are five. */
    @JvmStatic
    fun decode(fields: List<String>): SessionRef? = AttachmentUtils.parseLocaleEntry(fields)

    /**
     * Whether [a] and [b] name the same session once a session recorded without a gateway id is
     * taken to be on [gatewayId].
     */
    @JvmStatic
    fun matches(a: SessionRef, b: SessionRef, gatewayId: String): Boolean =
        a.copy(gatewayId = a.gatewayId ?: gatewayId, label = "", active = true) ==
            b.copy(gatewayId = b.gatewayId ?: gatewayId, label = "", active = true)
}

object SessionRefFactory {
    /**
     * The session [key] of [agent] on [gateway]; blank fields count as absent and a blank key is
     * the main session.
     */
    @JvmStatic
    fun create(gateway: String?, agent: String?, scope: String?, key: String?, mainKey: String?): SessionRef {
        val main = mainKey?.trim()?.ifEmpty { null } ?: "main"
        return SessionRef(
            gateway?.trim()?.ifEmpty { null },
            agent?.trim()?.ifEmpty { null },
            scope?.trim()?.ifEmpty { null },
            key?.trim()?.ifEmpty { null } ?: main,
            main,
        )
    }
}
