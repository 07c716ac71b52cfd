package unnamed

import ai.openclaw.app.NodeApp
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Without a gateway the nodes and devices screen says to connect (its pending requests and Approve: NodesDevicesPageTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodesDevicesScreenTest {
    private fun waitUntil(root: AndroidOwner, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var texts = root.semantics().map { it.text() }
        while (!done(texts) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            texts = root.semantics().map { it.text() }
        }
        return texts
    }

    @Test
    fun withoutAGatewayTheScreenSaysToConnectAndRefreshIsOff() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = NodeViewModel(app, SavedStateHandle())
        val content: (Any?, Any?) -> Any? = { c, _ -> NodesDevicesScreen.content(vm, c as Composer, 0); Unit }
        val root = ComposeSetup.setContent(activity, content)
        val texts = waitUntil(root) { t -> t.any { it.contains("Connect the gateway") } }
        assertTrue("$texts", texts.contains("Connect the gateway to load nodes and devices."))
        assertTrue(texts.none { it == "Approve" })
        assertTrue(!root.semantics().first { it.text() == "Refresh" }.performClick())
    }
}
