package unnamed

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Transcript messages composed by renderMessage into bubbles; the message column inside one (ChatMessageContent2): image labels, hidden images, a command's collapsed preview. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageBubbleTest {
    private fun block(type: String, text: String? = null, fileName: String? = null, artifactId: String? = null, alt: String? = null) =
        ContentBlock(type, text, null, fileName, artifactId, null, null, alt, null, null, null, null, null, null, null, null)

    private fun textBlock(text: String) = block("text", text)

    /** renderMessage with its defaulted parameters left to their defaults (onDismiss ... onLongPress). */
    private fun compose(key: String, role: String, blocks: List<ContentBlock>): AndroidOwner {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: (Any?, Any?) -> Any? = { c, _ ->
            ChatMessageBubbleKt.renderMessage(key, null, role, false, blocks, 1L, null, null, false, null, null, null, false,
                null, null, false, false, null, null, null, null, null, null, null, null, false, c as ComposerScope, 0, 0, 0,
                0x800 or 0x1000 or 0x100000 or 0x200000 or 0x400000 or 0x800000)
            Unit
        }
        val view = ComposeSetup.setContent(activity, content)
        idle()
        return view
    }

    @Test
    fun bubbleRules() {
        // An assistant message is labelled "OpenClaw" and shows its text.
        var view = compose("m2", "assistant", listOf(textBlock("You said: hello")))
        val bubble = SemanticsTree.find(view.root, "OpenClaw", false)
        assertNotNull(bubble)
        assertTrue(bubble!!.text(), bubble.text().contains("You said: hello"))
        // A user message is labelled "You"; a leading [tag] is shown apart from the text.
        view = compose("u1", " User ", listOf(textBlock("[Telegram] pick up milk")))
        assertNotNull(SemanticsTree.find(view.root, "You", false))
        assertNotNull(SemanticsTree.find(view.root, "Telegram", false))
        assertNotNull(SemanticsTree.find(view.root, "pick up milk", false))
        // A user message opening with a markdown link has no tag: the link stays in the text.
        val linked = compose("u3", "user", listOf(textBlock("[docs](https://example.com) read this"))).joined()
        assertTrue(linked, linked.contains("read this") && !linked.contains("(https://example.com)"))
        // Blank text blocks are not shown, and a message with nothing to show emits no bubble.
        view = compose("u2", "user", listOf(textBlock("   ")))
        assertNull(SemanticsTree.find(view.root, "You", false))
    }

    private fun AndroidOwner.joined() = semantics().joinToString(" | ") { it.text() }

    @Test
    fun imageLabelsAndHiddenImages() {
        // A blank alt counts as none: the file name, else "Image"; past four images the rest are counted, not shown.
        val images = listOf(block("image", fileName = "chart.png", artifactId = "a1", alt = "  "), block("image", artifactId = "a2", alt = "Build graph"),
            block("image", artifactId = "a3"), block("image", fileName = "four.png", artifactId = "a4"), block("image", fileName = "five.png", artifactId = "a5"),
            block("image", fileName = "six.png", artifactId = "a6"))
        val texts = compose("m1", "assistant", images).joined()
        assertTrue(texts, texts.contains("chart.png") && texts.contains("Build graph") && texts.contains("Image") && texts.contains("four.png"))
        assertFalse(texts, texts.contains("five.png") || texts.contains("six.png"))
        assertTrue(texts, texts.contains("Additional images hidden: 2"))
    }

    @Test
    fun longCommandShowsAPreviewUntilViewAll() {
        // A user command longer than 700 characters shows its first 700 and "View all"; View all shows it whole, Close folds it again.
        val command = "/deploy " + "x".repeat(760) + " END"
        val view = compose("m1", "user", listOf(block("text", text = command)))
        assertTrue(view.joined(), view.joined().contains("\u2026") && !view.joined().contains("END"))
        view.click("View all")
        assertTrue(view.joined(), view.joined().contains("END"))
        view.click("Close")
        assertNotNull(view.semantics().firstOrNull { it.text() == "View all" })
        assertFalse(view.joined(), view.joined().contains("END"))
    }
}
