package unnamed

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.gateway.GatewayStandIn

/** Voice wake: a wake word heard by the on-device recognizer sends the command after it to the gateway, then listening resumes. */
@RunWith(RobolectricTestRunner::class)
class VoiceWakeTest {
    @Test
    fun wakeWordSendsTheCommandAndListensAgain() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val gateway = GatewayStandIn(null)
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val http = OkHttpClient()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val repo = ChatRepository(app, scope, http)
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-voice")))))
        try {
            runBlocking(Dispatchers.Default) {
                val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
                assertTrue(gateway.approve(refused.error.details!!.jsonObject["requestId"]!!.jsonPrimitive.content))
                repo.connect(endpoint, params, 5000)
            }
            val wake = repo.voiceWake
            wake.setRecognizers(listOf("OpenClaw"))
            synchronized(wake.lock) { wake.enabled = true }
            repo.setForeground(true)
            shadowOf(Looper.getMainLooper()).idle()

            val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            val recognizer = Shadow.extract<ShadowSpeechRecognizer>(first)
            recognizer.triggerOnReadyForSpeech(Bundle())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(repo.isVoiceWakeListening.value)

            val heard = Bundle()
            heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Okay openclaw, what time is it?"))
            // A word before the wake word that is not an ignored word: no trigger, and listening restarts.
            recognizer.triggerOnResults(heard)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, repo.isVoiceWakeListening.value)

            val spoken = Bundle()
            spoken.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("OpenClaw, what time is it?"))
            val second = startedRecognizer(first)
            Shadow.extract<ShadowSpeechRecognizer>(second).triggerOnReadyForSpeech(Bundle())
            Shadow.extract<ShadowSpeechRecognizer>(second).triggerOnResults(spoken)
            shadowOf(Looper.getMainLooper()).idle()
            val run = runBlocking(Dispatchers.Default) {
                withTimeout(5000) { repo.chatRuns.first { runs -> runs.values.any { it.state == "final" } } }
            }.values.single()
            assertEquals("You said: what time is it? (turn 1 in main)", run.text)
            // Once the command is handled, a new recognizer listens again.
            startedRecognizer(second)
        } finally {
            repo.disconnect()
            scope.cancel()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }

    @Test
    fun savedWakeWordsComeBackFromTheGatewayAndAreListenedFor() {
        val app = RuntimeEnvironment.getApplication()
        val gateway = GatewayStandIn(null)
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val http = OkHttpClient()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val repo = ChatRepository(app, scope, http)
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-words")))))
        try {
            runBlocking(Dispatchers.Default) {
                val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
                assertTrue(gateway.approve(refused.error.details!!.jsonObject["requestId"]!!.jsonPrimitive.content))
                repo.connect(endpoint, params, 5000)
                repo.saveWakeWords(listOf("Claw", "Hey Node"))
                withTimeout(5000) { repo.wakeWordsSaving.first { !it } }
            }
            assertEquals("Wake words saved", (repo.wakeWordsMessage.value as ErrorResult2).key)
            assertEquals(listOf("Claw", "Hey Node"), repo.views.prefs.voiceWakeWords.value)
            assertEquals(listOf("Claw", "Hey Node"), repo.voiceWake.recognizers)

            // Offline, the save fails and says so.
            repo.disconnect()
            repo.saveWakeWords(listOf("Other"))
            runBlocking(Dispatchers.Default) { withTimeout(5000) { repo.wakeWordsSaving.first { !it } } }
            assertEquals(listOf("Claw", "Hey Node"), repo.voiceWake.recognizers)
        } finally {
            repo.disconnect()
            scope.cancel()
            gateway.shutdown()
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
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        fun params(id: String) = JsonObject(mapOf("role" to JsonPrimitive("operator"),
            "client" to JsonObject(mapOf("instanceId" to JsonPrimitive(id))), "auth" to JsonObject(mapOf("token" to JsonPrimitive("secret")))))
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

    /** Waits (idling the main looper) for a recognizer newer than [previous]. */
    private fun startedRecognizer(previous: SpeechRecognizer): SpeechRecognizer {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val latest = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            if (latest !== previous) return latest
            Thread.sleep(20)
        }
        throw AssertionError("voice wake did not listen again")
    }
}
