package unnamed

import ai.openclaw.app.NodeApp
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Controls that led nowhere, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class DeadEndsTest {
    /** The share screen's Back (its enabled flag defaulted, defaults mask 32) returns to the chat. */
    @Test
    fun shareScreenBackReturnsToTheChat() {
        val root = startOnboarded().root()
        assertTrue(root.semantics().first { it.text() == "Share" }.performClick())
        val share = root.waitForText("连接网关后才能查看已分享的链接。")
        assertTrue("$share", share.contains("未连接网关"))

        root.semantics().first { it.contentDescription() == "Back" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("${root.texts()}", root.texts().contains("未连接网关"))
        assertTrue("${root.texts()}", root.texts().contains("Send"))
    }
}
