package unnamed

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayStandIn

/** Transcript messages composed by renderMessage into bubbles. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageBubbleTest {
    private fun textBlock(text: String) = ContentBlock("text", text, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    /** renderMessage with its defaulted parameters left to their defaults (onDismiss ... onLongPress). */
    private fun compose(key: String, role: String, blocks: List<ContentBlock>): AndroidOwner {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: (Any?, Any?) -> Any? = { c, _ ->
            ChatMessageBubbleKt.renderMessage(key, null, role, false, blocks, 1L, null, null, false, null, null, null, false,
                null, null, false, false, null, null, null, null, null, null, null, null, false, c as ic3, 0, 0, 0,
                0x800 or 0x1000 or 0x100000 or 0x200000 or 0x400000 or 0x800000)
            Unit
        }
        val view = ComposeSetup.setContent(activity, content)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun gatewayReplyShowsInAnAssistantBubble() {
        // The repository's own scope: the chat controller keeps a flow running in it.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val reply = runBlocking(Dispatchers.Default) {
            val gateway = GatewayStandIn(null)
            val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
            val http = OkHttpClient()
            val repo = ChatRepository(RuntimeEnvironment.getApplication(), scope, http)
            val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
            val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-b")))))
            try {
                val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
                gateway.approve(((refused.error.details as JsonObject)["requestId"] as JsonPrimitive).content)
                repo.connect(endpoint, params, 5000)
                val runId = repo.sendChat("hello", null)
                withTimeout(5000) { repo.chatRuns.first { it[runId]?.state == "final" } }
                // chat.history of the session: the user turn, then the agent's reply.
                repo.views.chat.loadHistory(null, false)
                repo.views.messages.value.last()
            } finally {
                repo.disconnect()
                gateway.shutdown()
                http.dispatcher.executorService.shutdown()
                scope.cancel()
            }
        }
        fun field(o: JsonObject, key: String) = (o[key] as JsonPrimitive).content
        assertEquals("assistant", field(reply, "role"))
        val text = field((reply["content"] as JsonArray)[0] as JsonObject, "text")

        val view = compose(field(reply, "id"), field(reply, "role"), listOf(textBlock(text)))
        val bubble = SemanticsTree.find(view.root, "OpenClaw", false)
        assertNotNull(bubble)
        assertTrue(bubble!!.text(), bubble.text().contains("You said: hello (turn 1 in main)"))
    }

    @Test
    fun userBubbleRules() {
        // A user message is labelled "You"; a leading [tag] is shown apart from the text.
        var view = compose("u1", " User ", listOf(textBlock("[Telegram] pick up milk")))
        assertNotNull(SemanticsTree.find(view.root, "You", false))
        assertNotNull(SemanticsTree.find(view.root, "Telegram", false))
        assertNotNull(SemanticsTree.find(view.root, "pick up milk", false))
        // Blank text blocks are not shown, and a message with nothing to show emits no bubble.
        view = compose("u2", "user", listOf(textBlock("   ")))
        assertNull(SemanticsTree.find(view.root, "You", false))
    }
}
