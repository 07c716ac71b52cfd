package ai.openclaw.app

import java.util.concurrent.CompletableFuture
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.await
import unnamed.click
import unnamed.connectTo
import unnamed.root
import unnamed.startInChat
import unnamed.texts
import unnamed.waitFor
import unnamed.waitForText
import unnamed.withGateway

/**
 * A model picked in the chat's session sheet that the gateway refuses (sessions.patch): the model button goes back to what it named before and
 * the chat says why, until a later pick the gateway takes, another thread is opened or the app switches to another gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatModelRefusedTest {
    @Test
    fun aModelTheGatewayRefusesIsNotKept() = withGateway("tok") { gateway ->
        val root = refusedPick(gateway).root()
        root.click("Model")
        root.click("GPT X")
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("model not allowed for this session") } })
    }

    /** The refusal of main's pick is main's: another thread opened shows no such notice. */
    @Test
    fun theRefusalOfAPickEndsWhenAnotherThreadIsOpened() = withGateway("tok") { gateway ->
        val activity = refusedPick(gateway)
        activity.viewModel.renameSession("side", null)
        assertTrue("${activity.root().texts()}", waitFor { activity.root().texts().none { it.contains("model not allowed for this session") } })
    }

    /** Main's pick of GPT X held on its way while the thread "side" is opened: the chat then shows side. */
    private fun pickOnMainHeldThenOpenSide(gateway: GatewayStandIn): Pair<MainActivity, CompletableFuture<Void>> {
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        gateway.addMessage("side", JSONObject().put("role", "user").put("content", "aside").put("timestamp", 1000))
        val activity = startInChat(gateway, "tok")
        val held = gateway.holdNext("sessions.patch")
        pickGptX(activity)
        activity.viewModel.renameSession("side", null)
        activity.root().waitForText("aside")
        return activity to held
    }

    /** A refusal of main's pick that comes once another thread is open, where the same model was picked and taken, is main's: that thread shows no such notice. */
    @Test
    fun aRefusalThatComesOnceAnotherThreadPickedTheSameModelShowsNotThere() = withGateway("tok") { gateway ->
        val (activity, held) = pickOnMainHeldThenOpenSide(gateway)
        val root = activity.root()
        pickGptX(activity)
        assertTrue(waitFor { activity.viewModel.sessions.value.any { it.key == "side" && it.model == "openai/gpt-x" } })
        held.completeExceptionally(Exception("model not allowed for this session"))
        val shown = waitFor(5_000) { root.texts().any { it.contains("model not allowed for this session") } }
        assertFalse("${root.texts()}", shown)
    }

    /** A pick of main's taken only once another thread is open, where a pick was refused meanwhile: that thread's refusal still shows. */
    @Test
    fun aPickOfMainTakenLateLeavesTheOtherThreadsRefusalShown() = withGateway("tok") { gateway ->
        val (activity, held) = pickOnMainHeldThenOpenSide(gateway)
        val root = activity.root()
        gateway.refuseNext("sessions.patch", "INVALID_REQUEST", "model not allowed for this session")
        pickGptX(activity)
        await { root.texts().any { it.contains("model not allowed for this session") } }
        held.complete(null)
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().none { it.contains("model not allowed for this session") } })
    }

    /**
     * Two picks on their way (as the session sheet's picks call the view model), both refused in turn: the model button goes back to what it
     * named before the first, not to the first. (The sheet is not closed: its close reloads the sessions, which list what the stand-in held.)
     */
    @Test
    fun aPickRefusedAfterAnEarlierRefusedPickGoesBackPastIt() = withGateway("tok") { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addModel(JSONObject().put("id", "gpt-y").put("provider", "openai").put("name", "GPT Y"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val activity = startInChat(gateway, "tok")
        val root = activity.root()
        val first = gateway.holdNext("sessions.patch")
        activity.viewModel.selectModel("openai/gpt-x")
        await { first.numberOfDependents > 0 && "GPT X" in root.texts() }
        val second = gateway.holdNext("sessions.patch")
        activity.viewModel.selectModel("openai/gpt-y")
        await { second.numberOfDependents > 0 && "GPT Y" in root.texts() }
        first.completeExceptionally(Exception("model not allowed for this session"))
        // The first refusal is handled before the second comes, as the gateway answers them.
        Thread.sleep(2000)
        second.completeExceptionally(Exception("model not allowed for this session"))
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("model not allowed for this session") } })
        assertTrue("${root.texts()}", waitFor { root.texts().let { "Model" in it && "GPT X" !in it && "GPT Y" !in it } })
    }

    /** On another thread, two picks after a taken one, both refused in turn while a pick of main's is taken: the button goes back to that thread's taken pick. */
    @Test
    fun aPickOfMainTakenLateLeavesTheOtherThreadsRefusedPicksGoingBackPastThem() = withGateway("tok") { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addModel(JSONObject().put("id", "gpt-y").put("provider", "openai").put("name", "GPT Y"))
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        gateway.addMessage("side", JSONObject().put("role", "user").put("content", "aside").put("timestamp", 1000))
        val activity = startInChat(gateway, "tok")
        val root = activity.root()
        val ofMain = gateway.holdNext("sessions.patch")
        activity.viewModel.selectModel("openai/gpt-x")
        await { ofMain.numberOfDependents > 0 }
        activity.viewModel.renameSession("side", null)
        root.waitForText("aside")
        activity.viewModel.selectModel("local/echo")
        await { activity.viewModel.sessions.value.any { it.key == "side" && it.model == "local/echo" } }
        val first = gateway.holdNext("sessions.patch")
        activity.viewModel.selectModel("openai/gpt-x")
        await { first.numberOfDependents > 0 && "GPT X" in root.texts() }
        val second = gateway.holdNext("sessions.patch")
        activity.viewModel.selectModel("openai/gpt-y")
        await { second.numberOfDependents > 0 && "GPT Y" in root.texts() }
        first.completeExceptionally(Exception("model not allowed for this session"))
        // The first refusal is handled before main's pick is taken, as the gateway answers them.
        Thread.sleep(2000)
        // Main's pick taken, the chat lists the sessions again.
        val listed = gateway.holdNext("sessions.list")
        ofMain.complete(null)
        await { listed.numberOfDependents > 0 }
        listed.complete(null)
        second.completeExceptionally(Exception("model not allowed for this session"))
        val back = waitFor { root.texts().let { "Echo" in it && "GPT X" !in it && "GPT Y" !in it } }
        assertTrue("${root.texts()}", back)
    }

    private fun pickGptX(activity: MainActivity) {
        val root = activity.root()
        root.click("Model")
        await { root.texts().contains("GPT X") }
        root.click("GPT X")
        root.click("Close")
        await { "Close" !in root.texts() }
    }

    /** The refusal is the gateway's it was picked on: a switch to another gateway, whose main the chat then shows, shows no such notice. */
    @Test
    fun theRefusalOfAPickEndsWithASwitchToAnotherGateway() = withGateway("tok") { gateway ->
        val activity = refusedPick(gateway)
        withGateway("tok") { second ->
            second.addMessage("main", JSONObject().put("role", "user").put("content", "on the second").put("timestamp", 1000))
            activity.viewModel.connectTo(second, "tok")
            val root = activity.root()
            root.waitForText("on the second")
            assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("model not allowed for this session") } })
        }
    }

    /** The chat on main, where the gateway refused GPT X picked in the session sheet: the model button names no model, the chat says why. */
    private fun refusedPick(gateway: GatewayStandIn): MainActivity {
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        // main is on the gateway, so a pick it takes can be patched into it.
        gateway.addMessage("main", JSONObject().put("role", "user").put("content", "hello").put("timestamp", 1000))
        val activity = startInChat(gateway, "tok")
        val root = activity.root()

        gateway.refuseNext("sessions.patch", "INVALID_REQUEST", "model not allowed for this session")
        root.click("Model")
        await { root.texts().contains("GPT X") }
        root.click("GPT X")
        root.click("Close")
        await { "Close" !in root.texts() }
        assertTrue("${root.texts()}", waitFor { root.texts().let { "Model" in it && "GPT X" !in it } })
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("model not allowed for this session") } })
        return activity
    }
}
