package unnamed

import android.app.Activity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        // Blank text blocks are not shown, and a message with nothing to show emits no bubble.
        view = compose("u2", "user", listOf(textBlock("   ")))
        assertNull(SemanticsTree.find(view.root, "You", false))
    }
}
