package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/** Voice wake words: an offline save fails and keeps the words; words another client saves reach the phone (VoicePageTest: save and wake from the app). */
@RunWith(RobolectricTestRunner::class)
class VoiceWakeTest {
    @Test
    fun offlineTheSaveFailsAndTheWordsStay() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val http = OkHttpClient()
        val repo = ChatRepository(RuntimeEnvironment.getApplication(), scope, http)
        try {
            repo.saveWakeWords(listOf("Other"))
            runBlocking(Dispatchers.Default) { withTimeout(5000) { repo.wakeWordsSaving.first { !it } } }
            assertEquals(emptyList<String>(), repo.voiceWake.recognizers)
            assertEquals(emptyList<String>(), repo.views.prefs.voiceWakeWords.value)
        } finally {
            scope.cancel()
            http.dispatcher.executorService.shutdown()
        }
    }

    @Test
    fun wakeWordsAnotherClientSavesReachThePhone() {
        val app = RuntimeEnvironment.getApplication()
        val gateway = GatewayStandIn("secret")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val http = OkHttpClient()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val phone = ChatRepository(app, scope, http)
        val laptop = ChatRepository(app, scope, http)
        val endpoint = localEndpoint(port)
        fun params(id: String) = operatorParams("secret", id)
        try {
            runBlocking(Dispatchers.Default) {
                phone.connect(endpoint, params("phone-changed"), 5000)
                laptop.connect(endpoint, params("laptop"), 5000)
                laptop.saveWakeWords(listOf("Computer"))
                withTimeout(5000) { while (phone.voiceWake.recognizers != listOf("Computer")) delay(20) }
            }
            assertEquals(listOf("Computer"), phone.views.prefs.voiceWakeWords.value)
        } finally {
            phone.disconnect()
            laptop.disconnect()
            scope.cancel()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
