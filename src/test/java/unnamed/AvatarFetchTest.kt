/*
 * Runs AvatarFetchContinuation's avatar download against a local MockWebServer. Each response maps
 * to one result: a success with bytes and a bare MIME type, the not-found singleton, or an error
 * that carries a status code or none.
 */
package unnamed

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Job 15 (profile avatar): the avatar download of AvatarFetchContinuation against a local server. */
class AvatarFetchTest {
    private val server = MockWebServer()

    @After fun stop() = server.shutdown()

    /**
     * Builds AgentInfo from the server's base URL and the two tokens, then calls invokeSuspend
     * directly and returns its value as the result. User u1 and version 1700 form the path and its
     * v query.
     */
    private fun fetch(token: String?, fallback: String?): Any? {
        val info = AgentInfo(server.url("/").toString(), null, token, fallback, null, null)
        return AvatarFetchContinuation(info, "u1", 1700L, null).invokeSuspend(Unit)
    }

    @Test fun downloadsAvatarWithFallbackToken() {
        val png = byteArrayOf(1, 2, 3)
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png; charset=binary").setBody(Buffer().write(png)))
        // A blank token gives way to the fallback, so the header reads Bearer fb, and the charset
        // parameter is dropped from the MIME type.
        val result = fetch("  ", "fb") as AvatarFetchSuccess
        assertEquals("image/png", result.image.mimeType)
        assertArrayEquals(png, result.image.bytes)
        val request = server.takeRequest()
        assertEquals("/api/users/u1/avatar?v=1700", request.path)
        assertEquals("Bearer fb", request.getHeader("Authorization"))
        assertEquals("image/*", request.getHeader("Accept"))
    }

    @Test fun statusAndBodyFailures() {
        server.enqueue(MockResponse().setResponseCode(404))
        assertSame(AvatarNotFound.INSTANCE, fetch("t", null))
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = fetch("t", null) as AvatarFetchError
        assertEquals(500, failed.code)
        // A 200 with an empty body is still an error, with code 200.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/plain").setBody(""))
        assertEquals(200, (fetch("t", null) as AvatarFetchError).code)
        // A non-image type still succeeds, without a MIME type.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/plain").setBody("x"))
        assertNull((fetch(null, null) as AvatarFetchSuccess).image.mimeType)
    }

    @Test fun unreachableServerIsANetworkError() {
        // Starting and then shutting down leaves a URL nothing listens on, so the error carries no
        // HTTP status.
        server.start()
        val url = server.url("/").toString()
        server.shutdown()
        val info = AgentInfo(url, null, null, null, null, null)
        val result = AvatarFetchContinuation(info, "u1", 1L, null).invokeSuspend(Unit) as AvatarFetchError
        assertNull(result.code)
    }
}
