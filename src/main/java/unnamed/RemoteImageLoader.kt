/*
 * Fetches an image by URL off the main thread and turns it into an SVG, bitmap or empty result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteImageLoader {

    val imageCache = Callback4(ImageDefaults.fetchConfig, FetchDefaults.policy)

    suspend fun load(url: String): ImageResult {

        val payload = withContext(Dispatchers.IO) {
            imageCache.fetch(url, "image/*", ImageDefaults.supportedMimeTypes, 1048576, true)
        } ?: return NoImageResult

        if (payload.mimeType == "image/svg+xml") {
            return SvgImageResult(payload.bytes)
        }

        // Non-SVG types are decoded; a null decode, like a null fetch, gives NoImageResult.
        val bitmap = ImageDefaults.decode(600, payload.mimeType, payload.bytes) ?: return NoImageResult

        return BitmapImageResult(bitmap)
    }
}
