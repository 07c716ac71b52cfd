package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/**
 * The repository connects once the gateway approved its pairing; a scope taken before that connection no longer reaches the gateway;
 * a connection the gateway closes right after its hello does not read Connected.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    @Test
    fun refusedThenApprovedPairingConnectsAndAStaleScopeNoLongerReachesTheGateway() = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn(null)
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val http = OkHttpClient()
        val repo = ChatRepository(RuntimeEnvironment.getApplication(), this, http)
        val endpoint = localEndpoint(port)
        val params = operatorParams(instanceId = "phone-2")
        try {
            val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
            assertFalse(repo.connected)
            assertTrue(gateway.approve(refused.error.details!!.jsonObject["requestId"]!!.jsonPrimitive.content))
            val stale = repo.currentScope()
            repo.connect(endpoint, params, 5000)
            assertEquals("Connected", repo.statusText.value)
            // A scope taken before this connection no longer reaches the gateway.
            assertTrue(runCatching { repo.sendRequest(stale, "health", null, 5000) }.exceptionOrNull() is GatewayClosedException)

            repo.disconnect()
            assertEquals("Offline", repo.statusText.value)
        } finally {
            repo.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }

    @Test
    fun aConnectionTheGatewayClosesRightAfterItsHelloDoesNotReadConnected() = runBlocking {
        // The connect resumes on this thread, which stays busy below until the gateway's close after its hello has been read.
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val http = OkHttpClient()
        val repo = ChatRepository(RuntimeEnvironment.getApplication(), this, http)
        try {
            val hello = gateway.holdNext("connect")
            val attempt = async { runCatching { repo.connect(localEndpoint(gateway.port()), operatorParams("secret"), 5000) } }
            while (hello.numberOfDependents == 0) yield()
            hello.complete(null)
            gateway.dropConnections()
            while (repo.statusText.value != "Offline") Thread.sleep(10)
            assertTrue("${attempt.await()}", attempt.await().exceptionOrNull() is GatewayClosedException)
            assertFalse(repo.connected)
            assertTrue(repo.statusText.value, repo.statusText.value.startsWith("Failed"))
        } finally {
            repo.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
