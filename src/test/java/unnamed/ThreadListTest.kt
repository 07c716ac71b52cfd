package unnamed

import ai.openclaw.app.NodeApp
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** Job 3 (threads / sessions list): the list's rules (current filter, search, pin and archive); listing and opening one from the app: ThreadListScreenTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ThreadListTest {
    private val work = "agent:main:work"

    /** Idles the main looper (where the view model's flows collect) until [done] holds. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A view model on a stand-in holding the sessions "main" and [work], its list loaded. */
    private fun withThreads(body: (NodeViewModel) -> Unit) {
        val vm = NodeViewModel(RuntimeEnvironment.getApplication() as NodeApp, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, JsonObject(mapOf("role" to JsonPrimitive("operator"), "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok"))))), 5000)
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
    fun currentFilterKeepsOnlyTheOpenThread() = withThreads { vm ->
        assertEquals(listOf("main"), filterThreads(vm.sessions.value, vm.sessionKey.value, ThreadFilter.Current, true).map { it.key })
    }

    @Test
    fun searchAsksTheGatewayAndFindsOnlyMatchingThreads() = withThreads { vm ->
        runBlocking(Dispatchers.Default) {
            assertEquals(listOf(work), vm.searchThreads("WORK", false).map { it.key })
            assertEquals(emptyList<String>(), vm.searchThreads("work", true).map { it.key })
        }
    }

    @Test
    fun archiveIsKeptByTheGatewayAndFiltersTheList() = withThreads { vm ->
        vm.setThreadArchived(vm.thread("main"), true)
        await { vm.thread("main").archived == true }
        assertEquals(listOf("main"), filterThreads(vm.sessions.value, work, ThreadFilter.Archived, true).map { it.key })
        assertEquals(listOf(work), filterThreads(vm.sessions.value, work, ThreadFilter.Active, true).map { it.key })
    }
}
