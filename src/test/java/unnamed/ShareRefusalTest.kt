package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** Job 4 (share links) when the connected gateway refuses them: its message is shown, a gateway without the share plugin says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
@Suppress("UNCHECKED_CAST")
class ShareRefusalTest {
    @Test
    fun theGatewaysRefusalIsShownAndAMissingPluginSaidSo() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val vm = NodeViewModel(app, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        try {
            runBlocking(Dispatchers.Default) { repo.connect(localEndpoint(port), operatorParams("tok"), 5000) }
            val ui = StateFlowFactory.mutableStateOf(NoSessionState) as MutableState2<ShareUiState>
            val pluginMissing = StateFlowFactory.mutableStateOf(false) as MutableState2<Boolean>
            val refresher = ShareLinkRefresher(vm, app, StateFlowFactory.mutableStateOf(true) as MutableState2<Boolean>, ui,
                StateFlowFactory.mutableStateOf(false) as MutableState2<Boolean>, MutableLongStateHolder(0L), pluginMissing)
            val refusal = """{"error":{"code":"UNAVAILABLE","message":"share store is read-only"}}"""
            gateway.refuseShares(503, refusal)
            // The list refused: the gateway's message in place of the list; a new link refused: the same message.
            runBlocking { refresher.refresh() }
            assertEquals("share store is read-only", (ui.value as ShareFailedState).message)
            assertEquals(false, pluginMissing.value)
            val created = runBlocking { vm.createShare("main", listOf("m1")) } as ShareFailure
            assertEquals("share store is read-only", created.error.message)

            // No share routes at all (404): the plugin is missing.
            gateway.refuseShares(404, "")
            runBlocking { refresher.refresh() }
            assertEquals(true, (ui.value as ShareFailedState).pluginMissing)
            assertEquals(true, pluginMissing.value)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
