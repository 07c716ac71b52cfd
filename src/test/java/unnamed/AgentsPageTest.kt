package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Agents page from the app's start: offline it asks to connect; connected it counts and lists the gateway's agents and a row selects one.
 * After a switch to another gateway it lists none of the first one's agents, nor after Disconnect any.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class AgentsPageTest {
    @Test
    fun agentsPageListsTheGatewayAgentsAndSelectsOne() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("identity", JSONObject().put("emoji", "*")))
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Agents
        vm.requestedTab.value = NavSection.Settings
        waitFor { texts().contains("Connect the gateway to load agents.") }
        assertTrue("${texts()}", texts().contains("Connect the gateway to load agents."))

        vm.connectTo(gateway)
        // The load sets the agents and then the default one: the page lists Ops before it names the default.
        waitFor { texts().containsAll(listOf("* Ops", "Default: Main")) }
        assertTrue("${texts()}", texts().contains("* Ops"))
        // The page opens with the agents available and the default one's name, as the first commit's body (ChatStatusComposable) does.
        assertTrue("${texts()}", texts().containsAll(listOf("Available: 2", "Default: Main")))
        root.click("* Ops")
        await { vm.selectedAgentId.value == "ops" }
        assertEquals("agent:ops:main", vm.sessionKey.value)
    }

    /** Under a hello naming agent:main:home the main session, the default agent picked again (after another) opens that session, which the chat showed at start. */
    @Test
    fun pickingTheDefaultAgentOpensTheMainSessionTheHelloNames() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:home")
        gateway.addMessage("agent:main:home", JSONObject().put("role", "user").put("content", "hello there").put("timestamp", 1000))
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops"))
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        root.waitForText("hello there")
        vm.pendingNavigation.value = NavigationRoute.Agents
        vm.requestedTab.value = NavSection.Settings
        root.click("Ops")
        await { vm.sessionKey.value == "agent:ops:main" }
        root.click("Main")
        root.click("Chat")
        assertTrue("${vm.sessionKey.value} ${root.texts()}", waitFor { root.texts().any { it.contains("hello there") } })
    }

    /** An agent the gateway marks of kind "system" is not offered, as the watch's list leaves it out. */
    @Test
    fun theGatewaysSystemAgentIsNotListed() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops"))
        gateway.addAgent(JSONObject().put("id", "warden").put("name", "Warden").put("kind", "system"))
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Agents
        vm.requestedTab.value = NavSection.Settings
        await { root.texts().contains("Ops") }
        assertFalse("${root.texts()}", root.texts().contains("Warden"))
    }

    /** The page left and opened again while its first load is held, an agent added meanwhile: that load's older list, answered last, leaves it listed. */
    @Test
    fun aLateListOfThePageOpenedAgainLeavesTheLaterOne() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val held = gateway.holdNext("agents.list")
        vm.pendingNavigation.value = NavigationRoute.Agents
        vm.requestedTab.value = NavSection.Settings
        await { held.numberOfDependents > 0 }
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops"))
        root.click("Back")
        root.click("Agents")
        root.waitForText("Ops")
        held.complete(null)
        assertFalse("${root.texts()}", waitFor { root.texts().none { it.contains("Ops") } })
    }

    @Test
    fun afterDisconnectThePageAsksToConnectAndListsNoAgents() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops"))
        val activity = startConnected(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.Agents
        vm.requestedTab.value = NavSection.Settings
        await { root.texts().contains("Ops") }
        // The Gateway page's Disconnect.
        vm.disconnectGateway()
        await { root.texts().contains("Connect the gateway to load agents.") }
        assertFalse("${root.texts()}", root.texts().contains("Ops"))
    }

    @Test
    fun aSwitchToAnotherGatewayListsNoneOfTheFirstOnesAgents() = withGateway { a ->
        withGateway { b ->
            a.addAgent(JSONObject().put("id", "ops").put("name", "Ops"))
            b.addAgent(JSONObject().put("id", "sales").put("name", "Sales"))
            val activity = startConnected(a)
            val root = activity.root()
            val vm = activity.viewModel
            vm.pendingNavigation.value = NavigationRoute.Agents
            vm.requestedTab.value = NavSection.Settings
            await { root.texts().contains("Ops") }
            // While B's hello is on its way (as when B cannot be reached), A's agents are not listed as B's.
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            await { root.texts().contains("Connect the gateway to load agents.") }
            assertFalse("${root.texts()}", root.texts().contains("Ops"))
            hello.complete(null)
            await { root.texts().contains("Sales") }
            assertFalse("${root.texts()}", root.texts().contains("Ops"))
        }
    }
}
