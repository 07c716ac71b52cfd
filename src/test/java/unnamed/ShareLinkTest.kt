package unnamed

import ai.openclaw.app.NodeApp
import android.app.Activity
import android.content.ClipboardManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.gateway.GatewayStandIn

/** Job 4 (share a session as a link): "copy link" makes the link on the gateway stand-in and puts it on the clipboard; offline the list says why. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
@Suppress("UNCHECKED_CAST")
class ShareLinkTest {
    @Test
    fun copyLinkMakesTheLinkOnTheGatewayAndClearsTheDialog() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = NodeViewModel(app, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = localEndpoint(port)
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, operatorParams("tok"), 5000)
            }
            val request = ShareRequest("main", listOf("m1", "m2"))
            val dialog = StateFlowFactory.mutableStateOf(request) as MutableState2<ShareRequest?>
            val busy = StateFlowFactory.mutableStateOf(null) as MutableState2<Any?>
            // The dialog's "copy link" action: marks the channel busy and runs the share on the screen's scope.
            val job = SupervisorJob()
            val screen = object : CoroutineScope { override val coroutineContext: CoroutineContext = Dispatchers.Main + job }
            ShareActionRunner(screen, dialog, busy, vm, activity, 0).evaluate()
            assertEquals(ShareChannel.CopyLink, busy.value)
            await { job.children.none { it.isActive } }
            val link = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
            assertTrue(link, link.startsWith("http://127.0.0.1:$port/__openclaw__/share/item/"))
            assertNull(dialog.value)
            assertNull(busy.value)

            // No messages: the request fails before the network, the dialog stays and the busy mark clears.
            val empty = ShareRequest("main", emptyList())
            val dialog2 = StateFlowFactory.mutableStateOf(empty) as MutableState2<ShareRequest?>
            runBlocking { SuspendShareLambda(vm, empty, activity, dialog2, busy, null, 0).invoke(this) }
            assertEquals(empty, dialog2.value)
            assertTrue(ShadowToast.shownToastCount() >= 2)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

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
}
