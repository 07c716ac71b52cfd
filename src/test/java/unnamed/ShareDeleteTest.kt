package unnamed

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Job 4 (share links): the outcomes of deleting a link (ShareClient.delete) other than deleted (ShareScreenTest). */
class ShareDeleteTest {
    private val server = MockWebServer()

    @After fun stop() = server.shutdown()

    private fun delete(id: String): Any? = ShareClient.delete(AgentInfo(server.url("/").toString(), null, "t", null, null, null), id)

    @Test fun missingRefusedAndUnusableIds() {
        // A link the gateway no longer has counts as gone, not as a failure.
        server.enqueue(MockResponse().setResponseCode(404))
        assertSame(ShareNotFound.INSTANCE, delete("ab12"))
        server.enqueue(MockResponse().setResponseCode(403).setBody("{\"error\":{\"code\":\"forbidden\",\"message\":\"not yours\"}}"))
        assertEquals("not yours", (delete("ab12") as ShareFailure).error.message)

        // An id that cannot stand in the path is never sent.
        assertSame(ShareNotFound.INSTANCE, delete("../list"))
        assertEquals(2, server.requestCount)
    }
}
