/*
 * Checks how the voice wake controller matches wake words at the start of a transcript and hands
 * the rest to the command handler. It also checks its reactions to recognizer errors: a no-match
 * restarts with a fresh recognizer and ignores results from the old one, while a permission error
 * stops listening and sets an error status with no restart.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The wake word rules of the voice wake controller and how it reacts to recognizer errors. */
@RunWith(RobolectricTestRunner::class)
class VoiceWakeRulesTest {
    /**
     * Every controller in a test shares this list, so one assertion can check the commands of
     * several controllers in call order.
     */
    private val commands = mutableListOf<String>()

    private fun controller(scope: CoroutineScope, words: List<String>) =
        SpeechRecognizerController(RuntimeEnvironment.getApplication(), scope, TimerState(RuntimeEnvironment.getApplication()), words,
            WakeCommandHandler { commands.add(it) })

    @Test
    fun aWakeWordCountsOnlyAsAWholeWordAtTheStartWithACommandAfterIt() {
        // Unconfined starts launched work at once on the test thread, so the commands list can be
        // read straight after each call.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // "clawing" only begins with the wake word, so no whole-word match and null.
        assertNull(controller(scope, listOf("claw")).handleTranscript("clawing is fun"))
        // The wake word alone, with only punctuation after it, leaves no command.
        assertNull(controller(scope, listOf("claw")).handleTranscript("Claw!"))
        assertNull(controller(scope, listOf("claw")).handleTranscript("so claw turn it off"))
        // Scripts written without spaces need no word boundary.
        assertTrue(controller(scope, listOf("小爪")).handleTranscript("小爪打开灯") != null)
        val wake = controller(scope, listOf("hey node", "claw"))
        // The comma and colon between and after the words still match "hey node"; the command
        // keeps its own trailing period.
        assertTrue(wake.handleTranscript("Hey, Node: lights off.") != null)
        // Only the two matched transcripts reached the handler, Chinese first since it ran first.
        assertEquals(listOf("打开灯", "lights off."), commands)
    }

    @Test
    fun aPermissionErrorStopsListeningWhileOtherErrorsRestartItAndStaleResultsAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        // Real background threads are used here, so each check polls or drains before asserting.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val wake = controller(scope, listOf("claw"))
            // The controller's flags are set and its next event chosen under its lock; the event
            // is dispatched after the lock is released.
            val start = synchronized(wake.lock) {
                wake.enabled = true
                wake.foreground = true
                wake.nextEvent()
            }
            wake.dispatch(start)
            val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
            // A no-match error makes the controller build a new recognizer, seen as a different
            // latest instance.
            assertTrue("no restart", waitFor { ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== first })
            val second = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            // A late result from the recognizer that was let go changes nothing.
            val late = Bundle()
            late.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("claw lights on"))
            Shadow.extract<ShadowSpeechRecognizer>(first).triggerOnResults(late)
            idle()
            assertTrue(commands.isEmpty())
            assertTrue(wake.listening)

            // A permission error comes from the current recognizer, unlike the late result above.
            Shadow.extract<ShadowSpeechRecognizer>(second).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
            idle()
            assertEquals("Microphone permission required", (wake.statusState.value as ErrorResult2).key)
            assertFalse(wake.listening)
            // The wait leaves time for any scheduled restart; the latest recognizer still being
            // the second shows none was made.
            Thread.sleep(700)
            idle()
            assertSame(second, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        } finally {
            // Cancelling stops coroutines on the default threads so they do not run into later
            // tests.
            scope.cancel()
        }
    }
}
