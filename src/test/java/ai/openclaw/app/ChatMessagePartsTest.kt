package ai.openclaw.app

import android.util.TypedValue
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
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import unnamed.LatexUtils
import unnamed.click
import unnamed.startInChat
import unnamed.withGateway
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.root
import unnamed.startApp
import unnamed.texts
import unnamed.waitFor
import unnamed.waitForText

/** An assistant message of the transcript with thinking, a tool call and markdown (a table, code, display and inline math, a mermaid diagram) shows each part in its bubble on the Chat tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatMessagePartsTest {
    @Test
    fun assistantMessageShowsThinkingToolCallAndMarkdown() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        gateway.addMessage("main", JSONObject().put("id", "m1").put("role", "user").put("timestamp", 1L)
            .put("content", JSONArray().put(JSONObject().put("type", "text").put("text", "Run the tests"))))
        gateway.addMessage("main", JSONObject().put("id", "m2").put("role", "assistant").put("timestamp", 2L).put("content", JSONArray()
            .put(JSONObject().put("type", "thinking").put("thinking", "The suite runs with make"))
            .put(JSONObject().put("type", "toolCall").put("id", "call-1").put("name", "exec").put("arguments", JSONObject().put("command", "make test")))
            .put(JSONObject().put("type", "text").put("text", "| suite | result |\n|---|---|\n| unit | passed |\n\n```sh\nmake test\n```\n\n$$\nx^2 + 1\n$$\n\nArea \$a^2\$ here"))
            .put(JSONObject().put("type", "text").put("text", "```mermaid\ngraph TD\n  Build-->Ship\n```"))
            .put(JSONObject().put("type", "text").put("text", "> $$\n> y^2\n> $$"))
            .put(JSONObject().put("type", "output_text").put("text", "All suites green"))))
        val activity = startApp()
        val root = activity.root()
        val repo = activity.viewModel.currentSession()
        val endpoint = localEndpoint(port)
        val params = operatorParams("tok")
        try {
            runBlocking(Dispatchers.Default) { repo.connect(endpoint, params, 5000) }
            root.click("Chat")
            // The chat screen's Refresh loads the session's transcript (chat.history).
            root.click("Refresh")
            val texts = root.waitForText("passed")
            // The thinking block (its label, then its text), then the markdown: the table's cells and the code.
            assertTrue("$texts", texts.contains("Thinking") && texts.any { it.contains("The suite runs with make") })
            assertTrue("$texts", texts.any { it.contains("unit") } && texts.any { it.contains("passed") })
            assertTrue("$texts", texts.any { it.contains("make test") })
            // A part of another of the gateway's text part types (output_text) is text too.
            assertTrue("$texts", texts.any { it.contains("All suites green") })
            // The display math (also one in a quote), split out of the text: no $$ line left, its source drawn as a formula
            // (the source shows as text only until then). Inline math stays in its paragraph's text (its LaTeX, the
            // formula's alternate text). Each is drawn at the body text size, 16 sp (LatexUtils' key "argb|size|latex").
            assertTrue("$texts", texts.none { it.contains("$$") } && texts.any { it.contains("Area a^2 here") })
            val bodyPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, app.resources.displayMetrics)).toFloat()
            for (latex in listOf("x^2 + 1", "y^2", "a^2")) {
                val drawnSizes = { LatexUtils.cache.snapshot().keys.map { it as String }.filter { it.endsWith("|$latex") }.map { it.split("|")[1].toFloat() } }
                assertTrue(latex, waitFor { drawnSizes().isNotEmpty() })
                assertEquals(latex, listOf(bodyPx), drawnSizes().distinct())
            }
            // The mermaid block (DiagramRenderer): its language label, then its source.
            assertTrue("$texts", texts.any { it.contains("mermaid, graph TD\n  Build-->Ship") })
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    @Test
    fun aLinkInAReplyOpensItsPage() = withGateway { gateway ->
        gateway.addMessage("main", JSONObject().put("id", "m1").put("role", "assistant").put("timestamp", 1L)
            .put("content", JSONArray().put(JSONObject().put("type", "text").put("text", "See [the guide](https://example.com/guide) first."))))
        val activity = startInChat(gateway)
        val root = activity.root()
        root.waitForText("See the guide first.")
        // A tap on the link opens its page (ACTION_VIEW of its url).
        root.click("the guide")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://example.com/guide", opened?.dataString)
    }

    /** A numbered list in a reply counts on from the number its first item has (MarkdownRenderer.OrderedList). */
    @Test
    fun aNumberedListInAReplyCountsOnFromItsFirstNumber() = withGateway { gateway ->
        gateway.addMessage("main", JSONObject().put("id", "m1").put("role", "assistant").put("timestamp", 1L)
            .put("content", JSONArray().put(JSONObject().put("type", "text").put("text", "3. Pack\n4. Leave"))))
        val root = startInChat(gateway).root()
        val texts = root.waitForText("Leave")
        assertTrue("$texts", texts.any { it.contains("3., Pack, 4., Leave") })
    }
}
