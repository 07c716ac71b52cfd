package unnamed

import ai.openclaw.app.NodeApp
import android.Manifest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The voice wake switch of the settings: on starts the on-device recognizer, off lets it go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class VoiceWakeToggleTest {
    @Test
    fun switchingVoiceWakeOnListensAndOffStops() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val vm = NodeViewModel(app, SavedStateHandle())
        val repo = vm.requireRepository()
        repo.setForeground(true)
        val toggle = PermissionToggleHandler(vm, app, PermissionLauncher { }, 1.toByte())

        toggle.invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, repo.views.prefs.voiceWakeEnabled.value)
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertTrue(repo.voiceWake.listening)

        toggle.invoke(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, repo.views.prefs.voiceWakeEnabled.value)
        assertFalse(repo.voiceWake.listening)
        assertTrue(Shadow.extract<ShadowSpeechRecognizer>(recognizer).isDestroyed)
    }
}
