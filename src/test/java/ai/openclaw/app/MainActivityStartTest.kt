package ai.openclaw.app

import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AndroidOwner

/**
 * The launcher start on a fresh install: NodeApp is the application, MainActivity builds its view
 * model and sets the root content, which shows the onboarding flow's welcome step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class MainActivityStartTest {
    @Test
    fun freshInstallShowsOnboardingWelcome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val app = activity.application as NodeApp
        assertSame(app.prefs, activity.viewModel.settings)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
        val texts = root.semantics().map { it.text() }.filter { it.isNotEmpty() }
        assertEquals(listOf("Welcome to OpenClaw", "Continue"), texts.filter { it == "Welcome to OpenClaw" || it == "Continue" })
    }

    @Test
    fun continueShowsSetupCodeStepAndBackReturnsToWelcome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner

        root.semantics().first { it.text() == "Continue" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val setupTexts = root.semantics().map { it.text() }
        assertTrue(setupTexts.contains("Connect Gateway"))
        assertFalse(setupTexts.contains("Welcome to OpenClaw"))

        root.semantics().first { it.contentDescription() == "Back" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(root.semantics().map { it.text() }.contains("Welcome to OpenClaw"))
    }
}
