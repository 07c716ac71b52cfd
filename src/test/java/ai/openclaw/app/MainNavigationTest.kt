package ai.openclaw.app

import android.content.res.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.NavSection
import unnamed.NavigationRoute
import unnamed.await
import unnamed.click
import unnamed.connectTo
import unnamed.gatewayCall
import unnamed.idle
import unnamed.root
import unnamed.startOnboarded
import unnamed.texts
import unnamed.waitFor
import unnamed.withGateway

/**
 * After onboarding MainActivity shows the main navigation: the tabs, Chat first; the Settings tab
 * shows the settings list, a row opens its page through the route switch and Back returns to the list. The system Back on
 * a screen the Sessions, Skills, Dashboard and Share buttons open goes to the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class MainNavigationTest {
    @Test
    fun tabsShowAndSettingsRowOpensItsPage() {
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()

        assertTrue(texts().containsAll(listOf("Connect", "Chat", "Voice", "Settings")))
        assertFalse(texts().contains("Welcome to OpenClaw"))
        assertFalse(texts().contains("Phone Capabilities"))

        root.click("Settings")
        assertTrue(texts().containsAll(listOf("Connection", "Device", "Phone Capabilities", "Gateway")))

        root.click("Phone Capabilities")
        assertTrue(texts().any { it.contains("Keep Awake") })
        assertFalse(texts().contains("Gateway"))

        root.click("Back")
        assertTrue(texts().contains("Gateway"))
        assertFalse(texts().any { it.contains("Keep Awake") })

        for (screen in listOf("Sessions", "Skills", "Dashboard", "Share")) {
            root.click("Connect")
            root.click(screen)
            assertFalse(texts().contains("Send"))
            activity.onBackPressed()
            idle()
            assertTrue("$screen: ${texts()}", texts().contains("Send") && !activity.isFinishing)
        }
    }

    /** The settings list ends with the app's version, as the first commit's list does. */
    @Test
    fun settingsListShowsTheAppsVersion() {
        val root = startOnboarded().root()
        root.click("Settings")
        assertTrue("${root.texts()}", root.texts().contains("OpenClaw 2026.11.9 (2026110901)"))
    }

    @Test
    fun settingsPageShownWhileThePhoneTurnsStaysOnTheTurnedScreen() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().root().click("Settings")
        controller.get().root().click("Phone Capabilities")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        assertTrue("${controller.get().root().texts()}", controller.get().root().texts().any { it.contains("Keep Awake") })
    }

    @Test
    fun requestedTabWithPendingRouteOpensThatPageOnce() {
        val activity = startOnboarded()
        val root = activity.root()
        val vm = activity.viewModel

        vm.pendingNavigation.value = NavigationRoute.PhoneCapabilities
        vm.requestedTab.value = NavSection.Settings
        idle()
        assertTrue(root.semantics().any { it.text().contains("Keep Awake") })
        assertNull(vm.pendingNavigation.value)
        assertNull(vm.requestedTab.value)

        // A share asks for Chat: the settings page leaves the screen.
        vm.requestedTab.value = NavSection.Chat
        idle()
        assertFalse(root.semantics().any { it.text().contains("Keep Awake") })
    }

    @Test
    fun connectTabShowsTheActiveAgentCardWhoseViewOpensTheAgentsPage() = withGateway { gateway ->
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()

        assertFalse(texts().contains("ACTIVE AGENT"))
        root.click("Connect")
        // Offline, the card's status line is ConnectionStatusFunction's label, not the raw status text.
        assertTrue("${texts()}", texts().contains("ACTIVE AGENT") && texts().contains("Not connected"))
        // Connected, the card names the gateway's default agent (agents.list: the stand-in's Main) and counts its threads
        // (sessions.list) and scheduled jobs (cron.status) though the Agents, Sessions and Alarms pages were never opened.
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "hi"))
        root.click("Chat")
        val vm = activity.viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        runBlocking(Dispatchers.Default) { vm.currentSession().gatewayCall("cron.add", buildJsonObject { put("name", "nightly") }) }
        root.click("Connect")
        waitFor { texts().containsAll(listOf("Main", "1 recent", "1 scheduled")) }
        assertTrue("${texts()}", texts().containsAll(listOf("Main", "1 recent", "1 scheduled")))

        root.click("View")
        assertFalse(texts().contains("ACTIVE AGENT"))
        assertTrue("${texts()}", root.semantics().any { it.contentDescription() == "Back" } && texts().contains("Agents"))
        assertFalse(texts().contains("Phone Capabilities"))
    }

    @Test
    fun connectTabsAgentCardLeavesArchivedThreadsOutOfItsThreadCount() = withGateway { gateway ->
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "hi"))
        gateway.addMessage("agent:main:old", JSONObject().put("role", "user").put("content", "bye"))
        val vm = activity.viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        runBlocking(Dispatchers.Default) {
            vm.currentSession().gatewayCall("sessions.patch", buildJsonObject { put("key", "agent:main:old"); put("archived", true) })
        }
        // The Sessions list shows the archived thread under Archived only: the card counts the other one.
        root.click("Connect")
        waitFor { texts().contains("1 recent") }
        assertTrue("${texts()}", texts().contains("1 recent") && !texts().contains("2 recent"))
    }
}
