package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** The providers & models page from the app's start (Settings row): offline its notice; connected the gateway's providers and models on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ProvidersPageTest {
    @Test
    fun providersPageShowsTheOfflineNoticeThenTheConnectedGatewaysProvidersByReadiness() = withGateway("tok") { gateway ->
        // openai: one model unknown, one unavailable -> Unknown; " Hosted " (no models, status " READY ") -> Ready under the
        // summary's name; anthropic: both models unavailable -> Needs attention; local (the stand-in's echo model) -> Ready.
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addModel(JSONObject().put("id", "gpt-y").put("provider", "openai").put("name", "GPT Y").put("available", false))
        gateway.addModel(JSONObject().put("id", "claude-a").put("provider", "anthropic").put("name", "Claude A").put("available", false))
        gateway.addModel(JSONObject().put("id", "claude-b").put("provider", "anthropic").put("name", "Claude B").put("available", false))
        gateway.addProvider(JSONObject().put("id", " Hosted ").put("displayName", "Box Runner").put("profileCount", 1).put("status", " READY "))
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()

        root.click("Settings")
        root.click("Providers & Models")
        assertTrue("${texts()}", texts().containsAll(listOf("Gateway offline", "Connect your Gateway to load provider readiness.")))
        assertFalse(texts().contains("Phone Capabilities"))
        assertEquals(1, root.semantics().count { it.contentDescription() == "Back" })

        val vm = activity.viewModel
        vm.connectTo(gateway, "tok")
        // The load sets the models (Claude B) and then the providers (Box Runner): the page shows the one before the other.
        val texts = root.waitForText("Box Runner")
        assertTrue("$texts", texts.containsAll(listOf("Providers and configured models", "Box Runner", "OpenAI", "Anthropic", "GPT X", "GPT Y")))
        assertTrue("$texts", texts.containsAll(listOf("2 Ready", "1 Needs attention", "1 Unknown", "5 configured models", "No configured models")))
        // Rows: ready first, then needs attention, then unknown; each provider's models follow it.
        val order = listOf("Box Runner", "Local", "Echo", "Anthropic", "Claude A", "Claude B", "OpenAI", "GPT X", "GPT Y").map { texts.indexOf(it) }
        assertEquals("$texts", order.sorted(), order)

        root.click("Back")
        assertTrue(texts().contains("Phone Capabilities"))
    }

    /** A provider whose displayName the gateway sends empty is named from its id, as one sent without a displayName. */
    @Test
    fun aProviderWithAnEmptyDisplayNameShowsTheNameOfItsId() = withGateway { gateway ->
        gateway.addProvider(JSONObject().put("id", "box-runner").put("displayName", "").put("profileCount", 1).put("status", "ready"))
        val root = startConnected(gateway).root()
        root.click("Settings")
        root.click("Providers & Models")
        root.waitForText("Box Runner")
        assertTrue("${root.texts()}", root.texts().contains("Box Runner"))
    }

    /** A refusal of the first gateway's providers does not show under another gateway switched to, while its load is on its way. */
    @Test
    fun aRefusalOfTheFirstGatewaysProvidersShowsNotUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            letTheChatsLoadsThrough(repo)
            a.refuseNext("models.list", "UNAVAILABLE", "model registry busy")
            root.click("Settings")
            root.click("Providers & Models")
            await { root.texts().any { it.contains("model registry busy") } }
            switchWhileItsLoadIsHeld(activity, b, "model registry busy")
        }
    }

    /** A switch to another gateway whose hello lands before the page is drawn again loads the other gateway's providers. */
    @Test
    fun aQuickSwitchLoadsTheNextGatewaysProviders() = withGateway { a ->
        withGateway { b ->
            b.addModel(JSONObject().put("id", "claude-b").put("provider", "anthropic").put("name", "Claude B"))
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            root.click("Settings")
            root.click("Providers & Models")
            root.waitForText("Echo")
            val generation = repo.sessionGeneration.value
            // B's hello lands while the main looper stands still, so the page is not drawn offline in between.
            activity.viewModel.connectTo(b)
            runBlocking(Dispatchers.Default) { withTimeout(10_000) { repo.sessionGeneration.first { it > generation } } }
            val texts = root.waitForText("Claude B")
            assertTrue("$texts", texts.contains("Claude B"))
        }
    }

    /** A load of the first gateway's providers that a switch to another gateway ends leaves no failure of it on the page. */
    @Test
    fun aLoadOfTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val root = activity.root()
            val repo = activity.viewModel.currentSession()
            await { repo.views.models.value.isNotEmpty() }
            // The page's load of A is on its way when the switch to B (B's load held) ends A's connection.
            a.holdNext("models.list")
            root.click("Settings")
            root.click("Providers & Models")
            await { repo.views.isLoadingProviders.value }
            switchWhileItsLoadIsHeld(activity, b, "closed by client")
        }
    }

    /** The page left and opened again while its first load is held: that load's older list, answered last, leaves the later one shown. */
    @Test
    fun aLateLoadOfThePageOpenedAgainLeavesTheLaterList() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        letTheChatsLoadsThrough(activity.viewModel.currentSession())
        val first = gateway.holdNext("models.list")
        root.click("Settings")
        root.click("Providers & Models")
        await { first.numberOfDependents > 0 }
        gateway.addModel(JSONObject().put("id", "claude-b").put("provider", "anthropic").put("name", "Claude B"))
        root.click("Back")
        root.click("Providers & Models")
        root.waitForText("Claude B")
        first.complete(null)
        assertFalse("${root.texts()}", waitFor { root.texts().none { it.contains("Claude B") } })
    }

    /** The page left and opened again while its first load is held: that load, refused after the later one listed, leaves no failure under the list. */
    @Test
    fun aLateRefusalOfThePageOpenedAgainLeavesTheLaterListWithoutIt() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        letTheChatsLoadsThrough(activity.viewModel.currentSession())
        val first = gateway.holdNext("models.list")
        root.click("Settings")
        root.click("Providers & Models")
        await { first.numberOfDependents > 0 }
        root.click("Back")
        root.click("Providers & Models")
        root.waitForText("Echo")
        first.completeExceptionally(IllegalStateException("registry is locked"))
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().any { it.contains("registry is locked") } })
    }

    /** The first agent's load refused after another agent was picked and its own load began shows no failure on the page, which reads Refreshing. */
    @Test
    fun aLateRefusalOfTheFirstAgentShowsNotWhileThePickedOnesLoadRuns() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        letTheChatsLoadsThrough(repo)
        val mains = gateway.holdNext("models.list")
        root.click("Settings")
        root.click("Providers & Models")
        await { mains.numberOfDependents > 0 }
        repo.selectAgent("ops")
        root.click("Back")
        val ops = gateway.holdNext("models.list")
        root.click("Providers & Models")
        await { ops.numberOfDependents > 0 }
        mains.completeExceptionally(IllegalStateException("main's registry is locked"))
        // Less than the 15 s in which ops's held load would fail on its own.
        assertFalse(waitFor(5_000) { root.texts().any { it.contains("main's registry is locked") } || root.semantics().any { it.contentDescription() == "Refresh" } })
        ops.complete(null)
        val texts = root.waitForText("Echo")
        assertTrue("$texts", texts.contains("Echo"))
    }

    /** Another agent picked while the page shows (as the watch picks one), with the first agent's load on its way: the page loads the picked one's list. */
    @Test
    fun anAgentPickedWhileThePageShowsLoadsItsList() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        letTheChatsLoadsThrough(repo)
        val mains = gateway.holdNext("models.list")
        root.click("Settings")
        root.click("Providers & Models")
        await { mains.numberOfDependents > 0 }
        repo.selectAgent("ops")
        idle()
        mains.complete(null)
        val texts = root.waitForText("Echo")
        assertTrue("$texts", texts.contains("Echo"))
    }

    /** Another agent picked after the page showed the first one's list: the page does not show that list while the picked one's loads. */
    @Test
    fun choosingAnotherAgentShowsNoneOfTheFirstOnesProviders() = withGateway { gateway ->
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
        val activity = startConnected(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        letTheChatsLoadsThrough(repo)
        root.click("Settings")
        root.click("Providers & Models")
        root.waitForText("Echo")
        root.click("Back")
        repo.selectAgent("ops")
        val ops = gateway.holdNext("models.list")
        root.click("Providers & Models")
        await { ops.numberOfDependents > 0 }
        idle()
        assertTrue("${root.texts()}", root.texts().none { it == "Echo" || it == "Local" })
        ops.complete(null)
        val texts = root.waitForText("Echo")
        assertTrue("$texts", texts.contains("Echo"))
    }

    /** Waits until the chat's own loads on connect (models.list among them) are through: a request sent after them is answered. */
    private fun letTheChatsLoadsThrough(repo: ChatRepository) {
        await { repo.views.models.value.isNotEmpty() }
        runBlocking(Dispatchers.Default) { repo.sendRequest(repo.currentScope(), "health", null, 5000) }
    }

    /** Switches to [b] with its providers load held and checks that the page shows no [failure] of the first gateway meanwhile. */
    private fun switchWhileItsLoadIsHeld(activity: MainActivity, b: GatewayStandIn, failure: String) {
        val repo = activity.viewModel.currentSession()
        val load = b.holdNext("models.list")
        activity.viewModel.connectTo(b)
        val held = activity.root().waitUntil { repo.connectedGateway()?.port == b.port() && repo.views.isLoadingProviders.value }
        assertTrue("$held", held.contains("Providers and configured models") && held.none { it.contains(failure) })
        load.complete(null)
    }
}
