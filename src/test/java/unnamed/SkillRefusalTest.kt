/*
 * Drives the skills page against a gateway stub that turns down the next skills.update call and
 * then the next skills.install call. For each refusal it checks that the page shows the code and
 * the message as "CODE: message", and that the stub's skills are left as they were. The toggle is
 * tried first on the Installed tab, and the install second, after a Browse search.
 */
package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The skills page from the app's start when the gateway turns an action down: its message is shown, nothing changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SkillRefusalTest {
    @Test
    fun aRefusedToggleAndARefusedInstallShowTheGatewaysMessage() = withGateway { gateway ->
        gateway.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("enabled", true))
        gateway.addClawHubSkill(JSONObject().put("slug", "tides").put("name", "Tides").put("summary", "Sea tides").put("version", "2.1.0"))
        val activity = startConnected(gateway)
        val root = activity.root()
        fun texts() = root.texts()
        root.click("Skills")
        await { "Weather, Ready" in texts() }

        gateway.refuseNext("skills.update", "FORBIDDEN", "skills are managed by the admin")
        // The first node with a role and no text is taken as Weather's toggle.
        assertTrue(root.semantics().first { it.config.get(SemanticsProperties.ROLE) != null && it.text().isEmpty() }.performClick())
        assertTrue("${texts()}", waitFor { texts().any { it.contains("FORBIDDEN: skills are managed by the admin") } })
        // Weather is still enabled on the stub, so the refused toggle changed nothing there.
        assertTrue(gateway.skill("weather").getBoolean("enabled"))

        root.click("Browse")
        val field = root.semantics().first { it.contentDescription() == "Search ClawHub" }
        @Suppress("UNCHECKED_CAST")
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("tides")
        idle()
        root.click("Search")
        await { "Verify and install" in texts() }
        gateway.refuseNext("skills.install", "UNAVAILABLE", "ClawHub is unreachable")
        root.click("Verify and install")
        assertTrue("${texts()}", waitFor { texts().any { it.contains("UNAVAILABLE: ClawHub is unreachable") } })
        // A null here means the stub holds no tides skill after the refused install.
        assertTrue(gateway.skill("tides") == null)
    }
}
