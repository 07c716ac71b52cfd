package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat message's markdown as MarkdownRenderer parses (commonmark) and composes it. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownRendererTest {
    private static AndroidOwner render(String markdown) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Function2<Object, Object, Object> content = (c, changed) -> {
            MarkdownRenderer.Markdown(markdown, 0xff000000L, false, null, true, null, null, false, (Composer) c, 0,
                    232);
            return Unit.INSTANCE;
        };
        AndroidOwner view = ComposeSetup.setContent(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static List<String> texts(AndroidOwner view) {
        List<String> texts = new ArrayList<>();
        for (SemanticsTree.Entry entry : SemanticsTree.nodes(view.root)) {
            if (!entry.text().isEmpty()) {
                texts.add(entry.text());
            }
        }
        return texts;
    }

    /** The key ("argb|size|latex") LatexUtils keeps the formula it drew for latex under (off the main thread), waited for. */
    private static String drawnFormulaKey(String latex) {
        String[] found = new String[1];
        AppStartKt.waitFor(() -> {
            for (Object key : LatexUtils.cache.snapshot().keySet()) {
                if (((String) key).endsWith("|" + latex)) {
                    found[0] = (String) key;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void rendersBoldListCodeTableAndMath() {
        AndroidOwner view = render("**Bold** text\n\n- one\n- two\n\n```kotlin\nval x = 1\n```\n\n| A | B |\n|---|---|\n| 1 | 2 |\n\nArea $x^2$ here\n\n- $$\n  y_1\n  $$\n");
        List<String> texts = texts(view);
        // Inline math stays in its paragraph's text (its LaTeX, the formula's alternate text).
        for (String expected : new String[] {"Bold text", "one", "two", "kotlin", "val x = 1", "A", "B", "1", "2", "Area x^2 here"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
        Environment2 paragraph = null;
        for (SemanticsTree.Entry entry : SemanticsTree.nodes(view.root)) {
            Object value = entry.config.get(SemanticsProperties.TEXT);
            if (value instanceof List && ((List<?>) value).get(0) instanceof Environment2
                    && "Bold text".equals(entry.text())) {
                paragraph = (Environment2) ((List<?>) value).get(0);
            }
        }
        assertNotNull(paragraph);
        SpanMarker bold = (SpanMarker) paragraph.spanStyles.get(0);
        assertEquals(0, bold.start);
        assertEquals(4, bold.end);
        assertEquals(FontWeight.BOLD, ((SpanStyle) bold.item).fontWeight);

        // The formulas are drawn at the body size (16 sp when the style gives none), display math in a list item
        // (LatexStyles, not split out at the top) in an opaque colour.
        float bodyPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics()));
        for (String latex : new String[] {"x^2", "y_1"}) {
            String key = drawnFormulaKey(latex);
            assertNotNull(latex, key);
            assertEquals(key, bodyPx, Float.parseFloat(key.split("\\|")[1]), 0.0F);
        }
        assertTrue(Color.alpha(Integer.parseInt(drawnFormulaKey("y_1").split("\\|")[0])) > 0);
    }

    @Test
    public void detailsSectionOpensOnItsHeader() {
        AndroidOwner view = render("<details><summary>More</summary>\n\nHidden body\n\n</details>\n\nAfter");
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.contains("More"));
        assertTrue(texts.contains("After"));
        assertFalse(texts.contains("Hidden body"));

        assertTrue(SemanticsTree.find(view.root, "More", false).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(view).contains("Hidden body"));
    }

    @Test
    public void onlyHttpLinksBecomeLinksAndPlainTextDropsMarkup() {
        Builder builder = new Builder();
        MarkdownNode paragraph = MarkdownRenderer.parse("[web](https://example.org) and [file](ftp://example.org/x)").firstChild;
        MarkdownRenderer.appendNodes(builder, paragraph.firstChild, 0L, 0L, 0L, null);
        Environment2 text = builder.build();
        assertEquals("web and file", text.text);
        assertEquals(1, text.annotations.size());
        assertEquals("https://example.org", ((UrlLink) ((SpanMarker) text.annotations.get(0)).item).url);

        assertEquals("Title\nbold and code\none", MarkdownRenderer.stripMarkdown("# Title\n\n**bold** and `code`\n\n- one"));
    }

    @Test
    public void mathDelimiterRules() {
        MathSpan inline = MathTextUtils.findMathSpan(2, "a \\(x\\) b");
        assertEquals(new MathSpan(2, 4, 5, 7), inline);
        assertEquals(new MathSpan(0, 2, 3, 5), MathTextUtils.findMathSpan(0, "$$x$$"));
        assertNull(MathTextUtils.findMathSpan(0, "$ x$"));
        assertNull(MathTextUtils.findMathSpan(0, "$x\ny$"));

        DisplayMath quoted = MathTextUtils.parseDisplayMath("> $$ x+1 $$");
        assertEquals("$$", quoted.closingDelimiter);
        assertEquals("x+1", quoted.inlineLatex);
        assertNull(MathTextUtils.parseDisplayMath("$$ a $$ b $$"));
        assertNull(MathTextUtils.parseDisplayMath("    $$"));
        assertNull(MathTextUtils.parseDisplayMath("\\[").inlineLatex);
    }
}
