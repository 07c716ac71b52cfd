package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Turns the &lt;details&gt;/&lt;summary&gt; tags of a message's HTML blocks into details sections: the open tags
 * (openStack) and the text between tags, which is parsed as markdown blocks.
 */
public final class DetailsParser {
    public static final CompiledPattern TAG_PATTERN = new CompiledPattern(
            Pattern.compile("<\\s*(/?)\\s*(details|summary)\\b([^>]*)>", Pattern.CASE_INSENSITIVE));

    public final ArrayList openStack = new ArrayList();

    /** A tag that starts or ends no section stays in the text as it was written. */
    public static void appendRaw(List events, StringBuilder text, String raw) {
        text.append(raw);
    }

    /** Emits the text collected so far as markdown blocks and empties the buffer. */
    public static void flushText(StringBuilder text, List events) {
        String markdown = text.toString();
        text.setLength(0);
        if (Texts.isBlank(markdown)) {
            return;
        }
        for (MarkdownNode node = MarkdownRenderer.parse(markdown).firstChild; node != null; node = node.next) {
            events.add(new DetailsBlock(new BlockItem(node)));
        }
    }
}
