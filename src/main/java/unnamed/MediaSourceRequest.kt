package unnamed

import okhttp3.OkHttpClient

/** Where the bytes of a chat media attachment come from: inline bytes or a remote URI. */
sealed interface MediaSourceRequest

/** Media whose bytes came with the message; they are played from a temporary file. */
data class InlineMediaRequest(
    val bytes: ByteArray,
    val mimeType: String?,
    val headers: Map<String, String>,
    val httpClient: OkHttpClient,
) : MediaSourceRequest

/** Media fetched from a URI with the given headers; interceptRequests lets the player's client rewrite requests. */
data class RemoteMediaRequest(
    val uri: String,
    val mimeType: String?,
    val headers: Map<String, String>,
    val httpClient: OkHttpClient,
    val interceptRequests: Boolean,
) : MediaSourceRequest
