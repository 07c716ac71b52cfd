/*
 * Checks that FLAG_KEEP_SCREEN_ON on the launcher window follows the keepScreenOn preference, on
 * at start and cleared after the preference turns false.
 */
package ai.openclaw.app

import android.view.WindowManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.idle
import unnamed.startApp

/** The launcher activity keeps the screen on while the Keep Awake setting (screen.preventSleep) says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class KeepScreenOnTest {
    @Test
    fun windowKeepsTheScreenOnWhileTheSettingSaysSo() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.keepScreenOn.value = true
        val activity = startApp()
        // The infix and binds tighter than !=, so the flags are masked before the comparison.
        fun kept() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        assertTrue(kept())
        app.prefs.keepScreenOn.value = false
        // Lets the preference change reach the window before the flag is read again.
        idle()
        assertFalse(kept())
    }
}
