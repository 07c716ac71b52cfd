package ai.openclaw.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.click
import unnamed.connectTo
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.root
import unnamed.startApp
import unnamed.texts
import unnamed.await
import unnamed.waitFor
import unnamed.restart
import unnamed.startInChat
import unnamed.withGateway

/** The chat's model button opens the session settings sheet with the gateway's models; a model picked there becomes the session's model on the gateway and the button's label, also in the app started again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatModelPickerTest {
    @Test
    fun aModelPickedInTheSettingsSheetIsPatchedIntoTheSession() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val gateway = GatewayStandIn("tok")
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val activity = startApp()
        val root = activity.root()
        val vm = activity.viewModel
        val repo = vm.currentSession()
        val endpoint = localEndpoint(port)
        val params = operatorParams("tok", "phone-1")
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, params, 5000)
                val runId = repo.sendChat("hello", null)
                withTimeout(30_000) { repo.chatRuns.first { it[runId]?.state == "final" } }
            }
            // The chat loads the gateway's models itself when it shows while connected.
            root.click("Chat")

            root.click("Model")
            await { root.texts().contains("GPT X") }
            root.click("GPT X")
            waitFor { vm.refreshSessions(); Thread.sleep(50); vm.sessions.value.any { it.key == "main" && it.model == "openai/gpt-x" } }
            assertTrue("${vm.sessions.value.map { it.key to it.model }}", vm.sessions.value.any { it.key == "main" && it.model == "openai/gpt-x" })
            // With the sheet closed, the model button names the picked model.
            root.click("Close")
            await { !root.texts().contains("Close") }
            assertTrue("${root.texts()}", root.texts().contains("GPT X") && !root.texts().contains("Model"))
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** A gateway that lists no model: the sheet says there is none to pick, as the first commit's model list does. */
    @Test
    fun theSheetOfAGatewayWithNoModelSaysSo() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val vm = activity.viewModel
        await { vm.models.value.isNotEmpty() }
        gateway.replyNext("models.list", JSONObject().put("models", JSONArray()))
        vm.refreshModels()
        await { vm.models.value.isEmpty() }
        activity.root().click("Model")
        assertTrue("${activity.root().texts()}", waitFor { activity.root().texts().contains("\u6682\u65e0\u53ef\u9009\u6a21\u578b") })
    }

    /** A model the gateway lists as not available is in the sheet but can't be picked, as the first commit's model list disables its row. */
    @Test
    fun aModelListedAsNotAvailableCannotBePicked() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X").put("available", false))
        val root = startInChat(gateway).root()
        root.click("Model")
        await { root.texts().contains("GPT X") }
        assertTrue("${root.texts()}", root.semantics().filter { it.text() == "GPT X" }.none { it.performClick() })
    }

    /** The model picked is marked Selected among the sheet's models, as the first commit's model list marks the current one; the others are not. */
    @Test
    fun theModelPickedIsMarkedInTheSheet() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val root = startInChat(gateway).root()
        root.click("Model")
        root.click("GPT X")
        assertTrue("${root.texts()}", waitFor { root.semantics().any { it.text() == "GPT X" && it.contentDescription() == "Selected" } })
        assertTrue("${root.texts()}", root.semantics().none { it.text() == "Echo" && it.contentDescription() == "Selected" })
    }

    /** A model the gateway lists with no provider is picked by its own id: the gateway takes it and the model button names it. */
    @Test
    fun aModelListedWithoutAProviderIsPatchedByItsId() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.click("Model")
        await { root.texts().contains("GPT X") }
        root.click("GPT X")
        root.click("Close")
        val vm = activity.viewModel
        assertTrue("${root.texts()}", waitFor { vm.refreshSessions(); Thread.sleep(50); vm.sessions.value.any { it.key == "main" && it.model == "gpt-x" } })
        assertTrue("${root.texts()}", waitFor { root.texts().contains("GPT X") && !root.texts().contains("Model") })
    }

    /**
     * A model listed under a provider whose id names another vendor (a router's "anthropic/claude-3" under openrouter) is picked under its
     * provider: the gateway is told openrouter's model, not the vendor's own, and the model button names it.
     */
    @Test
    fun aRoutedModelIsPatchedUnderItsProvider() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "claude-3").put("provider", "anthropic").put("name", "Claude 3"))
        gateway.addModel(JSONObject().put("id", "anthropic/claude-3").put("provider", "openrouter").put("name", "Claude 3 via OpenRouter"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.click("Model")
        await { root.texts().contains("Claude 3 via OpenRouter") }
        root.click("Claude 3 via OpenRouter")
        root.click("Close")
        val vm = activity.viewModel
        assertTrue("${vm.sessions.value.map { it.key to it.model }}", waitFor { vm.refreshSessions(); Thread.sleep(50); vm.sessions.value.any { it.key == "main" && it.model == "openrouter/anthropic/claude-3" } })
        assertTrue("${root.texts()}", waitFor { "Claude 3 via OpenRouter" in root.texts() && "Model" !in root.texts() })
    }

    /** The session's model as sessions.list names it (model and its modelProvider): the model button names it as the catalog does. */
    @Test
    fun theModelTheSessionsListNamesIsOnTheModelButton() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val listed = JSONObject().put("sessions", JSONArray().put(JSONObject().put("key", "main").put("model", "gpt-x").put("modelProvider", "openai")))
        assertTrue("${root.texts()}", waitFor {
            gateway.replyNext("sessions.list", listed); vm.refreshSessions(); Thread.sleep(50)
            root.texts().let { "GPT X" in it && "Model" !in it }
        })
    }

    /** A model picked, then the sheet's Default model: the session's model is cleared on the gateway and the model button names none again. */
    @Test
    fun theDefaultModelClearsTheSessionsModel() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        root.click("Model")
        root.click("GPT X")
        await { vm.sessions.value.any { it.key == "main" && it.model == "openai/gpt-x" } }
        root.click("Default model")
        assertTrue("${vm.sessions.value.map { it.key to it.model }}", waitFor { vm.sessions.value.any { it.key == "main" && it.model == null } })
        root.click("Close")
        assertTrue("${root.texts()}", waitFor { "Model" in root.texts() && "GPT X" !in root.texts() })
    }

    /** The sheet's models come under the first commit's section titles: the model picked under Recent, the gateway's others under Models. */
    @Test
    fun theSheetsModelsComeUnderTheirSectionsTitles() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val root = startInChat(gateway).root()
        root.click("Model")
        root.click("GPT X")
        val names = listOf("Pinned", "Recent", "Models", "Echo", "GPT X")
        val sheet = { root.texts().let { it.drop(it.lastIndexOf("main")) }.filter { it in names } }
        assertTrue("${root.texts()}", waitFor { sheet() == listOf("GPT X", "Recent", "GPT X", "Models", "Echo") })
    }

    /** A model's star in the sheet pins it: it comes under Pinned, first, and its star then unpins it, as the first commit's model rows do. */
    @Test
    fun aModelsStarPinsItUnderPinned() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        val root = startInChat(gateway).root()
        root.click("Model")
        await { root.texts().contains("GPT X") }
        val rows = root.semantics()
        assertTrue("${root.texts()}", rows.drop(rows.indexOfFirst { it.text() == "GPT X" }).first { it.contentDescription() == "Pin model" }.performClick())
        val sheet = { root.texts().filter { it in listOf("Pinned", "Models", "Echo", "GPT X") }.takeLast(4) }
        assertTrue("${root.texts()}", waitFor { sheet() == listOf("Pinned", "GPT X", "Models", "Echo") && root.semantics().any { it.contentDescription() == "Unpin model" } })
    }

    /** A model picked comes first among the sheet's models when the sheet opens again (the recent models), before the gateway's others. */
    @Test
    fun aModelPickedIsListedFirstWhenTheSheetOpensAgain() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-a").put("provider", "openai").put("name", "GPT A"))
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val root = startInChat(gateway).root()
        root.click("Model")
        await { root.texts().contains("GPT X") }
        root.click("GPT X")
        await { root.texts().contains("Close") }
        root.click("Close")
        await { root.texts().contains("GPT X") && !root.texts().contains("Close") }
        root.click("GPT X")
        await { root.texts().contains("GPT A") }
        // The sheet (titled main): the picked model's label, then its models, GPT X now before the gateway's Echo and GPT A.
        val sheet = root.texts().let { it.drop(it.lastIndexOf("main")) }.filter { it == "Echo" || it == "GPT A" || it == "GPT X" }
        assertTrue("${root.texts()}", sheet == listOf("GPT X", "GPT X", "Echo", "GPT A"))
    }

    /**
     * The vendor's own model picked while a router lists the same ref as its id first: the bar describes the vendor's model, not the router's,
     * and when the sheet opens again the router's model stays among the others, not the recent ones.
     */
    @Test
    fun aVendorsModelPickedIsItselfThoughARouterListsItsRefFirst() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "anthropic/claude-3").put("provider", "openrouter").put("name", "Claude 3 via OpenRouter"))
        gateway.addModel(JSONObject().put("id", "claude-3").put("provider", "anthropic").put("name", "Claude 3"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val root = startInChat(gateway).root()
        root.click("Model")
        await { root.texts().contains("Claude 3") }
        root.click("Claude 3")
        assertTrue("${root.texts()}", waitFor { "Claude 3 · anthropic" in root.texts() })
        assertTrue("${root.texts()}", "Claude 3 via OpenRouter · openrouter" !in root.texts())
        root.click("Close")
        await { !root.texts().contains("Close") }
        root.click("Claude 3")
        await { root.texts().contains("Echo") }
        val sheet = root.texts().let { it.drop(it.lastIndexOf("main")) }.filter { it == "Echo" || it.startsWith("Claude 3") }
        assertTrue("${root.texts()}", sheet == listOf("Claude 3", "Claude 3", "Echo", "Claude 3 via OpenRouter"))
    }

    /** Of two models picked, the one picked last comes first when the sheet opens again, the one picked before it next. */
    @Test
    fun theModelPickedLastIsListedFirstWhenTheSheetOpensAgain() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-a").put("provider", "openai").put("name", "GPT A"))
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val root = startInChat(gateway).root()
        root.click("Model")
        root.click("GPT A")
        await { root.texts().contains("GPT A · openai") }
        root.click("GPT X")
        await { root.texts().contains("GPT X · openai") }
        root.click("Close")
        await { !root.texts().contains("Close") }
        root.click("GPT X")
        await { root.texts().contains("Echo") }
        val sheet = root.texts().let { it.drop(it.lastIndexOf("main")) }.filter { it == "Echo" || it == "GPT A" || it == "GPT X" }
        assertTrue("${root.texts()}", sheet == listOf("GPT X", "GPT X", "GPT A", "Echo"))
    }

    /** The router's model picked last, after the vendor's own model of its id and another, comes first when the sheet opens again. */
    @Test
    fun aRoutersModelPickedLastIsListedFirstThoughItsIdIsAVendorsRef() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "anthropic/claude-3").put("provider", "openrouter").put("name", "Claude 3 via OpenRouter"))
        gateway.addModel(JSONObject().put("id", "claude-3").put("provider", "anthropic").put("name", "Claude 3"))
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val root = startInChat(gateway).root()
        root.click("Model")
        root.click("Claude 3")
        await { root.texts().contains("Claude 3 · anthropic") }
        root.click("GPT X")
        await { root.texts().contains("GPT X · openai") }
        root.click("Claude 3 via OpenRouter")
        await { root.texts().contains("Claude 3 via OpenRouter · openrouter") }
        root.click("Close")
        await { !root.texts().contains("Close") }
        root.click("Claude 3 via OpenRouter")
        await { root.texts().contains("Echo") }
        val names = listOf("Echo", "GPT X", "Claude 3", "Claude 3 via OpenRouter")
        val sheet = root.texts().let { it.drop(it.lastIndexOf("main")) }.filter { it in names }
        assertTrue("${root.texts()}", sheet == listOf("Claude 3 via OpenRouter", "Claude 3 via OpenRouter", "GPT X", "Claude 3", "Echo"))
    }

    /** The settings sheet opened on main closes when another thread opens: its title and picks were main's, not the open thread's. */
    @Test
    fun theSettingsSheetOfAThreadClosesWhenAnotherOpens() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.click("Model")
        await { root.texts().contains("GPT X") }
        activity.viewModel.renameSession("side", null)
        assertTrue("${root.texts()} ${activity.viewModel.sessionKey.value}", waitFor { root.texts().none { it == "GPT X" || it == "Close" } })
    }

    /** A model picked, then the app started again (a new process): the model button names the session's model the gateway kept. */
    @Test
    fun theModelPickedShowsAgainAfterARestart() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val first = RuntimeEnvironment.getApplication() as NodeApp
        val before = startInChat(gateway)
        before.root().click("Model")
        before.root().click("GPT X")
        val vm = before.viewModel
        await { vm.refreshSessions(); Thread.sleep(50); vm.sessions.value.any { it.key == "main" && it.model == "openai/gpt-x" } }
        vm.currentSession().disconnect()
        first.appScope.cancel()

        first.restart()
        val root = startInChat(gateway).root()
        assertTrue("${root.texts()}", waitFor { root.texts().contains("GPT X") })
    }

    /** A model picked in main's chat, then another agent chosen: the model button names none for its session, and main's model again when main is opened. */
    @Test
    fun choosingAnotherAgentShowsNoneOfTheFirstOnesModel() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addAgent(JSONObject().put("id", "ops").put("name", "Ops").put("kind", "agent"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.click("Model")
        root.click("GPT X")
        await { root.texts().contains("Close") }
        root.click("Close")
        await { root.texts().contains("GPT X") && !root.texts().contains("Close") }
        activity.viewModel.currentSession().selectAgent("ops")
        waitFor { root.texts().contains("Model") }
        assertTrue("${root.texts()}", root.texts().contains("Model") && !root.texts().contains("GPT X"))
        // main opened again (a thread row's click) names the model picked in it.
        activity.viewModel.renameSession("main", null)
        assertTrue("${root.texts()}", waitFor { root.texts().contains("GPT X") })
    }

    /** A model picked in main's chat, then a switch to another gateway: its main's model button names none of the first one's pick. */
    @Test
    fun aSwitchToAnotherGatewayShowsNoneOfTheFirstOnesModel() = withGateway { a ->
        withGateway { b ->
            listOf(a, b).forEach { it.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X")) }
            a.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
            val activity = startInChat(a)
            val root = activity.root()
            root.click("Model")
            root.click("GPT X")
            await { root.texts().contains("Close") }
            root.click("Close")
            await { root.texts().contains("GPT X") && !root.texts().contains("Close") }
            activity.viewModel.connectTo(b)
            assertTrue("${root.texts()}", waitFor { root.texts().contains("Model") && !root.texts().contains("GPT X") })
        }
    }
}
