/*
 * Sends one request through the connection pool and returns its body, or "" when there is none; a
 * response that is not ok throws ResultException.
 */
package unnamed

class RequestStringContinuation(
    private val client: ConnectionPool,
    private val request: ConnectionAttempt,
) {
    suspend operator fun invoke(
        id: String,
        mode: String,
        timeoutMillis: Long,
        listener: Callback3,
    ): String {
        val response = client.request(request, id, mode, timeoutMillis, listener)
        if (!response.ok) {
            // An UNAVAILABLE error shape is used when the failed response carries none.
            throw ResultException(response.error ?: ErrorShape("UNAVAILABLE", "request failed", null))
        }
        return response.body ?: ""
    }
}
