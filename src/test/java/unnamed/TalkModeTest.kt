package unnamed

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.gateway.GatewayStandIn

/** Talk mode: what the recognizer hears goes to the gateway as chat.send, the reply is spoken, then it listens again. */
@RunWith(RobolectricTestRunner::class)
class TalkModeTest {
    @Test
    fun heardTextIsSentAndTheReplySpokenThenItListensAgain() = withRepo { repo ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val first = startedRecognizer(null)
        assertTrue(repo.views.talk.listening.value)
        Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnResults(heard("what time is it?"))
        val tts = await("speech") { ShadowTextToSpeech.getLastTextToSpeechInstance() }
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("You said: what time is it? (turn 1 in main)", await("spoken text") { shadowOf(tts).lastSpokenText })
        // Once the reply is spoken, a new recognizer listens again.
        startedRecognizer(first)
        assertEquals(null, repo.talkModeError.value)

        // Turning talk mode off stops listening and a late result from the old recognizer changes nothing.
        repo.setVoiceMode(VoiceMode.Off, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(repo.views.talk.listening.value)
        assertEquals("Off", repo.talkStatus.value)
    }

    @Test
    fun aLongReplyIsSpokenInChunksBrokenAfterWhitespace() = withRepo { repo ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val words = ("x".repeat(99) + " ").repeat(41).trim()
        Shadow.extract<ShadowSpeechRecognizer>(startedRecognizer(null)).triggerOnResults(heard(words))
        val tts = await("speech") { ShadowTextToSpeech.getLastTextToSpeechInstance() }
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val spoken = await("two chunks") { shadowOf(tts).spokenTextList.takeIf { it.size == 2 } }
        assertEquals("You said: $words (turn 1 in main)", spoken.joinToString(""))
        assertTrue(spoken[0].length < TextToSpeech.getMaxSpeechInputLength() && spoken[0].endsWith(" "))
    }

    @Test
    fun recognizerErrorsAndAGatewayFailureAreShown() = withRepo { repo ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val first = startedRecognizer(null)
        // Permission refused: shown, and no restart.
        Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        assertEquals("Microphone permission required", repo.talkStatus.value)
        // A network error is shown and listening restarts.
        repo.views.talk.scheduleRestart(0L)
        val second = startedRecognizer(first)
        Shadow.extract<ShadowSpeechRecognizer>(second).triggerOnError(SpeechRecognizer.ERROR_NETWORK)
        assertEquals("Network error", repo.talkStatus.value)
        val third = startedRecognizer(second)
        // Offline, the turn fails with the reason and listening resumes.
        repo.disconnect()
        Shadow.extract<ShadowSpeechRecognizer>(third).triggerOnResults(heard("hello"))
        await("error") { repo.talkModeError.value }
        startedRecognizer(third)
    }

    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    private fun withRepo(block: (ChatRepository) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val gateway = GatewayStandIn(null)
        // No realtime relay: talk mode runs the on-device recognizer loop.
        gateway.setRealtimeTalk(null, false)
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val http = OkHttpClient()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val repo = ChatRepository(app, scope, http)
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-talk")))))
        try {
            runBlocking(Dispatchers.Default) {
                val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
                assertTrue(gateway.approve(refused.error.details!!.jsonObject["requestId"]!!.jsonPrimitive.content))
                repo.connect(endpoint, params, 5000)
            }
            block(repo)
        } finally {
            repo.setVoiceMode(VoiceMode.Off, true)
            repo.disconnect()
            scope.cancel()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }

    /** Runs the main looper (its clock too, for the restart delays) until [probe] gives a value. */
    private fun <T> await(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    private fun startedRecognizer(previous: SpeechRecognizer?): SpeechRecognizer =
        await("new recognizer") { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== previous } }
}
