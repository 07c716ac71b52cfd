package unnamed

import android.app.NotificationManager
import android.content.ComponentName
import ai.openclaw.app.NodeApp
import ai.openclaw.app.node.DeviceNotificationListenerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * isNotificationEventStillAuthorized (NotificationForwardingCalls kind 1), checked again before a queued event goes
 * out: only for the session it was queued for, with a package named, while listener access lasts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NotificationEventAuthorizationTest {
    @Test
    fun queuedEventStaysAuthorizedOnlyForItsSessionsAndWhileAccessLasts() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val repo = app.obtainRepository(true)
        app.prefs.notificationForwardingState.value = true
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val listener = ComponentName(app, DeviceNotificationListenerService::class.java)
        manager.setNotificationListenerAccessGranted(listener, true)
        val check = NotificationForwardingCalls(repo, 1.toByte())
        fun event(pkg: String, payloadSession: String, gatewaySession: String?) = GatewayEvent("notifications.changed",
            "{\"packageName\":\"$pkg\",\"sessionKey\":\"$payloadSession\"}", gatewaySession)

        assertEquals(true, check.invoke(event("com.example.mail", "main", "main")))
        assertEquals(true, check.invoke(event("com.example.mail", "main", null)))
        // The gateway's main session or the policy's session moved on since the event was queued.
        assertEquals(false, check.invoke(event("com.example.mail", "main", "agent:ops:main")))
        repo.sessionKey.value = "agent:ops:main"
        assertEquals(false, check.invoke(event("com.example.mail", "main", "main")))
        assertEquals(false, check.invoke(event(" ", "agent:ops:main", "main")))
        manager.setNotificationListenerAccessGranted(listener, false)
        assertEquals(false, check.invoke(event("com.example.mail", "agent:ops:main", "main")))
    }
}
