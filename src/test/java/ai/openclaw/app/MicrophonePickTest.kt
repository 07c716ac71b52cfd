/*
 * Robolectric tests of the Voice settings page. Each one registers a single built microphone with
 * the AudioManager shadow, marks onboarding done, starts the app, and opens the page from the
 * Settings list. The tests then check the raw stored preference, the label the page reads out, or
 * how a saved device that matches no connected input is shown.
 */
package ai.openclaw.app

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder
import unnamed.click
import unnamed.idle
import unnamed.root
import unnamed.startApp
import unnamed.texts

/**
 * Settings -> Voice: a microphone picked there is kept under the first commit's key ("voice.preferredAudioInputDevice");
 * each microphone reads its kind (the first commit's MicrophoneRoutingContent labels); a picked one no longer connected shows as unavailable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class MicrophonePickTest {
    @Test
    fun pickedMicrophoneIsStoredUnderItsKey() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        // Set before the app starts, so the activity opens on the main tabs rather than
        // onboarding.
        app.prefs.onboardingCompleted.value = true
        val mic = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()
        // The shadow reports this microphone as the only input device, so the page lists just it.
        shadowOf(app.getSystemService(AudioManager::class.java)).setInputDevices(listOf(mic))
        val activity = startApp()
        val root = activity.root()
        root.click("Settings")
        // The settings row, not the Voice tab.
        assertTrue(root.semantics().last { it.text() == "Voice" }.performClick())
        idle()
        // The row reads the microphone's name over its kind.
        assertTrue(root.semantics().first { it.text().startsWith(mic.productName.toString()) }.performClick())
        idle()
        // Read straight from the preferences file to check the raw key and value, and then through
        // prefs to check the app's own value agrees; both hold the device id as a decimal string.
        val stored = activity.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE)
        assertEquals(mic.id.toString(), stored.getString("voice.preferredAudioInputDevice", null))
        assertEquals(mic.id.toString(), app.prefs.preferredAudioInputDevice.value)
    }

    @Test
    fun aMicrophoneReadsItsKind() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val mic = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build()
        shadowOf(app.getSystemService(AudioManager::class.java)).setInputDevices(listOf(mic))
        val root = startApp().root()
        root.click("Settings")
        // last picks the settings row, because the Voice tab's label also reads "Voice" and comes
        // earlier in semantics order.
        assertTrue(root.semantics().last { it.text() == "Voice" }.performClick())
        idle()
        // The label joins the product name and the kind label with a comma.
        assertTrue("${root.texts()}", root.texts().contains("${mic.productName}, Bluetooth microphone"))
    }

    @Test
    fun aPickedMicrophoneNoLongerConnectedLeavesAutomaticMarkedAndSaysSo() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val mic = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()
        shadowOf(app.getSystemService(AudioManager::class.java)).setInputDevices(listOf(mic))
        // One past the only device's id, for example id 5 saved as "6", so it matches no connected
        // microphone.
        app.prefs.preferredAudioInputDevice.value = "${mic.id + 1}"
        val root = startApp().root()
        root.click("Settings")
        assertTrue(root.semantics().last { it.text() == "Voice" }.performClick())
        idle()
        val texts = root.texts()
        // The Automatic row stays marked Selected, and its description gives the fallback reason.
        assertTrue("$texts", texts.contains("Automatic, Preferred microphone unavailable; using automatic routing., Selected"))
        assertTrue("$texts", texts.containsAll(listOf("Preferred microphone", "Unavailable")))
    }
}
