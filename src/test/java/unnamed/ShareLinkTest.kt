package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 4 (share a session as a link): offline the Share page's list says why; the gateway's list is read past fields the app does not know;
 * a switch to another gateway whose list fails lists none of the first one's links; a list answered after a delete leaves the deleted link out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
@Suppress("UNCHECKED_CAST")
class ShareLinkTest {
    @Test
    fun refreshWithoutAGatewayReportsTheMissingConnection() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val vm = NodeViewModel(app, SavedStateHandle())
        val ui = StateFlowFactory.mutableStateOf(NoSessionState) as MutableState2<ShareUiState>
        val loading = StateFlowFactory.mutableStateOf(false) as MutableState2<Boolean>
        val refresher = ShareLinkRefresher(vm, app, StateFlowFactory.mutableStateOf(true) as MutableState2<Boolean>, ui, loading, MutableLongStateHolder(0L),
            StateFlowFactory.mutableStateOf(false) as MutableState2<Boolean>)
        // No gateway connected: an error without a request, shown in place of the list (the list itself: ShareScreenTest).
        runBlocking { refresher.refresh() }
        assertTrue((ui.value as ShareFailedState).message.isNotEmpty())
        assertEquals(false, loading.value)
    }

    @Test
    fun aListReplyWithAFieldTheAppDoesNotKnowStillLists() {
        val server = MockWebServer()
        try {
            server.enqueue(MockResponse().setBody("""{"shares":[{"id":"s1","url":"http://gw/s1"}],"ok":true}"""))
            val result = ShareClient.list(AgentInfo(server.url("/").toString(), null, "t", null, null, null))
            assertEquals(listOf("s1"), (result as ShareListResult).shares.map { (it as SessionShareSummary).id })
        } finally {
            server.shutdown()
        }
    }

    /** A switch whose hello lands before the Share page is drawn again (the main looper stands still), the next gateway's list refused. */
    @Test
    fun aQuickSwitchWhoseListFailsListsNoneOfTheFirstGatewaysLinks() = withGateway { a ->
        withGateway { b ->
            val activity = startInChat(a)
            val repo = activity.viewModel.currentSession()
            ShareClient.create(listOf("m1"), repo.agentInfo()!!, "Trip notes")
            val root = activity.root()
            root.click("Share")
            await { root.texts().contains("Trip notes") }
            b.refuseShares(503, """{"error":{"code":"UNAVAILABLE","message":"share store is read-only"}}""")
            val generation = repo.sessionGeneration.value
            activity.viewModel.connectTo(b)
            runBlocking(Dispatchers.Default) { withTimeout(10_000) { repo.sessionGeneration.first { it > generation } } }
            assertTrue("${root.texts()}", waitFor { root.texts().contains("share store is read-only") && "Trip notes" !in root.texts() })
        }
    }

    /** A link's delete asked for on one gateway goes once another gateway is connected: its Delete would go to that gateway. */
    @Test
    fun aLinksDeleteAskedOnOneGatewayGoesWithASwitchToAnother() = withGateway { a ->
        withGateway { b ->
            val activity = startInChat(a)
            val repo = activity.viewModel.currentSession()
            ShareClient.create(listOf("m1"), repo.agentInfo()!!, "Trip notes")
            val root = activity.root()
            root.click("Share")
            root.click("删除分享")
            await { root.texts().contains("删除这个分享？") }
            activity.viewModel.connectTo(b)
            assertTrue("${root.texts()}", waitFor { repo.connectedEndpoint?.port == b.port() && "删除这个分享？" !in root.texts() })
        }
    }

    /** A link's delete still on its way on one gateway leaves the actions of the links of the gateway switched to on. */
    @Test
    fun aDeleteOnItsWayOnOneGatewayLeavesTheNextGatewaysLinksOn() = withGateway { a ->
        withGateway { b ->
            val activity = startInChat(a)
            val info = activity.viewModel.currentSession().agentInfo()!!
            val id = (ShareClient.create(listOf("m1"), info, "Trip notes") as ShareSuccess).share.id
            ShareClient.create(listOf("m2"), info.baseUrl.replace(":${a.port()}", ":${b.port()}").let { AgentInfo(it, it, info.token, null, null, null) }, "Ops notes")
            val held = a.holdNext("/__openclaw__/share/item/$id")
            try {
                val root = activity.root()
                root.click("Share")
                root.click("删除分享")
                root.click("Delete")
                activity.viewModel.connectTo(b)
                root.waitForText("Ops notes")
                assertTrue("${root.texts()}", root.semantics().filter { it.contentDescription() == "删除分享" }.any { it.performClick() })
            } finally {
                held.complete(null)
            }
        }
    }

    /** A Refresh whose list the gateway answers after a link was deleted meanwhile (the list taken before the delete). */
    @Test
    fun aListAnsweredAfterADeleteLeavesTheDeletedLinkOut() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val info = activity.viewModel.currentSession().agentInfo()!!
        ShareClient.create(listOf("m1"), info, "Trip notes")
        val root = activity.root()
        root.click("Share")
        await { root.texts().contains("Trip notes") }
        ShareClient.create(listOf("m2"), info, "Later notes")
        val held = gateway.holdNext("/__openclaw__/share/list")
        root.click("Refresh")
        root.click("删除分享")
        root.click("Delete")
        await { root.texts().contains("还没有分享链接") }
        held.complete(null)
        await { root.texts().contains("Later notes") }
        assertTrue("${root.texts()}", "Trip notes" !in root.texts())
    }
}
