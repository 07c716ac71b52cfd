package ai.openclaw.app

import android.content.Context
import android.content.res.Configuration
import android.view.WindowInsetsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ColorMath
import unnamed.ColorPalette
import unnamed.CompositionLocalMap
import unnamed.LocalProvider
import unnamed.Palette
import unnamed.ThemeMode
import unnamed.ThemeOption
import unnamed.ToggleState
import unnamed.click
import unnamed.idle
import unnamed.root
import unnamed.startOnboarded
import unnamed.switchStateBefore

/**
 * The app's root content runs under the theme picked on Settings -> Theme (stored in the app's settings): turning
 * follow-system off keeps the system's light mode, the dark card gives the dark palette, the
 * accent is the family's own until an accent swatch is picked, and content on it (onAccent) is readable on it; the follow-system switch tells a screen reader whether it is on;
 * the system bars' icons are dark over the light palette and light over the dark one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class AppThemeTest {
    @Test
    fun pickedModeFamilyAndAccentReachTheRootPalette() {
        val activity = startOnboarded()
        val root = activity.root()
        fun clickAt(offset: Int, text: String) {
            val nodes = root.semantics()
            assertTrue(text, nodes[nodes.indexOfFirst { it.text() == text } + offset].performClick())
            idle()
        }
        // The palette that the first composed node keeping its composition locals saw.
        fun palette(): Palette {
            val nodes = generateSequence(listOf(root.getRoot())) { level -> level.flatMap { it.children() }.ifEmpty { null } }.flatten()
            return (nodes.first { it.A0 != null }.A0 as CompositionLocalMap).get(LocalProvider.sizeInfo) as Palette
        }
        clickAt(0, "Settings")
        clickAt(0, "Theme")

        // System mode follows the (light) system; no accent chosen: the default family's.
        assertEquals(Palette(false).background, palette().background)
        assertEquals(ColorMath.fromArgb(ThemeOption.Default.accentColor), palette().accent)

        // Turning follow-system off (a switch row: "title, summary") keeps what the (light) system shows.
        assertTrue(root.semantics().filter { it.text().startsWith("\u8ddf\u968f\u7cfb\u7edf") }.any { it.performClick() })
        idle()
        assertEquals("light", activity.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE).getString("appearance.themeMode", null))
        assertEquals(ThemeMode.Light, activity.viewModel.themeMode.value)

        // A card is the clickable box above its name.
        clickAt(-1, "\u6df1\u8272\u6a21\u5f0f")
        assertEquals("dark", activity.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE).getString("appearance.themeMode", null))
        assertEquals(Palette(true).background, palette().background)
        clickAt(-1, "\u68ee\u6797")
        assertEquals(ColorMath.fromArgb(ThemeOption.Forest.accentColor), palette().accent)
        // Kept where the next start reads the family (and below, the accent) from.
        assertEquals("forest", activity.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE).getString("appearance.themeFamily", null))

        // A chosen accent (the swatches after the family's own) wins over the family's.
        clickAt(3, "\u5f3a\u8c03\u8272")
        assertEquals(ColorMath.fromArgb(ColorPalette.defaultColors[1]), palette().accent)
        assertEquals(ColorPalette.defaultColors[1], activity.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE).getLong("appearance.accentArgb", 0L))

        // Content on the accent (a button's label, the send icon) is readable on it over the light palette too: the amber swatch.
        clickAt(-1, "\u6d45\u8272\u6a21\u5f0f")
        clickAt(2, "\u5f3a\u8c03\u8272")
        assertEquals(ColorMath.fromArgb(ColorPalette.defaultColors[0]), palette().accent)
        val (on, accent) = palette().let { ColorMath.luminance(it.onAccent) to ColorMath.luminance(it.accent) }
        assertTrue("contrast of $on on $accent", (maxOf(on, accent) + 0.05f) / (minOf(on, accent) + 0.05f) >= 4.5f)
    }

    @Test
    fun theFollowSystemSwitchReadsOnThenOff() {
        val root = startOnboarded().root()
        root.click("Settings")
        root.click("Theme")
        // The row's switch is a node of its own, listed just before the row ("title, summary") that holds it.
        fun switchState() = root.switchStateBefore("\u8ddf\u968f\u7cfb\u7edf")
        assertEquals(ToggleState.On, switchState())
        assertTrue(root.semantics().filter { it.text().startsWith("\u8ddf\u968f\u7cfb\u7edf") }.any { it.performClick() })
        idle()
        assertEquals(ToggleState.Off, switchState())
    }

    @Test
    fun theSystemBarsIconsFitThePaletteAsThePhoneTurnsNight() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        fun bars() = controller.get().window.insetsController!!.systemBarsAppearance and light
        // System mode on a light phone: the light palette, dark icons.
        assertEquals(light, bars())
        // The phone turns night: the activity built again shows the dark palette, light icons.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL })
        idle()
        assertEquals(0, bars())
        // A Light choice overrides the night phone at once.
        controller.get().viewModel.setThemeMode(ThemeMode.Light)
        idle()
        assertEquals(light, bars())
    }
}
