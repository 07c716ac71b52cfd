package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The phone capabilities page (settings route, from the app's start) shows its switch rows and the location modes; a click changes the stored setting, and the row's switch reads on or off; a switch
 * that asks for a permission goes on once the prompt is answered with a grant (on the activity built again too); the mode "Always" asks for location, then for background location (answered on the settings page that prompt opens, or after the activity was built again, too);
 * photo access and precise location granted there are told to the gateway; Installed Apps asks before it goes on, and turned off keeps the app list from the gateway. */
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
        // The row's switch, a node of its own listed just before the row, tells a screen reader whether it is on.
        fun keepAwakeSwitch() = root.switchStateBefore("Keep Awake")
        assertEquals(ToggleState.Off, keepAwakeSwitch())

        assertTrue(root.semantics().filter { it.text().contains("Keep Awake") }.any { it.performClick() })
        idle()
        assertEquals(true, app.prefs.sharedPreferences.getBoolean(SettingsStore.KEY_PREVENT_SLEEP, false))
        assertEquals(true, app.prefs.keepScreenOn.value)
        assertEquals(ToggleState.On, keepAwakeSwitch())

        root.click("While Using")
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)
        assertEquals(LocationMode.WhileUsing.rawValue, app.prefs.sharedPreferences.getString(SettingsStore.KEY_LOCATION_MODE, null))
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun eachPermissionSwitchGoesOnWithOneTapAndAGrantedAnswer() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = startOnboarded()
        val root = activity.root()
        activity.viewModel.setLocationPreciseEnabled(false)
        activity.viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        activity.viewModel.requestedTab.value = NavSection.Settings
        idle()
        // The activity hands its permission manager to the view model once the runtime is there (MainActivityActions),
        // and the request goes out from the manager's coroutine.
        await { activity.viewModel.permissionRequester != null }

        // Each switch asks for its permissions; the answer grants them (on Android 13+ READ_EXTERNAL_STORAGE stays denied).
        fun tapAndGrant(title: String, permissions: List<String>, denied: String? = null) {
            assertTrue(root.semantics().first { it.text().startsWith(title) }.performClick())
            activity.grant(permissions, denied)
        }

        tapAndGrant("Camera", listOf(Manifest.permission.CAMERA))
        await("camera on") { app.prefs.cameraEnabled.value?.takeIf { it } }

        tapAndGrant("Precise Location", listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        await("precise location on") { app.prefs.locationPreciseEnabled.value?.takeIf { it } }
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)

        tapAndGrant("Photos", PermissionGroups.PHOTO_PERMISSIONS.map { it as String }, Manifest.permission.READ_EXTERNAL_STORAGE)
        await("photo access shown") { root.texts().firstOrNull { it.contains("Selected or full photo access granted.") } }
    }

    @Test
    fun alwaysAsksForLocationThenForBackgroundLocation() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = openOnboarded()
        val root = activity.root()

        root.click("Always")
        activity.grant(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        activity.grant(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        await("mode Always") { app.prefs.locationMode.value?.takeIf { it == LocationMode.Always } }
        assertEquals(LocationMode.Always.rawValue, app.prefs.sharedPreferences.getString(SettingsStore.KEY_LOCATION_MODE, null))
        // The picker shows the selected mode above its options.
        assertEquals(2, root.waitUntil { texts -> texts.count { it == "Always" } == 2 }.count { it == "Always" })
    }

    @Test
    fun aDeniedLocationAnswerTurnsPreciseOffAndDropsTheAskedMode() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        // A mode kept from before the location grant was taken back.
        app.prefs.setLocationMode(LocationMode.WhileUsing)
        val activity = openOnboarded()
        val root = activity.root()
        val location = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        root.click("Always")
        val asked = await("location prompt") { shadowOf(activity).lastRequestedPermission?.takeIf { it.requestedPermissions.toList() == location } }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        await("precise off") { app.prefs.locationPreciseEnabled.value?.takeIf { !it } }
        assertEquals(LocationMode.Off, app.prefs.locationMode.value)

        // Location granted later through the Precise Location switch does not go on to the denied "Always".
        assertTrue(root.semantics().first { it.text().startsWith("Precise Location") }.performClick())
        await("second prompt") { shadowOf(activity).lastRequestedPermission?.takeIf { it.requestCode != asked.requestCode } }
        activity.grant(location)
        await("precise on") { app.prefs.locationPreciseEnabled.value?.takeIf { it } }
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)
        assertEquals(location, shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    /** Precise Location turned on with fine location held while the mode is Off turns location on While Using, with no prompt. */
    @Test
    fun preciseLocationTurnedOnWhileLocationIsOffTurnsLocationOn() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.prefs.setLocationMode(LocationMode.Off)
        app.prefs.locationPreciseState.value = false
        val activity = openOnboarded()
        assertTrue(activity.root().semantics().first { it.text().startsWith("Precise Location") }.performClick())
        idle()
        assertEquals(true, app.prefs.locationPreciseEnabled.value)
        assertEquals(LocationMode.WhileUsing, app.prefs.locationMode.value)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aSwitchAnsweredAfterThePhoneTurnedNightGoesOn() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val controller = openOnboardedPage()
        val first = controller.get()
        assertTrue(first.root().semantics().first { it.text().startsWith("Camera") }.performClick())
        val asked = await("camera prompt") { shadowOf(first).lastRequestedPermission }
        // Night mode comes on while the prompt shows: the activity is built again, and the answer comes to the new one.
        controller.configurationChange(Configuration(first.resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await("camera on") { app.prefs.cameraEnabled.value?.takeIf { it } }
    }

    @Test
    fun photosAnsweredAfterThePhoneTurnedNightShowsTheGrant() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val controller = openOnboardedPage()
        assertTrue(controller.get().root().semantics().first { it.text().startsWith("Photos") }.performClick())
        val asked = await("photos prompt") { shadowOf(controller.get()).lastRequestedPermission }
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).grantPermissions(*asked.requestedPermissions.filter { it != Manifest.permission.READ_EXTERNAL_STORAGE }.toTypedArray())
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map { if (it == Manifest.permission.READ_EXTERNAL_STORAGE) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }.toIntArray())
        await("photo access shown") { controller.get().root().texts().firstOrNull { it.contains("Selected or full photo access granted.") } }
    }

    @Test
    fun alwaysAnsweredAfterThePhoneTurnedNightAsksForBackgroundLocation() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val controller = openOnboardedPage()
        controller.get().root().click("Always")
        val asked = await("location prompt") { shadowOf(controller.get()).lastRequestedPermission }
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        ReflectionHelpers.setField(controller.get(), "mHasCurrentPermissionsRequest", false)
        controller.get().grant(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        await("mode Always") { app.prefs.locationMode.value?.takeIf { it == LocationMode.Always } }
    }

    @Test
    fun backgroundLocationAllowedOnTheSettingsPageItsPromptOpensStoresAlways() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = openOnboardedPage()
        val activity = controller.get()
        activity.root().click("Always")
        await("background prompt") { shadowOf(activity).lastRequestedPermission?.takeIf { it.requestedPermissions.toList() == listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) } }
        // On Android 11+ that prompt is the app's location settings page, which hides the activity until the user comes back.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.restart().resume()
        activity.grant(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        await("mode Always") { app.prefs.locationMode.value?.takeIf { it == LocationMode.Always } }
    }

    @Test
    fun photoAccessGrantedInAndroidSettingsShowsOnReturn() {
        val controller = openOnboardedPage()
        val root = controller.get().root()
        await { root.texts().any { it.contains("Allow photo library access.") } }
        // The user leaves for Android Settings, allows photos there and comes back.
        controller.pause().stop()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        controller.restart().resume()
        await("photo access shown") { root.texts().firstOrNull { it.contains("Selected or full photo access granted.") } }
    }

    @Test
    fun photoAccessGrantedOnThePageIsAdvertisedToTheGateway() = withGateway { gateway ->
        val activity = startConnected(gateway)
        tapPhotos(activity)
        activity.grant(PermissionGroups.PHOTO_PERMISSIONS.map { it as String }, Manifest.permission.READ_EXTERNAL_STORAGE)
        awaitPhotosAdvertised(activity)
    }

    /** Photo access allowed in a prompt that stays open longer than 20 s (Android 14's photo picker behind "Select photos") is told to the gateway. */
    @Test
    fun photoAccessAllowedInAPromptOpenLongerThanTwentySecondsIsAdvertisedToTheGateway() = withGateway { gateway ->
        val activity = startConnected(gateway)
        tapPhotos(activity)
        await("photos prompt") { shadowOf(activity).lastRequestedPermission }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        activity.grant(PermissionGroups.PHOTO_PERMISSIONS.map { it as String }, Manifest.permission.READ_EXTERNAL_STORAGE)
        awaitPhotosAdvertised(activity)
    }

    @Test
    fun preciseLocationAskedForWithApproximateHeldIsPromptedAndAdvertisedToTheGateway() = withGateway { gateway ->
        // Approximate location held, the mode While Using: the Precise Location switch asks for fine location, with coarse
        // (Android 12+ ignores fine location asked for alone).
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        app.prefs.setLocationMode(LocationMode.WhileUsing)
        app.prefs.locationPreciseState.value = false
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        activity.viewModel.requestedTab.value = NavSection.Settings
        idle()
        await { activity.viewModel.permissionRequester != null }
        assertTrue(activity.root().semantics().first { it.text().startsWith("Precise Location") }.performClick())
        activity.grant(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        await("precise on") { app.prefs.locationPreciseEnabled.value?.takeIf { it } }
        val repo = activity.viewModel.currentSession()
        await<JSONObject>("precise location advertised") {
            runBlocking { JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0) }
                ?.takeIf { it.getJSONObject("permissions").getBoolean("locationPrecise") }
        }
    }

    @Test
    fun installedAppsTurnedOffKeepsTheAppListOnThePhone() = withGateway { gateway ->
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        activity.viewModel.requestedTab.value = NavSection.Settings
        idle()
        val node = (RuntimeEnvironment.getApplication() as NodeApp).prefs.instanceId.value
        fun deviceApps() = runCatching { gateway.invokeNode(node, "device.apps", null, 5000).get() }.getOrNull()
        fun tapInstalledApps() = assertTrue(activity.root().semantics().first { it.text().startsWith("Installed Apps") }.performClick())
        tapInstalledApps()
        activity.root().click("Agree and Enable")
        await("app list sent") { deviceApps()?.optString("payloadJSON")?.takeIf { it.contains("\"apps\"") } }
        tapInstalledApps()
        await<String>("app list kept on the phone") { deviceApps()?.optJSONObject("error")?.optString("code") }
    }

    @Test
    fun installedAppsTurnedOnAsksBeforeTheAppListIsShared() {
        val prefs = (RuntimeEnvironment.getApplication() as NodeApp).prefs
        val root = openOnboarded().root()
        fun tapInstalledApps() = assertTrue(root.semantics().first { it.text().startsWith("Installed Apps") }.performClick())
        tapInstalledApps()
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Share installed app information?"))
        root.click("Not Now")
        assertEquals(false, prefs.appListEnabled.value)
        assertTrue("${root.texts()}", !root.texts().contains("Share installed app information?"))
        tapInstalledApps()
        root.click("Agree and Enable")
        assertEquals(true, prefs.appListEnabled.value)
    }

    /** An onboarded app's activity, built by its controller, on the phone capabilities page with its permission manager handed to the view model. */
    private fun openOnboardedPage(): ActivityController<MainActivity> {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        controller.get().viewModel.requestedTab.value = NavSection.Settings
        idle()
        await { controller.get().viewModel.permissionRequester != null }
        return controller
    }

    /** An onboarded app on the phone capabilities page, its permission manager handed to the view model. */
    private fun openOnboarded(): MainActivity {
        val activity = startOnboarded()
        activity.viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        activity.viewModel.requestedTab.value = NavSection.Settings
        idle()
        await { activity.viewModel.permissionRequester != null }
        return activity
    }

    /** Opens Phone Capabilities on the connected [activity] and taps its Photos switch. */
    private fun tapPhotos(activity: MainActivity) {
        activity.viewModel.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        activity.viewModel.requestedTab.value = NavSection.Settings
        idle()
        await { activity.viewModel.permissionRequester != null }
        assertTrue(activity.root().semantics().first { it.text().startsWith("Photos") }.performClick())
    }

    /** Waits until the gateway's node list shows the node's photos capability and its photos.recent command. */
    private fun awaitPhotosAdvertised(activity: MainActivity) {
        val repo = activity.viewModel.currentSession()
        await<JSONObject>("photos advertised") {
            runBlocking { JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0) }
                ?.takeIf { it.getJSONArray("caps").toString().contains("\"photos\"") && it.getJSONArray("commands").toString().contains("photos.recent") }
        }
    }
}
