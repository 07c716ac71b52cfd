package unnamed

/**
 * Which conversation a composer belongs to: the session key (null until the session has one), its
 * label, its kind and whether it is active. Stored as five strings (see AttachmentUtils).
 */
data class CacheEntry(
    @JvmField val key: String?,
    @JvmField val label: String,
    @JvmField val kind: String,
    @JvmField val active: Boolean,
) {
    /** The session key, under the name the chat views read. */
    @JvmField val id: String? = key
}
