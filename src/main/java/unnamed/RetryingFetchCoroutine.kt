/*
 * Builds a suspending fetch block that downloads a non-video media item over HTTP. The resolved
 * route supplies the URL and extra headers. Each attempt runs a call with a 20-second timeout. In
 * access mode a 202 answer yields a backoff delay and another attempt. Any other answer either
 * ends with null or returns a MediaFile whose body has passed the type and size checks. RetryState
 * carries the start time and the attempt count across iterations.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.min

fun ConnectionAttempt.fetchMediaTask(
    mediaSnapshot: MediaType,
    mediaUID: String,
    accessMode: Boolean,
): suspend FetchScope.() -> MediaFile? = fetch@{
    if (mediaSnapshot == MediaType.Video) return@fetch null
    val route = resolveRoute(mediaUID, accessMode) ?: return@fetch null
    val request = TextRunLayout(15.toByte())
    request.normalizeUrl(route.url)
    request.addHeader("Accept", mediaSnapshot.mimeGroup + "/*")
    for ((key, value) in route.headers) {
        request.addHeader(key, value)
    }
    val retryState = RetryState(ExecutionPolicy(), SystemClock.elapsedRealtime())
    val maxAttempts = Int.MAX_VALUE
    var attempt = 0
    // Retries stop once two minutes have passed since the first request.
    while (attempt < maxAttempts && SystemClock.elapsedRealtime() - retryState.startTime < 120000L) {
        val client = httpClient
        val call = HttpCall(client, HttpRequest(request), false)
        call.timeout.setTimeout(20L, TimeUnit.SECONDS)
        val backoff: Long? = call.execute().use { response ->
            if (response.code == 202 && accessMode) {
                // Accepted but not ready: back off exponentially, capped at 5 s
                // and at what is left of the two-minute budget.
                var elapsed = SystemClock.elapsedRealtime() - retryState.startTime
                // Clamps a negative elapsed value so that the remaining time can never exceed the
                // two-minute budget.
                if (elapsed < 0L) {
                    elapsed = 0L
                }
                val remaining = 120000L - elapsed
                if (remaining <= 0L) {
                    null
                } else {
                    // Capping the shift at 30 keeps the shift inside a Long. The wait grows 500,
                    // 1000, 2000, 4000 ms for attempts 0 to 3, and from attempt 4 it stays at
                    // 5000.
                    val shift = retryState.attempts.coerceAtMost(30)
                    val wait = (500L * (1L shl shift)).coerceAtMost(5000L)
                    retryState.attempts = retryState.attempts + 1
                    wait.coerceAtMost(remaining)
                }
            } else {
                if (!response.isSuccessful) return@fetch null
                val body = response.body
                val contentType = body.contentType()?.value ?: return@fetch null
                val mimeType = contentType.lowercase(Locale.ROOT)
                if (!mimeType.startsWith(mediaSnapshot.mimeGroup + "/")) return@fetch null
                val limit = mediaSnapshot.maxBytes
                if (body.contentLength() > limit) return@fetch null
                val buffer = DataBuffer()
                val source = body.source()
                var total = 0L
                while (true) {
                    // Asking for at most limit + 1 - total bytes lets a body that is one byte too
                    // long be caught. For example, with limit 10 and total 10, one more byte makes
                    // total 11 and the fetch returns null.
                    val readBytes = source.read(min(8192L, limit + 1L - total), buffer)
                    if (readBytes == -1L) {
                        val bytes = buffer.readBytes(buffer.size)
                        return@fetch MediaFile(bytes, mimeType, metadata(), httpClient)
                    }
                    total += readBytes
                    if (total > limit) return@fetch null
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
        }
        // A null backoff means the time budget is used up, so the loop stops and the block returns
        // null.
        if (backoff == null) break
        delay(backoff)
        attempt++
    }
    null
}
