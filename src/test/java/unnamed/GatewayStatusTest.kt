/*
 * Starts a GatewayStandIn on a port the system picks, connects a ChatRepository to it as an
 * operator, seeds the channel status the gateway answers, and checks how loadChannelsStatus turns
 * that JSON into ordered ChannelState entries. The gateway, repository and OkHttp client are built
 * first, and the finally block closes all three whatever the assertions do.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/** The rules of the gateway's channel status read through the runtime (channels.status; the log tail: HealthPageTest). */
@RunWith(RobolectricTestRunner::class)
class GatewayStatusTest {
    @Test
    fun channelsStatusSortsUnconfiguredFirstAndTakesItsAccountsFlags() = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn("secret")
        // start(0) lets the system choose the port, which is read as the text after the last colon
        // of the address start returns.
        val port = gateway.start(0).substringAfterLast(':').toInt()
        val http = OkHttpClient()
        val repo = ChatRepository(RuntimeEnvironment.getApplication(), this, http)
        val endpoint = localEndpoint(port)
        val params = operatorParams("secret", "phone-3")
        // The seeded ids come from three places: telegram is configured and in channelOrder,
        // google-chat appears only under channels, and whatsapp appears only under
        // channelAccounts, with a second account whose id is blank.
        gateway.setChannelStatus(JSONObject("""{"partial":true,"warnings":["slow"],"channelOrder":["telegram"],
            "channels":{"telegram":{"configured":true},"google-chat":{"enabled":true}},
            "channelAccounts":{"whatsapp":[{"accountId":"a1","connected":true,"lastError":" token expired "},{"accountId":" "}]}}"""))
        try {
            repo.connect(endpoint, params, 5000)
            val status = repo.loadChannelsStatus(repo.currentScope())
            assertTrue(status.partial)
            assertEquals(listOf("slow"), status.warnings)
            // Unconfigured channels sort first; ids keep channelOrder, channels, accounts order otherwise.
            val channels = status.channels.map { it as ChannelState }
            assertEquals(listOf("google-chat", "whatsapp", "telegram"), channels.map { it.id })
            assertEquals(listOf("Google Chat", "WhatsApp", "Telegram"), channels.map { it.label })
            // After sorting, index 1 is whatsapp: it and google-chat are both unconfigured, so
            // both come before telegram.
            val whatsapp = channels[1]
            // The blank account is dropped; the channel takes its account's flags and error.
            assertEquals(1, whatsapp.accountCount)
            assertTrue(whatsapp.connected)
            assertEquals("token expired", whatsapp.lastError)
        } finally {
            repo.disconnect()
            gateway.shutdown()
            // Shutting down OkHttp's dispatcher executor keeps its threads from outliving the
            // test.
            http.dispatcher.executorService.shutdown()
        }
    }
}
