package ai.openclaw.app

import android.Manifest
import android.media.ToneGenerator
import android.os.Bundle
import android.speech.SpeechRecognizer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToneGenerator
import stubs.gateway.GatewayStandIn
import unnamed.ChatRepository
import unnamed.DictationMicAction
import unnamed.GatewayRequestException
import unnamed.await
import unnamed.click
import unnamed.connectTo
import unnamed.grant
import unnamed.idle
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.root
import unnamed.startConnected
import unnamed.texts
import unnamed.setVoiceMode
import unnamed.type
import unnamed.VoiceMode
import unnamed.voiceWake
import unnamed.waitFor
import unnamed.waitForText
import unnamed.waitUntil
import unnamed.withGateway

/**
 * Settings -> Voice shows the voice page; a wake phrase added there and saved reaches the gateway and comes back as the setting
 * (one of full-width spaces alone is left out);
 * its switch turns voice wake on (the node's connection then advertises it), and the phrase heard sends the command after it to the gateway; dictation and talk mode
 * pause it; words another client saves show on the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class VoicePageTest {
    /** Settings, then its Voice row (not the Voice tab). */
    private fun openVoiceSettings(root: unnamed.AndroidOwner) {
        root.click("Settings")
        assertTrue(root.semantics().last { it.text() == "Voice" }.performClick())
    }

    @Test
    fun voicePageSavesWakeWordsAndItsSwitchListensForThem() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val gateway = GatewayStandIn(null)
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repo = activity.viewModel.currentSession()
        try {
            val endpoint = localEndpoint(port)
            val params = operatorParams(instanceId = "phone-page")
            runBlocking(Dispatchers.Default) {
                val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
                assertTrue(gateway.approve(refused.error.details!!.jsonObject["requestId"]!!.jsonPrimitive.content))
                repo.connect(endpoint, params, 5000)
            }
            idle()
            val root = activity.root()
            fun texts() = root.texts()

            openVoiceSettings(root)
            idle()
            assertTrue("${texts()}", texts().containsAll(listOf("Voice Wake", "Wake words", "Save wake words")))

            fun toggle() {
                assertTrue(root.semantics().first { it.text().startsWith("Listen for wake words") }.performClick())
                idle()
            }
            root.click("Add wake phrase")
            root.type("Hey Claw")
            root.click("Save wake words")
            waitFor { texts().contains("Wake words saved") }
            assertTrue("${texts()}", texts().contains("Wake words saved"))
            assertEquals(listOf("Hey Claw"), app.prefs.voiceWakeWords.value)

            // The switch asks for the microphone; granted, voice wake goes on and the on-device recognizer starts; a saved
            // wake word heard sends the command after it to the gateway.
            toggle()
            activity.grant(listOf(Manifest.permission.RECORD_AUDIO))
            await("voice wake on") { app.prefs.voiceWakeEnabled.value?.takeIf { it } }
            // The phone's node connection now tells the gateway it can voice-wake.
            runBlocking(Dispatchers.Default) {
                repo.connectNode(endpoint, JsonObject(params + ("role" to JsonPrimitive("node"))), 5000)
                val node = JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").getJSONObject(0)
                assertTrue(node.getJSONArray("caps").toString(), node.getJSONArray("caps").toString().contains("\"voiceWake\""))
            }
            val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Hey Claw, what time is it?")) }
            Shadow.extract<ShadowSpeechRecognizer>(recognizer).triggerOnReadyForSpeech(Bundle())
            idle()
            assertEquals(true, activity.viewModel.isVoiceWakeListening.value)
            Shadow.extract<ShadowSpeechRecognizer>(recognizer).triggerOnResults(heard)
            waitFor { gateway.lastChatSend() != null && ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== recognizer }
            assertEquals("what time is it?", gateway.lastChatSend()?.getString("message"))
            // Once the command is handled, a new recognizer listens again.
            val again = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            assertTrue(again !== recognizer)

            // Other voice activity (the composer's dictation, talk mode) pauses it: its recognizer goes; once that ends, a new one listens.
            fun pausedWhile(start: () -> Unit, end: () -> Unit) {
                val listening = repo.voiceWake.timeoutTracker.recognizer
                start()
                assertTrue(Shadow.extract<ShadowSpeechRecognizer>(listening).isDestroyed)
                assertTrue("${texts()}", waitFor { texts().contains("Paused") })
                end()
                assertTrue(waitFor { repo.voiceWake.timeoutTracker.recognizer.let { it != null && it !== listening } })
            }
            pausedWhile({ assertEquals(true, DictationMicAction(activity.viewModel, 3).invoke()) }, { DictationMicAction(activity.viewModel, 4).invoke() })
            pausedWhile({ repo.setVoiceMode(VoiceMode.TalkMode, true) }, { repo.setVoiceMode(VoiceMode.Off, true) })

            toggle()
            assertEquals(false, app.prefs.voiceWakeEnabled.value)
            assertEquals(false, activity.viewModel.isVoiceWakeListening.value)
            assertTrue(Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** The page's switch, turned on and off while the node is connected, tells the gateway whether the node can voice-wake. */
    @Test
    fun theSwitchTellsTheConnectedGatewayTheVoiceWakeCapability() = withGateway { gateway ->
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val activity = startConnected(gateway)
        val repo = activity.viewModel.currentSession()
        // The capabilities the gateway's node list gives the phone (the last ones it gave while the node reconnects).
        fun caps() = runBlocking(Dispatchers.Default) {
            JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0)?.getJSONArray("caps")?.toString()
        }
        await { caps()?.contains("\"talk\"") == true }
        val root = activity.root()
        openVoiceSettings(root)
        idle()
        fun toggle() = assertTrue(root.semantics().first { it.text().startsWith("Listen for wake words") }.performClick())
        toggle()
        activity.grant(listOf(Manifest.permission.RECORD_AUDIO))
        await("voice wake on") { repo.prefs.voiceWakeEnabled.value?.takeIf { it } }
        assertTrue(waitFor { caps()?.contains("\"voiceWake\"") == true })
        toggle()
        assertTrue(waitFor { caps()?.let { !it.contains("\"voiceWake\"") } == true })
    }

    /** "Wake words saved" tells of a save on the gateway left: Save & Connect to another takes it off the Voice page. */
    @Test
    fun theSavedNoticeOfTheGatewayLeftIsNotOnTheNextOnesPage() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            openVoiceSettings(root)
            root.click("Add wake phrase")
            root.type("Hey Claw")
            root.click("Save wake words")
            root.waitForText("Wake words saved")
            activity.viewModel.connectTo(b)
            await { activity.viewModel.currentSession().connectedEndpoint?.port == b.port() }
            assertFalse("${root.texts()}", root.waitUntil { "Wake words saved" !in it }.contains("Wake words saved"))
        }
    }

    /** With voice wake on, Save & Connect to another gateway listens for that gateway's wake words, not those saved on the one left. */
    @Test
    fun withVoiceWakeOnTheNextGatewaysWakeWordsAreListenedFor() = withGateway { a ->
        withGateway { b ->
            ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val activity = startConnected(a)
            val root = activity.root()
            openVoiceSettings(root)
            root.click("Add wake phrase")
            root.type("Computer")
            root.click("Save wake words")
            root.waitForText("Wake words saved")
            assertTrue(root.semantics().first { it.text().startsWith("Listen for wake words") }.performClick())
            await("voice wake on") { activity.viewModel.voiceWakeEnabled.value?.takeIf { it } }
            activity.viewModel.connectTo(b)
            assertTrue(waitFor { activity.viewModel.currentSession().voiceWake.recognizers == listOf("hey claw") })
        }
    }

    /** Talk mode refused by the gateway left (no realtime provider there) tells of that gateway: Save & Connect to another takes it off the Voice page. */
    @Test
    fun aTalkRefusalOfTheGatewayLeftIsNotOnTheNextOnesPage() = withGateway { a ->
        withGateway { b ->
            a.setRealtimeTalk(null, true)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val activity = startConnected(a)
            val root = activity.root()
            openVoiceSettings(root)
            await { activity.viewModel.isNodeConnected.value }
            a.invokeNode((RuntimeEnvironment.getApplication() as NodeApp).prefs.instanceId.value, "talk.start", null, 5000).get()
            root.waitForText("realtime talk is not configured")
            activity.viewModel.connectTo(b)
            await { activity.viewModel.currentSession().connectedEndpoint?.port == b.port() }
            assertFalse("${root.texts()}", root.waitUntil { texts -> texts.none { "not configured" in it } }.any { "not configured" in it })
        }
    }

    /** A phrase of blanks is no wake word, as the page judges it for Save: also one of the full-width spaces a CJK keyboard types is left out. */
    @Test
    fun aPhraseOfFullWidthSpacesIsNotSavedAsAWakeWord() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        openVoiceSettings(root)
        root.click("Add wake phrase")
        root.type("Hey Claw")
        root.click("Add wake phrase")
        root.type("\u3000", 1)
        root.click("Save wake words")
        root.waitForText("Wake words saved")
        assertEquals(listOf("Hey Claw"), activity.viewModel.currentSession().voiceWake.recognizers)
    }

    /** The page's audio test plays the first commit's setup tone (VoiceSetupToneFunction: a 250 ms beep). */
    @Test
    fun theAudioTestPlaysTheSetupTone() = withGateway { gateway ->
        val root = startConnected(gateway).root()
        openVoiceSettings(root)
        root.click("Play test audio")
        assertEquals(listOf(ToneGenerator.TONE_PROP_BEEP to Duration.ofMillis(250)), ShadowToneGenerator.getPlayedTones().map { it.type() to it.duration() })
    }

    /** A save the gateway refuses says it could not save, and the words listened for stay. */
    @Test
    fun aSaveTheGatewayRefusesSaysItCouldNotSave() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        openVoiceSettings(root)
        gateway.refuseNext("voicewake.set", "UNAVAILABLE", "wake words store busy")
        root.click("Add wake phrase")
        root.type("Hey Claw")
        root.click("Save wake words")
        val texts = root.waitForText("Could not save wake words")
        assertTrue("$texts", texts.contains("Could not save wake words"))
        assertEquals(emptyList<String>(), activity.viewModel.currentSession().voiceWake.recognizers)
    }

    /** The gateway's wake words, asked for as the switch goes on and answered after a save: the saved words stay the ones listened for. */
    @Test
    fun wakeWordsReadAsTheSwitchGoesOnAnsweredAfterASaveLeaveTheSavedOnes() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openVoiceSettings(root)
        idle()
        val held = gateway.holdNext("voicewake.get")
        assertTrue(root.semantics().first { it.text().startsWith("Listen for wake words") }.performClick())
        await { held.numberOfDependents > 0 }
        root.click("Add wake phrase")
        root.type("Computer")
        root.click("Save wake words")
        root.waitForText("Wake words saved")
        held.complete(null)
        assertFalse(waitFor(3000) { activity.viewModel.currentSession().voiceWake.recognizers != listOf("Computer") })
    }

    /** Wake words another client saves while the switch's read of the gateway's words is on its way stay the ones listened for. */
    @Test
    fun wakeWordsAnotherClientSavesWhileTheSwitchsReadIsOnItsWayStay() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val http = OkHttpClient()
        val laptop = ChatRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Default), http)
        try {
            val activity = startConnected(gateway)
            val root = activity.root()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            openVoiceSettings(root)
            idle()
            // The read's answer, the words as they were then, comes after the other client's save.
            val held = gateway.holdNext("voicewake.get")
            assertTrue(root.semantics().first { it.text().startsWith("Listen for wake words") }.performClick())
            await { held.numberOfDependents > 0 }
            runBlocking(Dispatchers.Default) {
                laptop.connect(localEndpoint(gateway.port()), operatorParams("secret", "laptop"), 5000)
                laptop.sendRequest(laptop.currentScope(), "voicewake.set", "{\"triggers\":[\"Computer\"]}", 5000)
            }
            await { activity.viewModel.currentSession().voiceWake.recognizers == listOf("Computer") }
            held.complete(null)
            assertFalse(waitFor(3000) { activity.viewModel.currentSession().voiceWake.recognizers != listOf("Computer") })
        } finally {
            laptop.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }

    /** Wake words another client saves reach the open Voice page through the gateway's voicewake.changed. */
    @Test
    fun wakeWordsAnotherClientSavesShowOnThePage() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val http = OkHttpClient()
        val laptop = ChatRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Default), http)
        try {
            val activity = startConnected(gateway)
            val root = activity.root()
            openVoiceSettings(root)
            idle()
            // Another client's save: a plain voicewake.set (the app's own save would also write this process's settings).
            runBlocking(Dispatchers.Default) {
                laptop.connect(localEndpoint(gateway.port()), operatorParams("secret", "laptop"), 5000)
                laptop.sendRequest(laptop.currentScope(), "voicewake.set", "{\"triggers\":[\"Computer\"]}", 5000)
            }
            assertTrue("${root.texts()}", waitFor { root.texts().contains("Computer") })
            // The phone's own connection took the event (the laptop's, in this process, writes the same settings).
            assertTrue(waitFor { activity.viewModel.currentSession().voiceWake.recognizers == listOf("Computer") })
        } finally {
            laptop.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
