/*
 * Composes MarkdownRenderer.Markdown into a bare Robolectric activity and reads the result as
 * semantics node texts. Some tests instead call parse, appendNodes, stripMarkdown and
 * MathTextUtils directly. render sets the content and idles the main looper so the composed tree
 * is in place before it is read. texts then collects each non-empty node text from
 * SemanticsTree.nodes. Tests that click a node idle the looper again before reading, because the
 * change only shows once that queued work has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chat message's markdown as MarkdownRenderer parses (commonmark) and composes it (as a chat bubble does: no interactive nodes). */
@RunWith(RobolectricTestRunner.class)
public class MarkdownRendererTest {
    private static AndroidOwner render(String markdown) {
        // Each render builds and sets up a fresh plain Activity, so tests share no composed state.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Function2<Object, Object, Object> content = (c, changed) -> {
            MarkdownRenderer.Markdown(markdown, 0xff000000L, false, null, false, null, null, false, (Composer) c, 0,
                    232);
            return Unit.INSTANCE;
        };
        AndroidOwner view = ComposeSetup.setContent(activity, content);
        // Idling runs the main looper's queued work, so the composition is done before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Keeps the order SemanticsTree.nodes gives and skips nodes whose text is empty.
     */
    private static List<String> texts(AndroidOwner view) {
        List<String> texts = new ArrayList<>();
        for (SemanticsTree.Entry entry : SemanticsTree.nodes(view.root)) {
            if (!entry.text().isEmpty()) {
                texts.add(entry.text());
            }
        }
        return texts;
    }

    @Test
    public void rendersBoldTextAndAList() {
        AndroidOwner view = render("**Bold** text\n\n- one\n- two\n");
        List<String> texts = texts(view);
        for (String expected : new String[] {"Bold text", "one", "two"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
        // Looks for the node whose TEXT property holds an Environment2 and whose text is "Bold
        // text". If several nodes match, the last one wins.
        Environment2 paragraph = null;
        for (SemanticsTree.Entry entry : SemanticsTree.nodes(view.root)) {
            Object value = entry.config.get(SemanticsProperties.TEXT);
            if (value instanceof List && ((List<?>) value).get(0) instanceof Environment2
                    && "Bold text".equals(entry.text())) {
                paragraph = (Environment2) ((List<?>) value).get(0);
            }
        }
        assertNotNull(paragraph);
        // The span runs from 0 to 4, covering the four characters of "Bold". The ** markers around
        // it are not in the rendered text.
        SpanMarker bold = (SpanMarker) paragraph.spanStyles.get(0);
        assertEquals(0, bold.start);
        assertEquals(4, bold.end);
        assertEquals(FontWeight.BOLD, ((SpanStyle) bold.item).fontWeight);
    }

    @Test
    public void detailsSectionOpensOnItsHeader() {
        // A plain details tag renders only its summary and the text after it. The body stays out
        // of the tree until the summary is clicked.
        AndroidOwner view = render("<details><summary>More</summary>\n\nHidden body\n\n</details>\n\nAfter");
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.contains("More"));
        assertTrue(texts.contains("After"));
        assertFalse(texts.contains("Hidden body"));

        assertTrue(SemanticsTree.find(view.root, "More", false).performClick());
        // The click changes state, so the looper must run again before the body shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(view).contains("Hidden body"));
    }

    @Test
    public void aDetailsTagWithOtherAttributesStaysOpenText() {
        // The same markup with a class attribute is not turned into a collapsible section, so its
        // body shows at once.
        AndroidOwner view = render("<details class=\"note\"><summary>More</summary>\n\nHidden body\n\n</details>\n\nAfter");
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.contains("Hidden body"));
        assertTrue(texts.contains("After"));
    }

    @Test
    public void onlyHttpLinksBecomeLinksAndPlainTextDropsMarkup() {
        Builder builder = new Builder();
        // parse returns a document node whose firstChild is the paragraph. appendNodes gets that
        // paragraph's first inline child, and the resulting text holds both links' words.
        MarkdownNode paragraph = MarkdownRenderer.parse("[web](https://example.org) and [file](ftp://example.org/x)").firstChild;
        MarkdownRenderer.appendNodes(builder, paragraph.firstChild, 0L, 0L, 0L, null);
        Environment2 text = builder.build();
        assertEquals("web and file", text.text);
        // Only the https link gets an annotation. The ftp link keeps its text "file" but gets no
        // UrlLink.
        assertEquals(1, text.annotations.size());
        assertEquals("https://example.org", ((UrlLink) ((SpanMarker) text.annotations.get(0)).item).url);

        // stripMarkdown drops the heading mark, the emphasis, the code ticks and the list bullet,
        // and separates the blocks with single newlines.
        assertEquals("Title\nbold and code\none", MarkdownRenderer.stripMarkdown("# Title\n\n**bold** and `code`\n\n- one"));
    }

    @Test
    public void copyingATableKeepsAPipeInACellInItsCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Function2<Object, Object, Object> content = (c, changed) -> {
            MarkdownRenderer.Markdown("| a | b |\n|---|---|\n| x \\| y | z |\n", 0xff000000L, false, null, false, null, null,
                    false, (Composer) c, 0, 232);
            return Unit.INSTANCE;
        };
        AndroidOwner view = ComposeSetup.setContent(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        // The escaped pipe renders as "x | y", inside a single cell.
        assertTrue(texts(view).contains("x | y"));
        assertTrue(SemanticsTree.find(view.root, "Copy", false).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied table puts " --- " in the separator cells and escapes the cell's pipe again,
        // so the text still has two columns.
        assertEquals("| a | b |\n| --- | --- |\n| x \\| y | z |", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inlineMathBetweenBackslashParenthesesShowsAsMath() {
        // The markdown parse keeps \( \) as math delimiters, so both inline forms show the same: the formula alone.
        List<String> texts = texts(render("Half \\(\\frac{1}{2}\\) and $\\frac{1}{2}$ here"));
        assertTrue(texts.toString(), texts.contains("Half \\frac{1}{2} and \\frac{1}{2} here"));
    }

    @Test
    public void mathDelimiterRules() {
        MathSpan inline = MathTextUtils.findMathSpan(2, "a \\(x\\) b");
        // Traced on "a \(x\) b": \( starts at 2, the formula x starts at 4, \) starts at 5, and
        // the span ends at 7.
        assertEquals(new MathSpan(2, 4, 5, 7), inline);
        // For "$$x$$" the same four positions are 0, 2, 3 and 5.
        assertEquals(new MathSpan(0, 2, 3, 5), MathTextUtils.findMathSpan(0, "$$x$$"));
        // A dollar followed by a space, or math that crosses a newline, gives no span.
        assertNull(MathTextUtils.findMathSpan(0, "$ x$"));
        assertNull(MathTextUtils.findMathSpan(0, "$x\ny$"));

        // The > quote prefix is skipped, and the formula between the delimiters is trimmed to x+1.
        DisplayMath quoted = MathTextUtils.parseDisplayMath("> $$ x+1 $$");
        assertEquals("$$", quoted.closingDelimiter);
        assertEquals("x+1", quoted.inlineLatex);
        // A line holding a third $$ after the closed formula is rejected as display math.
        assertNull(MathTextUtils.parseDisplayMath("$$ a $$ b $$"));
        // A line indented by four spaces is rejected, since markdown reads it as a code block.
        assertNull(MathTextUtils.parseDisplayMath("    $$"));
        // A bare \[ still opens display math, but with no formula on the line, so inlineLatex is
        // null.
        assertNull(MathTextUtils.parseDisplayMath("\\[").inlineLatex);
    }
}
