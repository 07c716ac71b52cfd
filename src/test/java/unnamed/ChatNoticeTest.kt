package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A new thread asked for while a reply still streams is refused, and the chat screen says why (the chat's notice, the screen's notice line),
 * until a later New chat is taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatNoticeTest {
    @Test
    fun aNewThreadRefusedWhileAReplyRunsIsExplained() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        // A long reply streams word by word.
        root.type((1..600).joinToString(" ") { "word$it" })
        root.click("Send")
        await { vm.activeRuns.value > 0 }
        root.click("Sessions")
        assertTrue(waitFor { root.semantics().any { it.contentDescription() == "New thread" } })
        root.click("New thread")
        val texts = root.waitForText("Wait for the current response to finish")
        assertTrue("$texts", texts.any { it.contains("Wait for the current response to finish before starting a new chat.") })
        // Once the reply is stopped, New chat starts a new chat, and the refusal's notice ends.
        root.click("Stop")
        await { vm.activeRuns.value == 0 }
        val key = vm.sessionKey.value
        root.click("Session actions")
        root.click("New chat")
        await { vm.sessionKey.value != key }
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("Wait for the current response") } })
    }

    /** A New chat of main answered only once another thread was opened, where New chat was refused while a reply ran: that refusal is still explained. */
    @Test
    fun aNewChatOfMainTakenLateLeavesTheOpenedThreadsRefusalExplained() = withGateway { gateway ->
        gateway.addMessage("side", JSONObject().put("role", "user").put("content", "aside").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        val held = gateway.holdNext("sessions.create")
        root.click("Session actions")
        root.click("New chat")
        await { held.numberOfDependents > 0 }
        vm.renameSession("side", null)
        root.waitForText("aside")
        root.type((1..600).joinToString(" ") { "word$it" })
        root.click("Send")
        await { vm.activeRuns.value > 0 }
        root.click("Session actions")
        root.click("New chat")
        root.waitForText("Wait for the current response to finish")
        held.complete(null)
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().none { it.contains("Wait for the current response") } })
    }
}
