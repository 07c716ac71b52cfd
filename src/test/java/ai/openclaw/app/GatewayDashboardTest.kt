package ai.openclaw.app

import android.content.res.Configuration
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.ThemeMode
import unnamed.click
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.root
import unnamed.texts
import unnamed.startApp
import unnamed.await
import unnamed.connectTo
import unnamed.startConnected
import unnamed.withGateway
import unnamed.sessionGeneration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/** The Dashboard button shows the connected gateway's web UI in a WebView, once it is connected; leaving it destroys the view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class GatewayDashboardTest {
    @Test
    fun dashboardLoadsTheConnectedGatewaysWebUi() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        app.prefs.themeMode.value = ThemeMode.Dark
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val activity = startApp()
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val endpoint = localEndpoint(port)
        val params = operatorParams("tok")
        try {
            fun webViews() = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<WebView>()
            // Opened before the gateway is connected it shows nothing, then the web UI once the connection is up.
            root.click("Dashboard")
            assertEquals(0, webViews().size)
            runBlocking(Dispatchers.Default) { repo.connect(endpoint, params, 5000) }
            await { webViews().isNotEmpty() }
            val web = webViews().single()
            assertEquals("http://127.0.0.1:$port", shadowOf(web).lastLoadedUrl)
            // Scripts and DOM storage for the web UI, no file access.
            assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled && !web.settings.allowFileAccess)
            // The page follows the app's theme (Dark here, on a light system), not the system's night setting.
            assertEquals(Configuration.UI_MODE_NIGHT_YES, web.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)

            root.click("Chat")
            assertTrue(shadowOf(web).wasDestroyCalled())
            assertEquals(0, (0 until root.childCount).count { root.getChildAt(it) is WebView })
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** Opened with no gateway connected, the Dashboard says why, as the first commit's dashboard page does. */
    @Test
    fun theDashboardSaysItNeedsAConnectedGateway() {
        val root = unnamed.startOnboarded().root()
        root.click("Dashboard")
        unnamed.idle()
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("Dashboard needs a connected gateway", "Connect to your gateway to open this session dashboard.")))
    }

    /** The settings home's Desktop row opens the first commit's desktop page: offline it says why; connected, the gateway's /focus/desktop in the web view. */
    @Test
    fun desktopPageShowsTheConnectedGatewaysDesktop() = withGateway { gateway ->
        val activity = unnamed.startOnboarded()
        val root = activity.root()
        fun webViews() = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<WebView>()
        root.click("Settings")
        root.click("Desktop")
        unnamed.idle()
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("Desktop needs a connected gateway", "Connect to your gateway to view a machine screen.")))
        activity.viewModel.connectTo(gateway)
        await { webViews().isNotEmpty() }
        assertEquals("http://127.0.0.1:${gateway.port()}/focus/desktop", shadowOf(webViews().single()).lastLoadedUrl)
    }

    /** A switch to another gateway whose hello lands before the page is drawn again (the connected flag never reads false) shows that gateway's web UI. */
    @Test
    fun aQuickSwitchShowsTheNextGatewaysWebUi() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            fun webViews() = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<WebView>()
            root.click("Dashboard")
            await { webViews().isNotEmpty() }
            val generation = repo.sessionGeneration.value
            activity.viewModel.connectTo(b)
            runBlocking(Dispatchers.Default) { withTimeout(10_000) { repo.sessionGeneration.first { it > generation } } }
            val url = "http://127.0.0.1:${b.port()}"
            unnamed.waitFor { webViews().singleOrNull()?.let { shadowOf(it).lastLoadedUrl } == url }
            assertEquals(url, webViews().singleOrNull()?.let { shadowOf(it).lastLoadedUrl })
        }
    }
}
