package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** Job 3 (threads / sessions list): the gateway's part of the list: archive (the filter rules: ThreadListRulesTest); listing, opening and searching from the app: ThreadListScreenTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ThreadListTest {
    private val work = "agent:main:work"

    /** A view model on a stand-in holding the sessions "main" and [work], its list loaded. */
    private fun withThreads(body: (NodeViewModel) -> Unit) {
        val vm = NodeViewModel(RuntimeEnvironment.getApplication() as NodeApp, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = localEndpoint(port)
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, operatorParams("tok"), 5000)
                for ((key, text) in listOf("main" to "hi", work to "plan the week")) {
                    repo.sendRequest(repo.currentScope(), "chat.send", "{\"sessionKey\":\"$key\",\"message\":\"$text\"}", 5000)
                }
            }
            vm.refreshSessions()
            await { vm.sessions.value.size == 2 }
            body(vm)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    private fun NodeViewModel.thread(key: String) = sessions.value.first { it.key == key }

    @Test
    fun archiveIsKeptByTheGatewayAndFiltersTheList() = withThreads { vm ->
        vm.setThreadArchived(vm.thread("main"), true)
        await { vm.thread("main").archived == true }
        assertEquals(listOf("main"), filterThreads(vm.sessions.value, work, ThreadFilter.Archived, true).map { it.key })
        assertEquals(listOf(work), filterThreads(vm.sessions.value, work, ThreadFilter.Active, true).map { it.key })
    }
}
