package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService
import android.os.Bundle
import kotlinx.coroutines.cancel
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController

/**
 * The app, started again after pairing (a new process: a new NodeApp over the same preferences), connects to its saved gateway;
 * the sessions list open when the process ended shows the gateway's sessions again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class RestartReconnectTest {
    private lateinit var service: ServiceController<NodeForegroundService>

    /** The launcher start, then the node service it starts, which connects to the saved gateway. */
    private fun startConnecting(app: NodeApp): MainActivity {
        val activity = startApp()
        await { shadowOf(app).peekNextStartedService() != null }
        service = Robolectric.buildService(NodeForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return activity
    }

    @Test
    fun aPairedAppStartedAgainReconnectsWithoutTheTypedToken() = withGateway { gateway ->
        val first = RuntimeEnvironment.getApplication() as NodeApp
        first.pairWith(gateway)
        first.prefs.setOnboardingCompleted(true)
        val before = startConnecting(first)
        await { before.viewModel.isGatewayConnected.value }
        service.destroy()
        first.appScope.cancel()
        gateway.dropConnections()

        val second = first.restart()
        val activity = startConnecting(second)
        await { activity.viewModel.isGatewayConnected.value }
        // Nothing typed in this process: the pairing made by the first start lets the phone in.
        assertNull(second.obtainRepository(true).views.auth)
    }

    /** The system builds the activity again from its saved state, the sessions list open, in a new process: the list loads once connected. */
    @Test
    fun aSessionsListRestoredInANewProcessLoadsTheSessions() = withGateway { gateway ->
        gateway.addMessage("agent:main:work", JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 2000))
        val first = RuntimeEnvironment.getApplication() as NodeApp
        first.pairWith(gateway)
        first.prefs.setOnboardingCompleted(true)
        val before = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { shadowOf(first).peekNextStartedService() != null }
        service = Robolectric.buildService(NodeForegroundService::class.java, shadowOf(first).nextStartedService).create().startCommand(0, 1)
        await { before.get().viewModel.isGatewayConnected.value }
        before.get().root().click("Sessions")
        val saved = Bundle()
        before.pause().stop().saveInstanceState(saved).destroy()
        service.destroy()
        first.appScope.cancel()
        gateway.dropConnections()

        val second = first.restart()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get().root()
        await { shadowOf(second).peekNextStartedService() != null }
        service = Robolectric.buildService(NodeForegroundService::class.java, shadowOf(second).nextStartedService).create().startCommand(0, 1)
        // The thread's row (a thread with no title yet is named "New chat").
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.startsWith("New chat") } })
    }
}
