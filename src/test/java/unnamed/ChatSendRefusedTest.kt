package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A message the gateway refuses (chat.send error), or a run it fails: the chat screen shows the gateway's words (the view model's last send error, the screen's send status) until the draft is edited, on that gateway's chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatSendRefusedTest {
    @Test
    fun aRefusedSendShowsTheGatewaysMessage() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        gateway.refuseNext("chat.send", "INVALID_REQUEST", "message rejected by policy")
        root.type("hello")
        root.click("Send")
        val texts = root.waitForText("message rejected by policy")
        assertTrue("$texts", texts.any { it.contains("message rejected by policy") })
        // Another session's chat does not show it; back in the session it was sent from, it shows again.
        activity.viewModel.renameSession("side", null)
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("message rejected by policy") } })
        activity.viewModel.renameSession("main", null)
        val back = root.waitForText("message rejected by policy")
        assertTrue("$back", back.any { it.contains("message rejected by policy") })
        root.type("hello again")
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("message rejected by policy") } })
    }

    /** A message sent while the gateway is offline goes nowhere (no outbox takes it for later delivery): it stays in the composer beside "not connected". */
    @Test
    fun aMessageSentOfflineStaysInTheComposer() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        activity.viewModel.disconnectGateway()
        await { !activity.viewModel.isGatewayConnected.value }
        root.type("hello offline")
        root.click("Send")
        root.waitForText("not connected")
        assertTrue("${root.texts()}", root.texts().contains("hello offline"))
    }

    /** A send refused with an empty message reads as one refused with none: its code and "request failed", not the code alone. */
    @Test
    fun aSendRefusedWithAnEmptyMessageShowsRequestFailed() = withGateway { gateway ->
        val root = startInChat(gateway).root()
        gateway.refuseNext("chat.send", "UNAVAILABLE", "")
        root.type("hello")
        root.click("Send")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.startsWith("UNAVAILABLE") } })
        assertTrue("${root.texts()}", root.texts().contains("UNAVAILABLE: request failed"))
    }

    /** A run the gateway fails (an "error" chat event) shows its errorMessage on the chat's notice line until the draft is edited. */
    @Test
    fun aFailedRunShowsItsErrorMessage() = withGateway { gateway ->
        val root = startInChat(gateway).root()
        gateway.failNextRun("model overloaded")
        root.type("hello")
        root.click("Send")
        val texts = root.waitForText("model overloaded")
        assertTrue("$texts", texts.any { it.contains("model overloaded") })
        root.type("hello again")
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("model overloaded") } })
    }

    /** A run failed on one gateway is that gateway's: after a switch to another, whose main the chat then shows, its error shows there no more. */
    @Test
    fun aFailedRunIsNoFailureOfTheNextGatewaysChat() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        gateway.failNextRun("model overloaded")
        root.type("hello")
        root.click("Send")
        root.waitForText("model overloaded")
        withGateway { second ->
            second.addMessage("main", JSONObject().put("role", "user").put("content", "on the second").put("timestamp", 1000))
            activity.viewModel.connectTo(second)
            root.waitForText("on the second")
            assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("model overloaded") } })
        }
    }

    /** A failed run's error, put away by editing the draft, stays away when the activity is built again (a rotation). */
    @Test
    fun aFailedRunsErrorPutAwayStaysAwayAfterARotation() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value }
        controller.get().root().click("Chat")
        gateway.failNextRun("model overloaded")
        controller.get().root().type("hello")
        controller.get().root().click("Send")
        controller.get().root().waitForText("model overloaded")
        controller.get().root().type("hello again")
        controller.recreate()
        assertFalse("${controller.get().root().texts()}", waitFor(1500) { controller.get().root().texts().any { it.contains("model overloaded") } })
    }

    /** A share from another app opens a second activity (its own chat screen) while the app's own one lives on: a run sent there that fails shows its error there. */
    @Test
    fun aRunFailedInTheChatOfAShareShowsItsErrorThereWhileTheAppsOwnChatLivesOn() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val own = Robolectric.buildActivity(MainActivity::class.java).setup()
        own.get().viewModel.connectTo(gateway)
        await { own.get().viewModel.isGatewayConnected.value }
        own.get().root().click("Chat")
        own.pause().stop()
        val shared = Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, "look")).setup()
        val root = shared.get().root()
        root.waitForText("look")
        gateway.failNextRun("model overloaded")
        root.click("Send")
        val texts = root.waitForText("model overloaded")
        assertTrue("$texts", texts.any { it.contains("model overloaded") })
    }

    /** A chat notice (a refused model pick) that a failed run's error took the place of stays away once that error is put away, after a rotation too. */
    @Test
    fun aNoticeTheErrorReplacedStaysAwayAfterARotation() = withGateway { gateway ->
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        await { controller.get().viewModel.isGatewayConnected.value }
        val root = controller.get().root()
        root.click("Chat")
        gateway.refuseNext("sessions.patch", "INVALID_REQUEST", "model not allowed for this session")
        root.click("Model")
        root.click("GPT X")
        root.click("Close")
        root.waitForText("model not allowed")
        gateway.failNextRun("model overloaded")
        root.type("hello")
        root.click("Send")
        root.waitForText("model overloaded")
        root.type("hello again")
        controller.recreate()
        assertFalse("${controller.get().root().texts()}", waitFor(1500) { controller.get().root().texts().any { it.contains("model not allowed") } })
    }

    /** A run that failed in another session (sent there from a chat notification's reply) is no failure of a later send once that session opens. */
    @Test
    fun aRunThatFailedInAnotherSessionIsNoFailureOfALaterSendThere() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        gateway.failNextRun("model overloaded")
        runBlocking(Dispatchers.Default) {
            val run = repo.sendChat("hello", null, "side")
            withTimeout(30_000) { repo.chatRuns.first { it[run]?.state == "error" } }
        }
        idle()
        activity.viewModel.renameSession("side", null)
        root.waitForText("hello")
        root.type("hello again")
        root.click("Send")
        root.waitForText("(turn 2 in side)")
        assertFalse("${root.texts()}", waitFor(1000) { root.texts().any { it.contains("model overloaded") } })
    }

    /** Under the hello's main key agent:main:main, main's row in the Sessions list is the session the refused send went from: the refusal shows there. */
    @Test
    fun aRefusedSendOnMainShowsInMainsRowUnderTheHellosMainKey() = withGateway { gateway ->
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", org.json.JSONObject().put("role", "user").put("content", "earlier turn"))
        val activity = startInChat(gateway)
        val root = activity.root()
        gateway.refuseNext("chat.send", "INVALID_REQUEST", "message rejected by policy")
        root.type("hello")
        root.click("Send")
        root.waitForText("message rejected by policy")
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("Current thread") }.any { it.performClick() } })
        await { activity.viewModel.sessionKey.value == "agent:main:main" && root.texts().contains("Send") }
        idle()
        assertTrue("${root.texts()}", root.texts().any { it.contains("message rejected by policy") })
    }
}
