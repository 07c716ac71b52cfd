package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The chat composer's slash commands from the app's start: a draft starting with "/" lists the gateway's commands
 * (commands.list) that it starts; picking one that takes arguments fills the draft with it, one that takes none runs.
 * After a switch to another gateway, none of the first one's commands are listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SlashCommandsTest {
    private fun AndroidOwner.type(text: String) {
        val field = semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
        @Suppress("UNCHECKED_CAST")
        ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
        waitUntil { it.contains(text) }
    }

    @Test
    fun slashListsTheGatewaysCommandsAndAPickFillsOrRuns() {
        val gateway = GatewayStandIn("secret")
        gateway.addCommand(JSONObject().put("name", "status").put("description", "Show the session status"))
        gateway.addCommand(JSONObject().put("name", "/model").put("description", "Switch the model").put("acceptsArgs", true)
            .put("textAliases", JSONArray().put("/model").put("/m")))
        gateway.start(0)
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        try {
            root.waitUntil { vm.isGatewayConnected.value && vm.slashCommands.value.size == 2 }

            // Each row is one clickable node: the command and its description.
            root.type("/")
            var texts = root.texts()
            assertTrue("$texts", texts.containsAll(listOf("/status, Show the session status", "/model, Switch the model")))
            // "/m" starts model's name and its alias, not status.
            root.type("/m")
            texts = root.texts()
            assertTrue("$texts", texts.contains("/model, Switch the model") && texts.none { it.startsWith("/status") })

            // model takes arguments: the pick fills the draft with it and the list closes.
            assertTrue(root.semantics().first { it.text().startsWith("/model,") }.performClick())
            texts = root.waitUntil { it.contains("/model ") }
            assertTrue("$texts", texts.contains("/model ") && texts.none { it.startsWith("/model,") })

            // status takes none: the pick runs it (chat.send of "/status") and empties the draft.
            root.type("/st")
            assertTrue(root.semantics().first { it.text().startsWith("/status,") }.performClick())
            texts = root.waitUntil { t -> t.any { it.contains("You said: /status") } }
            assertTrue("$texts", texts.any { it.contains("You said: /status") } && texts.none { it.contains("Show the session status") })
            assertEquals("/status", gateway.lastChatSend().optString("message"))
        } finally {
            vm.disconnectGateway()
            gateway.shutdown()
        }
    }

    @Test
    fun aPickedCommandTheGatewayRefusesShowsTheGatewaysMessage() = withGateway { gateway ->
        gateway.addCommand(JSONObject().put("name", "status").put("description", "Show the session status"))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.waitUntil { activity.viewModel.slashCommands.value.isNotEmpty() }
        gateway.refuseNext("chat.send", "INVALID_REQUEST", "command rejected by policy")
        root.type("/st")
        assertTrue(root.semantics().first { it.text().startsWith("/status,") }.performClick())
        val texts = root.waitForText("command rejected by policy")
        assertTrue("$texts", texts.any { it.contains("command rejected by policy") })
    }

    /** The commands list of a chat shown, left and shown again, answered after the later showing's list: the later list stays. */
    @Test
    fun aLateCommandsListOfTheChatShownAgainLeavesTheLaterOne() = withGateway { gateway ->
        gateway.addCommand(JSONObject().put("name", "status").put("description", "Show the session status"))
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        root.waitUntil { vm.slashCommands.value.size == 1 }
        val held = gateway.holdNext("commands.list")
        root.click("Settings")
        root.click("Chat")
        await { held.numberOfDependents > 0 }
        gateway.addCommand(JSONObject().put("name", "model").put("description", "Switch the model"))
        root.click("Settings")
        root.click("Chat")
        await { vm.slashCommands.value.size == 2 }
        held.complete(null)
        Thread.sleep(200)
        root.type("/")
        assertTrue("${root.texts()}", root.texts().contains("/model, Switch the model"))
    }

    /** A command run in main whose chat.send is answered after another thread opened: that thread's notice line stays clear of it. */
    @Test
    fun aCommandAnsweredAfterAnotherThreadOpenedLeavesItsNoticeLineClear() = withGateway { gateway ->
        gateway.addCommand(JSONObject().put("name", "status").put("description", "Show the session status"))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.waitUntil { activity.viewModel.slashCommands.value.isNotEmpty() }
        val send = gateway.holdNext("chat.send")
        root.type("/st")
        assertTrue(root.semantics().first { it.text().startsWith("/status,") }.performClick())
        await { gateway.lastChatSend() != null }
        activity.viewModel.renameSession("side", null)
        send.complete(null)
        await { !activity.viewModel.isSending.value }
        Thread.sleep(200)
        idle()
        assertTrue("${root.texts()}", root.texts().none { it == "/status" })
    }

    /** A command whose chat.send a switch to another gateway cuts off leaves no failure on the next gateway's chat, as a message's send does. */
    @Test
    fun aCommandThatASwitchCutsOffLeavesNoFailureOnTheNextGatewaysChat() = withGateway { a ->
        withGateway { b ->
            a.addCommand(JSONObject().put("name", "status").put("description", "Show the session status"))
            val activity = startInChat(a)
            val root = activity.root()
            val vm = activity.viewModel
            root.waitUntil { vm.slashCommands.value.isNotEmpty() }
            val held = a.holdNext("chat.send")
            root.type("/st")
            assertTrue(root.semantics().first { it.text().startsWith("/status,") }.performClick())
            await { held.numberOfDependents > 0 }
            vm.connectTo(b)
            await { vm.isGatewayConnected.value && vm.currentSession().endpoint?.port == b.port() && !vm.isSending.value }
            idle()
            assertTrue("${root.texts()}", root.texts().none { it.startsWith("closed") })
        }
    }

    @Test
    fun aSwitchToAnotherGatewayListsNoneOfTheFirstOnesCommands() = withGateway { a ->
        withGateway { b ->
            a.addCommand(JSONObject().put("name", "status").put("description", "Show the session status"))
            val activity = startInChat(a)
            val root = activity.root()
            val vm = activity.viewModel
            root.waitUntil { vm.isGatewayConnected.value && vm.slashCommands.value.isNotEmpty() }
            // While B's hello is on its way (as when B cannot be reached), "/" lists none of A's commands as B's.
            val hello = b.holdNext("connect")
            vm.connectTo(b)
            await { !vm.isGatewayConnected.value }
            root.type("/")
            assertTrue("${root.texts()}", root.texts().none { it.startsWith("/status") })
            hello.complete(null)
        }
    }
}
