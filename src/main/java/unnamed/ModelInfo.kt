package unnamed

/**
 * One entry of the gateway's model catalog: id, display name, provider, availability (null when
 * unknown) and why not, its input kinds, reasoning support and context window in tokens.
 */
class ModelInfo(
    @JvmField val id: String,
    name: String,
    @JvmField val provider: String,
    available: Boolean?,
    @JvmField val unavailableReason: AuthFailure?,
    @JvmField val supportsImage: Boolean,
    @JvmField val supportsAudio: Boolean,
    @JvmField val supportsVideo: Boolean,
    @JvmField val supportsDocuments: Boolean,
    @JvmField val supportsReasoning: Boolean,
    @JvmField val contextWindow: Long?,
) : ModelEntry(name, provider, available, null) {
    /** The name under which the model screens show it. */
    @JvmField val displayName: String = name

    override fun equals(other: Any?): Boolean =
        other is ModelInfo && id == other.id && name == other.name && provider == other.provider && available == other.available &&
            unavailableReason == other.unavailableReason && supportsImage == other.supportsImage && supportsAudio == other.supportsAudio &&
            supportsVideo == other.supportsVideo && supportsDocuments == other.supportsDocuments &&
            supportsReasoning == other.supportsReasoning && contextWindow == other.contextWindow

    override fun hashCode(): Int =
        listOf(id, name, provider, available, unavailableReason, supportsImage, supportsAudio, supportsVideo, supportsDocuments,
            supportsReasoning, contextWindow).hashCode()

    override fun toString(): String = "ModelInfo(id=$id, name=$name, provider=$provider, available=$available)"
}
