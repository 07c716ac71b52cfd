package ai.openclaw.app

import android.Manifest
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.await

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

        val shadow = shadowOf(activity)
        await { shadow.lastRequestedPermission != null }
        val prompt = shadow.lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), prompt!!.requestedPermissions)

        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await { answer.isCompleted }
        assertEquals(true, answer.getCompleted())
    }
}
