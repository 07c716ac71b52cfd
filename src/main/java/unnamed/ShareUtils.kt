package unnamed

/**
 * Which shared files the composer takes: pictures, sound and video, and documents (application
 * and text types). A type is compared without its parameters and case.
 */
object ShareUtils {
    /** The MIME families a share may bring. */
    @JvmField
    val mimeTypes: Set<String> = setOf("image", "audio", "video", "application", "text")

    /** The type without parameters, trimmed and lower-case; null when blank. */
    @JvmStatic
    fun normalizeType(type: String?): String? =
        type?.substringBefore(';')?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }

    /** Whether [type] is of a family the composer takes, with a named or wildcard subtype. */
    @JvmStatic
    fun isSupported(type: String?): Boolean {
        val family = type?.substringBefore('/', "") ?: return false
        return family in mimeTypes && type.substringAfter('/').isNotEmpty()
    }

    /** The attachment kind of [type], or null for a type outside the families. */
    @JvmStatic
    fun mediaTypeOf(type: String?): MediaType2? = when (type?.substringBefore('/', "")) {
        "image" -> MediaType2.Image
        "audio" -> MediaType2.Audio
        "video" -> MediaType2.Video
        "application", "text" -> MediaType2.Document
        else -> null
    }
}
