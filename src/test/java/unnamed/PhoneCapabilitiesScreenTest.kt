package unnamed

import ai.openclaw.app.NodeApp
import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone capabilities page shows its switch rows and the location modes; a click changes the stored setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class PhoneCapabilitiesScreenTest {
    @Test
    fun keepAwakeRowAndLocationModeWriteTheSettings() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val vm = NodeViewModel(app, SavedStateHandle())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launched = mutableListOf<Any?>()
        val launcher = RequestLauncher { launched.add(it) }
        val content: (Any?, Any?) -> Any? = { c, _ ->
            PhoneCapabilitiesScreen.render(vm, app, launcher, launcher, launcher, c as Composer, 0)
            Unit
        }
        val root = ComposeSetup.setContent(activity, content)
        shadowOf(Looper.getMainLooper()).idle()

        val texts = root.semantics().map { it.text() }
        for (title in listOf("Camera", "Precise Location", "Photos", "Installed Apps", "Keep Awake", "Location", "While Using")) {
            assertTrue("$title in $texts", texts.any { it.contains(title) })
        }
        assertEquals(false, app.prefs.keepScreenOn.value)

        assertTrue(root.semantics().filter { it.text().contains("Keep Awake") }.any { it.performClick() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, app.prefs.sharedPreferences.getBoolean(SettingsStore.KEY_PREVENT_SLEEP, false))
        assertEquals(true, app.prefs.keepScreenOn.value)

        assertTrue(root.semantics().filter { it.text() == "While Using" }.any { it.performClick() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)
        assertEquals(LocationMode.WhileUsing.rawValue, app.prefs.sharedPreferences.getString(SettingsStore.KEY_LOCATION_MODE, null))
        assertTrue(launched.isEmpty())
    }

    @Test
    fun preciseLocationSwitchAsksForPermissionFirstThenRaisesOffToWhileUsing() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val vm = NodeViewModel(app, SavedStateHandle())
        vm.setLocationPreciseEnabled(false)
        val launched = mutableListOf<Any?>()
        val mode = StateFactory.mutableStateOf(LocationMode.Off)
        val requested = StateFactory.mutableStateOf(false)
        val handler = PreciseLocationHandler(vm, app, RequestLauncher { launched.add(it) }, mode, requested)

        handler.invoke(true)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            (launched.single() as Array<*>).toList())
        assertEquals(true, requested.value)
        assertEquals(false, app.prefs.locationPreciseEnabled.value)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        handler.invoke(true)
        assertEquals(true, app.prefs.locationPreciseEnabled.value)
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)
        assertEquals(1, launched.size)
    }
}
