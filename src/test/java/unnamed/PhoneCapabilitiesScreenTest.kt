package unnamed

import ai.openclaw.app.NodeApp
import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone capabilities page (settings route, from the app's start) shows its switch rows and the location modes; a click changes the stored setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class PhoneCapabilitiesScreenTest {
    @Test
    fun keepAwakeRowAndLocationModeWriteTheSettings() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.prefs.onboardingCompleted.value = true
        val activity = startApp()
        val root = activity.root()
        activity.viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        activity.viewModel.requestedTab.value = NavSection.Settings
        idle()

        val texts = root.semantics().map { it.text() }
        for (title in listOf("Camera", "Precise Location", "Photos", "Installed Apps", "Keep Awake", "Location", "While Using")) {
            assertTrue("$title in $texts", texts.any { it.contains(title) })
        }
        assertEquals(false, app.prefs.keepScreenOn.value)

        assertTrue(root.semantics().filter { it.text().contains("Keep Awake") }.any { it.performClick() })
        idle()
        assertEquals(true, app.prefs.sharedPreferences.getBoolean(SettingsStore.KEY_PREVENT_SLEEP, false))
        assertEquals(true, app.prefs.keepScreenOn.value)

        root.click("While Using")
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)
        assertEquals(LocationMode.WhileUsing.rawValue, app.prefs.sharedPreferences.getString(SettingsStore.KEY_LOCATION_MODE, null))
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun preciseLocationSwitchAsksForPermissionFirstThenRaisesOffToWhileUsing() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = startOnboarded()
        val root = activity.root()
        activity.viewModel.setLocationPreciseEnabled(false)
        activity.viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        activity.viewModel.requestedTab.value = NavSection.Settings
        idle()
        fun clickPrecise() {
            assertTrue(root.semantics().first { it.text().startsWith("Precise Location") }.performClick())
            idle()
        }

        // The activity hands its permission manager to the view model once the runtime is there (MainActivityActions),
        // and the request goes out from the manager's coroutine.
        await { activity.viewModel.permissionRequester != null }
        clickPrecise()
        await { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(false, app.prefs.locationPreciseEnabled.value)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        clickPrecise()
        assertEquals(true, app.prefs.locationPreciseEnabled.value)
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)
    }
}
