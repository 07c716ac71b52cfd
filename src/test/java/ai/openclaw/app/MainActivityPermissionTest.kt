package ai.openclaw.app

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.await
import unnamed.grant

/** A permission request of the view model is shown on MainActivity and ends with the user's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class MainActivityPermissionTest {
    @Test
    fun microphoneRequestIsPromptedOnTheActivityAndAnswered() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        vm.permissionRequester = activity.permissionManager()
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val answer = GlobalScope.async(Dispatchers.IO) { vm.requestMicrophonePermission() }

        activity.grant(listOf(Manifest.permission.RECORD_AUDIO))
        await { answer.isCompleted }
        assertEquals(true, answer.getCompleted())
    }
}
