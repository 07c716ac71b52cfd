package unnamed

import java.io.File
import okhttp3.OkHttpClient

/**
 * What a chat media player is built from: the URI to play, its MIME type and request headers, the
 * HTTP client, the temporary file holding inline media (null for remote media), and whether the
 * client's requests pass through the media interceptor.
 */
data class PlaybackSource(
    val uri: String,
    val mimeType: String?,
    val headers: Map<String, String>,
    val httpClient: OkHttpClient,
    val file: File?,
    val interceptRequests: Boolean,
)
