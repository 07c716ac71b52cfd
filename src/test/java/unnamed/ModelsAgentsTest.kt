/*
 * Connects a fresh NodeViewModel's session to a GatewayStandIn as an operator, then checks how
 * refreshModels and refreshAgents read the gateway's lists into the view model's state.
 * withGateway finishes connecting before the body runs. Afterwards it disconnects and stops the
 * gateway, even when an assertion fails.
 */
package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** Job 12 (agents, providers and models): the read rules of the gateway's models and agents lists (a refused model pick: ChatModelRefusedTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ModelsAgentsTest {
    /** A view model connected to a stand-in. */
    private fun withGateway(body: (NodeViewModel, GatewayStandIn) -> Unit) {
        val vm = NodeViewModel(RuntimeEnvironment.getApplication() as NodeApp, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        // trimEnd('/') lets the port parse even when the address ends with a slash.
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = localEndpoint(port)
        try {
            // The connect is awaited here, so the body always starts with the session connected.
            runBlocking(Dispatchers.Default) { repo.connect(endpoint, operatorParams("tok"), 5000) }
            body(vm, gateway)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun modelsListReadsProviderNameAvailabilityAndImageInput() = withGateway { vm, gateway ->
        gateway.addModel(JSONObject().put("id", "cloud/big").put("name", "Big").put("available", false).put("unavailableReason", "missing-auth")
            .put("input", org.json.JSONArray().put("text").put("Image")))
        vm.refreshModels()
        // Two models are expected: the one the gateway already lists and the one just added, which
        // comes last.
        await { vm.models.value.size == 2 }
        val big = vm.models.value.last()
        // With no provider field, the provider is the part of the id before the slash.
        // "missing-auth" maps to AuthFailure.MissingAuth. "Image" in the input list, capitalised,
        // still marks image support.
        assertEquals(listOf("cloud", "Big", false, AuthFailure.MissingAuth, true), listOf(big.provider, big.displayName, big.available, big.unavailableReason, big.supportsImage))
    }

    @Test
    fun agentsListTrimsNamesAndDropsAgentsWithoutAnId() = withGateway { vm, gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", " Ops ").put("identity", JSONObject().put("emoji", "*")))
        gateway.addAgent(JSONObject().put("id", "  ").put("name", "no id"))
        vm.refreshAgents()
        // Waiting on defaultAgentId as well means the assertions run only after the refresh has
        // set both values.
        await { vm.agents.value.isNotEmpty() && vm.defaultAgentId.value == "main" }
        // "main" is listed first and ops follows. The agent whose id is blank is dropped.
        assertEquals(listOf("main", "ops"), vm.agents.value.map { it.id })
        assertEquals("Ops", vm.agents.value[1].name)
    }
}
