package ai.openclaw.app

import android.Manifest
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.await
import unnamed.grant
import unnamed.idle

/** A permission request of the view model is shown on MainActivity and ends with the user's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class MainActivityPermissionTest {
    @Test
    fun anAnswerGivenWhileThePromptPausesTheActivityIsTheRequestsAnswer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val answer = GlobalScope.async(Dispatchers.Main) { activity.viewModel.requestMicrophonePermission() }
        idle()
        // The system's prompt pauses the activity while the user reads it.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.grant(listOf(Manifest.permission.RECORD_AUDIO))
        controller.resume()
        assertEquals(true, await("answer") { answer.takeIf { it.isCompleted }?.getCompleted() })
    }

    /** A request with no time limit asked while no activity shows (stopped) waits for the next one to show its prompt. */
    @Test
    fun aRequestWithNoLimitAskedWhileNoActivityShowsIsPromptedOnTheNext() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        controller.pause().stop()
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val answer = GlobalScope.async(Dispatchers.Main) { activity.permissionManager().requestPermissions(listOf(Manifest.permission.CAMERA), Long.MAX_VALUE) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        activity.grant(listOf(Manifest.permission.CAMERA))
        assertEquals(mapOf(Manifest.permission.CAMERA to true), await("answer") { answer.takeIf { it.isCompleted }?.getCompleted() })
    }
}
