package ai.openclaw.app

import android.content.ClipboardManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.ShareClient
import unnamed.ShareListResult
import unnamed.ShareSuccess
import unnamed.agentInfo
import unnamed.click
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.root
import unnamed.startOnboarded
import unnamed.waitFor

/** Job 4 from the app's start: the Share destination lists the gateway's share links, copies one and deletes one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ShareScreenTest {
    @Test
    fun shareScreenListsTheGatewaysLinksCopiesAndDeletesOne() {
        val activity = startOnboarded()
        val root = activity.root()
        // Each semantics node becomes "text|contentDescription", so a label with no description
        // ends in a bare bar, which the count-row check relies on.
        fun texts() = root.semantics().map { it.text() + "|" + it.contentDescription() }
        fun await(done: () -> Boolean) = assertTrue("timed out: ${texts()}", waitFor(done))

        val gateway = GatewayStandIn("tok")
        // Port 0 lets the system choose a free port, which is read back from the returned address,
        // so "...:41234/" gives 41234.
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = activity.viewModel.currentSession()
        try {
            val endpoint = localEndpoint(port)
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, operatorParams("tok"), 5000)
            }
            // The link is made before the screen opens, so the first list load must show it; the
            // cast fails the test if creation did not succeed.
            val link = (ShareClient.create(listOf("m1", "m2"), repo.agentInfo()!!, "Trip notes") as ShareSuccess).share.url

            root.click("Share")
            await { texts().any { it.startsWith("Trip notes") } }
            assertTrue(texts().toString(), texts().any { it.startsWith(link) })

            root.click("复制链接")
            assertEquals(link, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

            // Delete asks first; confirming removes the link on the gateway and from the list.
            root.click("删除分享")
            await { texts().any { it.startsWith("删除这个分享？") } }
            root.click("Delete")
            await { texts().any { it.startsWith("还没有分享链接") } }
            // The count row's label stays above the empty list (its count goes with the last link).
            assertTrue(texts().toString(), texts().contains("已分享|") && texts().none { it.endsWith(" 条|") })
            // Asks the gateway directly, so the deletion is confirmed beyond what the screen
            // shows.
            assertEquals(0, (ShareClient.list(repo.agentInfo()!!) as ShareListResult).shares.size)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
