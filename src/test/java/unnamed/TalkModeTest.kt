package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService
import android.Manifest
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.gateway.GatewayStandIn

/**
 * Talk mode from the app's start: the gateway's talk.start (node command) turns it on after the node's checks; what the
 * recognizer hears goes to the gateway as chat.send, the reply is spoken, then it listens again.
 */
@RunWith(RobolectricTestRunner::class)
class TalkModeTest {
    private val app = RuntimeEnvironment.getApplication() as NodeApp
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var gateway: GatewayStandIn

    private fun talkStart(): JSONObject = gateway.invokeNode(app.prefs.instanceId.value, "talk.start", null, 5000).get()

    @Test
    fun talkStartTurnsItOnThenHeardTextIsSentAndTheReplySpokenThenItListensAgain() = withRepo { repo ->
        val started = talkStart()
        assertTrue(started.toString(), started.getBoolean("ok"))
        assertEquals("granted", JSONObject(started.getString("payloadJSON")).getString("microphone"))
        assertTrue(repo.isTalkModeActive.value)
        // The node service it starts is a microphone one, so talk mode hears while the app is in the background.
        val service = Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).allStartedServices.last()).create().startCommand(0, 1).get()
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.foregroundServiceType)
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
        idle()
        assertFalse(repo.views.talk.listening.value)
        assertEquals("Off", repo.talkStatus.value)
        // Talk mode no longer holds the microphone: the composer's dictation may take it.
        assertEquals(true, DictationMicAction(activity.get().viewModel, 3).invoke())
    }

    /** The node service's status notification tells talk mode's state after the connection, and drops it once talk mode is off. */
    @Test
    fun theNodeServicesNotificationShowsTalkModesState() = withRepo { repo ->
        assertTrue(talkStart().getBoolean("ok"))
        app.prefs.setOnboardingCompleted(true)
        Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).allStartedServices.last()).create().startCommand(0, 1)
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        fun shown() = posted.getNotification(1)?.extras?.let { "${it.getCharSequence("android.title")} | ${it.getCharSequence("android.text")}" }
        startedRecognizer(null)
        val listening = waitFor { shown()?.endsWith(" \u00b7 Talk: Listening") == true }
        assertTrue("${shown()}", listening)
        assertTrue("${shown()}", shown()!!.startsWith("OpenClaw Node \u00b7 Connected | Connected"))
        repo.setVoiceMode(VoiceMode.Off, true)
        val off = waitFor { shown()?.contains("Talk") == false }
        assertTrue("${shown()}", off)
    }

    @Test
    fun talkStartIsRefusedInTheBackgroundWhileTheMicIsBusyOrWithoutPermission() = withRepo { repo ->
        fun code(reply: JSONObject) = reply.getJSONObject("error").getString("code")
        activity.pause().stop()
        assertEquals("NODE_BACKGROUND_UNAVAILABLE", code(talkStart()))
        activity.start().resume()
        // Dictation holds the microphone: refused before the permission is looked at.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val dictation = app.getRuntime(true).dictation()
        dictation.setListening(true)
        assertEquals("MIC_BUSY", code(talkStart()))
        dictation.setListening(false)
        assertEquals("MIC_PERMISSION_REQUIRED", code(talkStart()))
        assertFalse(repo.isTalkModeActive.value)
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
    fun aReplyIsNotSpokenOnceTheVoicePageMutesTheSpeaker() = withGateway { gateway ->
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        gateway.setRealtimeTalk(null, false)
        val started = startConnected(gateway)
        val root = started.root()
        root.click("Settings")
        assertTrue(root.waitUntil { it.count { t -> t == "Voice" } == 2 }.toString(), root.semantics().last { it.text() == "Voice" }.performClick())
        idle()
        assertTrue(root.semantics().first { it.text().startsWith("Mute speaker") }.performClick())
        root.waitForText("Assistant speech muted")
        val repo = started.viewModel.currentSession()
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        try {
            val first = startedRecognizer(null)
            Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnResults(heard("hi"))
            // The reply comes and listening resumes, with nothing handed to the speech engine.
            startedRecognizer(first)
            assertEquals(emptyList<String>(), ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).spokenTextList }.orEmpty())
        } finally {
            repo.setVoiceMode(VoiceMode.Off, true)
        }
    }

    @Test
    fun aReplyOfTwoTextPartsIsSpokenLineByLine() = withRepo { repo ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        // The final message carries a text part before the reply's own: the parts are spoken a line apart, not run together.
        gateway.replyWithToolCall(JSONObject().put("type", "text").put("text", "Sure."))
        Shadow.extract<ShadowSpeechRecognizer>(startedRecognizer(null)).triggerOnResults(heard("hi"))
        val tts = await("speech") { ShadowTextToSpeech.getLastTextToSpeechInstance() }
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Sure.\nYou said: hi (turn 1 in main)", await("spoken text") { shadowOf(tts).lastSpokenText })
    }

    @Test
    fun aNewChatStopsTheReplyBeingSpoken() = withRepo { repo ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val first = startedRecognizer(null)
        Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnResults(heard(("x".repeat(99) + " ").repeat(41).trim()))
        val tts = await("speech") { ShadowTextToSpeech.getLastTextToSpeechInstance() }
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // The main looper steps only until the first of the reply's two chunks reaches the engine, before it ends.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 30_000
        while (shadowOf(tts).spokenTextList.isEmpty() && System.currentTimeMillis() < deadline) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        activity.get().viewModel.startNewChat(false)
        // The turn ends there and listening resumes; the rest of the reply is not spoken.
        startedRecognizer(first)
        assertEquals(1, shadowOf(tts).spokenTextList.size)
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
        // The gateway's run for what was heard fails: its errorMessage is shown and listening resumes.
        gateway.failNextRun("model overloaded")
        Shadow.extract<ShadowSpeechRecognizer>(third).triggerOnResults(heard("hi"))
        await("run error") { repo.talkModeError.value?.takeIf { it == "model overloaded" } }
        val fourthBefore = startedRecognizer(third)
        // A failed run without an errorMessage shows the fixed text.
        gateway.failNextRun("")
        Shadow.extract<ShadowSpeechRecognizer>(fourthBefore).triggerOnResults(heard("hi"))
        await("blank run error") { repo.talkModeError.value?.takeIf { it == "Voice request failed" } }
        val aborting = startedRecognizer(fourthBefore)
        // A run aborted while it streams (a Stop) shows the fixed text.
        Shadow.extract<ShadowSpeechRecognizer>(aborting).triggerOnResults(heard("x ".repeat(40).trim()))
        val streaming = await("streaming run") { repo.chatRuns.value.values.firstOrNull { it.state == "delta" } }
        runBlocking(Dispatchers.Default) { repo.abortRun(streaming.runId) }
        await("aborted") { repo.talkModeError.value?.takeIf { it == "Response aborted" } }
        val fourth = startedRecognizer(aborting)
        // Offline, the turn fails with the reason and listening resumes.
        repo.disconnect()
        Shadow.extract<ShadowSpeechRecognizer>(fourth).triggerOnResults(heard("hello"))
        await("error") { repo.talkModeError.value?.takeIf { it != "Response aborted" } }
        startedRecognizer(fourth)
    }

    @Test
    fun aRunThatNeverEndsIsShownAsAnErrorOnceTheTurnTimesOut() = withRepo { repo ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        // The gateway takes the send, but its run never ends: no event of it comes.
        gateway.replyNext("chat.send", JSONObject().put("runId", "never-ends").put("status", "started"))
        val first = startedRecognizer(null)
        Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnResults(heard("hi"))
        await("thinking") { repo.talkStatus.value.takeIf { it == "Thinking" } }
        // The turn waits 120 s for the run's end, then shows why it ended, and listening resumes.
        assertTrue(waitFor(150_000) { repo.talkModeError.value != null })
        assertEquals("Error", repo.talkStatus.value)
        startedRecognizer(first)
    }

    @Test
    fun aRecognizerErrorOfAnyOtherCodeShowsItsCodeOnTheVoicePage() = withGateway { gateway ->
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        gateway.setRealtimeTalk(null, false)
        val started = startConnected(gateway)
        val vm = started.viewModel
        vm.currentSession().setVoiceMode(VoiceMode.TalkMode, true)
        try {
            // An error code with no text of its own (here 12, language not supported) shows as its number.
            Shadow.extract<ShadowSpeechRecognizer>(startedRecognizer(null)).triggerOnError(SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED)
            val root = started.root()
            root.click("Settings")
            // The settings list's Voice page, not the Voice tab.
            assertTrue(root.waitUntil { it.count { t -> t == "Voice" } == 2 }.toString(), root.semantics().last { it.text() == "Voice" }.performClick())
            idle()
            val texts = root.waitForText("Talk mode: ")
            assertTrue("$texts", texts.contains("Talk mode: Speech error (12)"))
        } finally {
            vm.currentSession().setVoiceMode(VoiceMode.Off, true)
        }
    }

    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    /** Starts the app (NodeApp, MainActivity) whose own connect joins the gateway as operator and node. */
    private fun withRepo(block: (ChatRepository) -> Unit) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        gateway = GatewayStandIn("secret")
        // No realtime relay: talk mode runs the on-device recognizer loop.
        gateway.setRealtimeTalk(null, false)
        gateway.start(0)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = activity.get().viewModel
        val repo = vm.currentSession()
        try {
            vm.connectTo(gateway)
            await("node") { gateway.invokeNode(app.prefs.instanceId.value, "device.info", null, 5000).let { runCatching { it.get() }.getOrNull() } }
            block(repo)
        } finally {
            repo.setVoiceMode(VoiceMode.Off, true)
            gateway.shutdown()
        }
    }

    private fun startedRecognizer(previous: SpeechRecognizer?): SpeechRecognizer =
        await("new recognizer") { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== previous } }
}
