/*
 * Runs the real MainActivity under Robolectric against a gateway from withGateway and checks what
 * the phone advertises and answers as a node. Each test marks onboarding done, connects the
 * activity's view model to the gateway and then polls with await, because connecting and joining
 * as a node finish asynchronously.
 */
package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.Manifest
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
import org.robolectric.annotation.Config

/** Node capabilities from the app's start: the app's own connect joins the phone as a node, and the gateway's node.invoke is answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodeInvokeFromStartTest {
    @Test
    fun theConnectedAppAnswersTheGatewaysDeviceInfo() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        // Set before the activity is built, so its setup already sees onboarding as completed.
        app.prefs.onboardingCompleted.value = true
        val vm = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        idle()
        vm.connectTo(gateway)
        // The node is addressed by the app's instance id, which the reply must echo back as
        // nodeId.
        val node = app.prefs.instanceId.value
        var reply = runCatching { gateway.invokeNode(node, "device.info", null, 5000).get() }
        // Early invokes can fail while the node is still joining; each retry replaces reply, so
        // the loop stops on the first success and getOrThrow reads that reply.
        await { reply.isSuccess || runCatching { gateway.invokeNode(node, "device.info", null, 5000).get() }.also { reply = it }.isSuccess }
        val info = reply.getOrThrow()
        assertTrue(info.toString(), info.getBoolean("ok"))
        assertEquals(node, info.getString("nodeId"))
        assertEquals("Android", JSONObject(info.getString("payloadJSON")).getString("deviceFamily"))
    }

    @Test
    fun callLogAllowedInAndroidSettingsIsAdvertisedOnReturn() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = controller.get().viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value == true }
        val repo = vm.currentSession()
        await { repo.isNodeConnected.value }
        // The user leaves for Android Settings, allows the call log there and comes back.
        controller.pause().stop()
        // The grant happens while the activity is stopped, so only the restart and resume can make
        // the app advertise the new permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        controller.restart().resume()
        await<JSONObject>("call log advertised") {
            // Polls node.list over the session's own connection until the first listed node shows
            // both the callLog cap and the callLog.list command.
            runBlocking { JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0) }
                ?.takeIf { it.getJSONArray("caps").toString().contains("\"callLog\"") && it.getJSONArray("commands").toString().contains("callLog.list") }
        }
    }
}
