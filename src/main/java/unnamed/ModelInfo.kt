package unnamed

/**
 * One entry of the gateway's model catalog: id, display name, provider, availability (null when
 * unknown) and why not, its input kinds, reasoning support and context window in tokens.
 */
data class ModelInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val provider: String,
    @JvmField val available: Boolean?,
    @JvmField val unavailableReason: AuthFailure?,
    @JvmField val supportsImage: Boolean,
    @JvmField val supportsAudio: Boolean,
    @JvmField val supportsVideo: Boolean,
    @JvmField val supportsDocuments: Boolean,
    @JvmField val supportsReasoning: Boolean,
    @JvmField val contextWindow: Long?,
) {
    /** The name under which the model screens show it. */
    @JvmField val displayName: String = name
}
