package ai.openclaw.app

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ThemeMode
import unnamed.ThemeOption
import unnamed.idle
import unnamed.root
import unnamed.startOnboarded
import unnamed.texts

/** Settings tab -> Theme opens the appearance page; its switches and cards store the setting and the page follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class AppearanceSettingsTest {
    @Test
    fun themePageStoresAndAppliesTheChosenSettings() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        fun click(text: String) {
            // A switch row's text is its title and summary joined ("title, summary").
            assertTrue("$text in ${texts()}", root.semantics().filter { it.text() == text || it.text().startsWith("$text, ") }.any { it.performClick() })
            idle()
        }
        val stored = activity.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE)

        click("Settings")
        click("Theme")
        assertTrue("${texts()}", texts().containsAll(listOf("\u5916\u89c2", "\u4e3b\u9898", "\u68ee\u6797")))

        // Follow system is on by default; turning it off keeps what the (light) system shows.
        click("\u8ddf\u968f\u7cfb\u7edf")
        assertEquals("light", stored.getString("appearance.themeMode", null))
        assertEquals(ThemeMode.Light, activity.viewModel.themeMode.value)

        // A theme card is the clickable box above its name.
        val nodes = root.semantics()
        assertTrue(nodes[nodes.indexOfFirst { it.text() == "\u68ee\u6797" } - 1].performClick())
        idle()
        assertEquals("forest", stored.getString("appearance.themeFamily", null))
        assertEquals(ThemeOption.Forest, app.prefs.themeFamily.value)
    }
}
