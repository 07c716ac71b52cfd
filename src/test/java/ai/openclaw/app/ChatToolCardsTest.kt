package ai.openclaw.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.click
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.root
import unnamed.startApp
import unnamed.startInChat
import unnamed.texts
import unnamed.type
import unnamed.waitFor
import unnamed.withGateway

/** The agent's reply carries a tool call and its result: its bubble shows its text and one card for both (no attachment line), a tap opens its detail (issue #13, tool cards). */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatToolCardsTest {
    @Test
    fun replyWithAToolCallShowsItsCard() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        gateway.replyWithToolCall(JSONObject().put("type", "toolCall").put("id", "call-1").put("name", "exec")
            .put("arguments", JSONObject().put("command", "ls -la")),
            JSONObject().put("type", "toolResult").put("toolCallId", "call-1").put("toolName", "exec")
                .put("content", JSONArray().put(JSONObject().put("type", "text").put("text", "notes.txt"))))
        val activity = startApp()
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val endpoint = localEndpoint(port)
        val params = operatorParams("tok")
        try {
            runBlocking(Dispatchers.Default) { repo.connect(endpoint, params, 5000) }
            root.click("Chat")
            root.type("list the files")
            root.click("Send")
            // The run ends, the transcript reloads, and the reply's bubble shows the call: done (已执行) + its command.
            waitFor { root.texts().any { it == "\u5df2\u6267\u884c ls -la" } }
            val texts = root.texts()
            assertTrue("$texts", texts.contains("\u5df2\u6267\u884c ls -la") && texts.any { it.contains("You said: list the files") })
            // The call and its result show as the card alone, not also as "Attachment" lines in the bubble's text.
            assertTrue("$texts", texts.none { it.contains("Attachment") })
            // The result completes its call's row (one row, not two); a tap on it opens the detail: arguments (参数) and output (输出).
            assertEquals("$texts", 1, texts.count { it?.startsWith("\u5df2\u6267\u884c") == true })
            root.click("\u5df2\u6267\u884c ls -la")
            val detail = root.texts().joinToString(", ")
            assertTrue(detail, detail.contains("\u53c2\u6570, command: ls -la, \u8f93\u51fa, notes.txt"))
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** A call whose result failed (its isError) with no output says so in its detail, under Error (错误), rather than showing none. */
    @Test
    fun aFailedCallWithoutOutputSaysSoInItsDetail() = withGateway { gateway ->
        gateway.replyWithToolCall(JSONObject().put("type", "toolCall").put("id", "call-1").put("name", "exec").put("arguments", JSONObject().put("command", "make")),
            JSONObject().put("type", "toolResult").put("toolCallId", "call-1").put("toolName", "exec").put("isError", true))
        val root = startInChat(gateway).root()
        root.type("build it")
        root.click("Send")
        root.click("\u5df2\u6267\u884c make")
        val detail = root.texts().joinToString(", ")
        assertTrue(detail, detail.contains("\u9519\u8bef, No output \u2014 tool failed."))
    }
}
