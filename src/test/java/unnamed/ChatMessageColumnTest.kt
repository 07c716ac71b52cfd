package unnamed

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The message column's rules (ChatMessageContent2 inside a bubble): image labels, hidden images, a command's collapsed preview. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageColumnTest {
    private fun block(type: String, text: String? = null, fileName: String? = null, artifactId: String? = null, alt: String? = null) =
        ContentBlock(type, text, null, fileName, artifactId, null, null, alt, null, null, null, null, null, null, null, null)

    private fun compose(role: String, blocks: List<ContentBlock>): AndroidOwner {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: (Any?, Any?) -> Any? = { c, _ ->
            ChatMessageBubbleKt.renderMessage("m1", null, role, false, blocks, 1L, null, null, false, null, null, null, false,
                null, null, false, false, null, null, null, null, null, null, null, null, false, c as ic3, 0, 0, 0,
                0x800 or 0x1000 or 0x100000 or 0x200000 or 0x400000 or 0x800000)
            Unit
        }
        val view = ComposeSetup.setContent(activity, content)
        idle()
        return view
    }

    private fun AndroidOwner.texts() = semantics().joinToString(" | ") { it.text() }

    @Test
    fun imageLabelsAndHiddenImages() {
        // A blank alt counts as none: the file name, else "Image"; past four images the rest are counted, not shown.
        val images = listOf(block("image", fileName = "chart.png", artifactId = "a1", alt = "  "), block("image", artifactId = "a2", alt = "Build graph"),
            block("image", artifactId = "a3"), block("image", fileName = "four.png", artifactId = "a4"), block("image", fileName = "five.png", artifactId = "a5"),
            block("image", fileName = "six.png", artifactId = "a6"))
        val texts = compose("assistant", images).texts()
        assertTrue(texts, texts.contains("chart.png") && texts.contains("Build graph") && texts.contains("Image") && texts.contains("four.png"))
        assertFalse(texts, texts.contains("five.png") || texts.contains("six.png"))
        assertTrue(texts, texts.contains("Additional images hidden: 2"))
    }

    @Test
    fun longCommandShowsAPreviewUntilViewAll() {
        // A user command longer than 700 characters shows its first 700 and "View all"; View all shows it whole, Close folds it again.
        val command = "/deploy " + "x".repeat(760) + " END"
        val view = compose("user", listOf(block("text", text = command)))
        assertTrue(view.texts(), view.texts().contains("\u2026") && !view.texts().contains("END"))
        assertTrue(view.semantics().first { it.text() == "View all" }.performClick())
        idle()
        assertTrue(view.texts(), view.texts().contains("END"))
        assertTrue(view.semantics().first { it.text() == "Close" }.performClick())
        idle()
        assertNotNull(view.semantics().firstOrNull { it.text() == "View all" })
        assertFalse(view.texts(), view.texts().contains("END"))
    }
}
