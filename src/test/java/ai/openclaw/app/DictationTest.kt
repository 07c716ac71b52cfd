/*
 * Drives the chat composer's dictation with Robolectric's ShadowSpeechRecognizer. Setup grants
 * RECORD_AUDIO, reports on-device recognition as available and opens the chat. Each test then taps
 * the mic through its click action's accessibility label and fires callbacks on the recognizer it
 * created. The checks cover the draft text, the mic's label and the runtime's dictationActive and
 * talkHoldsMic flags. Some tests start a new chat or switch gateway during a turn, to check that
 * the result stays with the draft where the turn began. Others deny the microphone first, so the
 * tap goes through the permission prompt.
 */
package ai.openclaw.app

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import unnamed.AccessibilityAction
import unnamed.AndroidOwner
import unnamed.SemanticsActions
import unnamed.await
import unnamed.click
import unnamed.connectTo
import unnamed.idle
import unnamed.root
import unnamed.startInChat
import unnamed.texts
import unnamed.type
import unnamed.grant
import unnamed.withGateway

/** Dictation from the chat composer: the mic runs the on-device recognizer and the recognised text joins the draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class DictationTest {
    /**
     * Set in openChat before every test, so each test reads the application Robolectric built for
     * it.
     */
    private lateinit var app: NodeApp
    /**
     * Reassigned by the rotation test, so the helpers below read it on every call rather than
     * holding a captured owner.
     */
    private lateinit var root: AndroidOwner

    @Before
    fun openChat() {
        app = RuntimeEnvironment.getApplication() as NodeApp
        // With the permission granted, the first tap starts a recognizer with no prompt; the
        // permission tests deny it again to reach the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        root = startInChat().root()
    }

    private fun texts() = root.texts()

    /**
     * The mic's click label switches between "Dictation" and "Stop Dictation", so the tests read
     * dictation's state from this list.
     */
    private fun clickLabels() = root.semantics().mapNotNull { (it.config.props[SemanticsActions.ON_CLICK] as? AccessibilityAction)?.label }

    private fun tapMic(label: String) {
        // first throws if no node carries the label; the assertion message then lists the labels
        // present.
        assertTrue("${clickLabels()}", root.semantics().first { (it.config.props[SemanticsActions.ON_CLICK] as? AccessibilityAction)?.label == label }.performClick())
        idle()
    }

    /**
     * Builds the Bundle the recognizer hands to onResults, holding a single candidate.
     */
    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    /**
     * Always the most recently created recognizer: after another tap it is a new one, so a test
     * that needs an earlier one must capture it first.
     */
    private fun recognizer() = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    @Test
    fun micDictatesIntoTheDraft() {
        root.type("Note:")
        tapMic("Dictation")
        val recognizer = recognizer()
        recognizer.triggerOnReadyForSpeech(Bundle())
        idle()
        // Listening: the mic now stops dictation, and the node's microphone is dictation's.
        assertTrue("${clickLabels()}", clickLabels().contains("Stop Dictation"))
        assertTrue(app.runtime.value.dictationActive)
        // With the draft "Note:" and the result " buy milk ", the draft should read "Note: buy
        // milk": the result is trimmed and joined with one space.
        recognizer.triggerOnResults(heard(" buy milk "))
        idle()
        assertTrue("${texts()}", texts().contains("Note: buy milk"))
        assertTrue("${clickLabels()}", clickLabels().contains("Dictation"))
        assertFalse(app.runtime.value.dictationActive)
    }

    @Test
    fun errorsAndStoppedTurnsLeaveTheDraft() {
        root.type("Draft")
        // Nothing recognised: the error shows, the draft stays.
        tapMic("Dictation")
        // An empty candidate counts as no match: "No matches" shows and the draft is untouched.
        recognizer().triggerOnResults(heard(""))
        idle()
        assertTrue("${texts()}", texts().contains("No matches") && texts().contains("Draft"))

        // Stopped before a result: a late result of that recognizer changes nothing.
        tapMic("Dictation")
        // Captured before Stop, because a later tap would make getLatestSpeechRecognizer return
        // another instance.
        val stopped = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        tapMic("Stop Dictation")
        Shadow.extract<ShadowSpeechRecognizer>(stopped).triggerOnResults(heard("too late"))
        idle()
        assertTrue("${texts()}", texts().contains("Draft") && texts().none { it.contains("too late") })
        assertFalse(app.runtime.value.dictationActive)

        // Talk mode holds the microphone: dictation does not start a recognizer.
        app.obtainRepository(true).views.isTalkModeActive.value = true
        // The runtime learns of the repository from the start's bind on a background thread, which may still be on its way.
        await { app.runtime.value.talkHoldsMic }
        tapMic("Dictation")
        // The same instance as before proves that no recognizer was created while talk mode held
        // the mic.
        assertSame(stopped, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertTrue("${texts()}", texts().contains("Recognizer busy"))
        app.obtainRepository(true).views.isTalkModeActive.value = false
        tapMic("Dictation")
        // Once talk mode lets go, the tap creates a fresh recognizer and the busy notice is gone.
        assertNotSame(stopped, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(false, texts().contains("Recognizer busy"))
    }

    @Test
    fun aTurnEndingAfterNewChatIsNotSavedAsTheNewChatsDraft() = withGateway { gateway ->
        val vm = (root.context as MainActivity).viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value == true }
        root.type("Note:")
        tapMic("Dictation")
        root.click("Session actions")
        root.click("New chat")
        // The new chat's key arrives asynchronously, so this waits until the key has left "main".
        await { vm.sessionKey.value != "main" }
        recognizer().triggerOnResults(heard("buy milk"))
        idle()
        // The text was dictated into main's draft: the new chat's saved draft (its composer after a restart) stays empty.
        assertNull(vm.draftStore.getDraft(vm.sessionKey.value))
    }

    @Test
    fun aTurnsNoMatchShowsNotUnderTheNewChatsComposer() = withGateway { gateway ->
        val vm = (root.context as MainActivity).viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value == true }
        tapMic("Dictation")
        // ERROR_NO_MATCH brings up "No matches"; the new chat's composer must not carry it over.
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        idle()
        assertTrue("${texts()}", texts().contains("No matches"))
        root.click("Session actions")
        root.click("New chat")
        await { vm.sessionKey.value != "main" }
        idle()
        assertFalse("${texts()}", texts().contains("No matches"))
    }

    @Test
    fun aTurnEndingAfterASwitchToAnotherGatewayIsNotSavedAsThatGatewaysDraft() = withGateway { a ->
        withGateway { b ->
            val vm = (root.context as MainActivity).viewModel
            vm.connectTo(a)
            await { vm.isGatewayConnected.value == true }
            root.type("Note:")
            tapMic("Dictation")
            vm.connectTo(b)
            // The test waits for B's port as well as the connected flag, since the flag alone
            // could still be A's.
            await { vm.currentSession().connectedEndpoint?.port == b.port() && vm.isGatewayConnected.value == true }
            idle()
            recognizer().triggerOnResults(heard("buy milk"))
            idle()
            // The text was dictated into A's main: B's main keeps no saved draft of it.
            assertNull(vm.draftStore.getDraft("main", vm.gatewayId.value))
        }
    }

    /** The microphone granted from the composer's mic is among the permissions the gateway's node list gives the phone. */
    @Test
    fun theMicrophoneGrantedForDictationIsAdvertisedToTheGateway() = withGateway { gateway ->
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = root.context as MainActivity
        val vm = activity.viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value == true }
        val repo = vm.currentSession()
        // Returns null while node.list has no node, and otherwise the advertised microphone flag.
        fun microphone() = runBlocking(Dispatchers.Default) {
            JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0)
                ?.getJSONObject("permissions")?.getBoolean("microphone")
        }
        // The denied state must be advertised first, so the later true is a real change.
        await { microphone() == false }
        tapMic("Dictation")
        activity.grant(listOf(Manifest.permission.RECORD_AUDIO))
        // takeIf maps false to null, so await keeps polling until the flag reads true.
        assertTrue(await("microphone advertised") { microphone()?.takeIf { it } })
    }

    /** The microphone prompt left unanswered past the request's 20 s wait counts as refused: the mic goes off with the permission notice. */
    @Test
    fun aMicPromptLeftUnansweredPastItsWaitEndsDictationWithThePermissionNotice() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = root.context as MainActivity
        tapMic("Dictation")
        await("microphone prompt") { shadowOf(activity).lastRequestedPermission }
        // 25 s of main-looper time passes the request's 20 s wait, so the prompt counts as
        // refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        idle()
        assertTrue("${texts()}", texts().contains("Microphone permission is required."))
        assertTrue("${clickLabels()}", clickLabels().contains("Dictation"))
    }

    /** The microphone prompt answered after the phone turned: the new screen's dictation, still on, listens once the answer grants it. */
    @Test
    fun aMicPromptAnsweredAfterThePhoneTurnedStartsTheDictation() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // A controller built here, rather than through startInChat, is what lets the test rotate
        // the activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        root = controller.get().root()
        root.click("Chat")
        tapMic("Dictation")
        val asked = await("microphone prompt") { shadowOf(controller.get()).lastRequestedPermission }
        // The configuration change recreates the activity, so controller.get() returns the new
        // instance from here on.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The answer reaches the recreated activity with the request code and permissions the old
        // one asked for.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        root = controller.get().root()
        // The recognizer starts only after the grant, so the test waits for it to exist.
        await("recognizer") { ShadowSpeechRecognizer.getLatestSpeechRecognizer() }
        recognizer().triggerOnResults(heard("buy milk"))
        idle()
        assertTrue("${texts()}", texts().contains("buy milk"))
    }
}
