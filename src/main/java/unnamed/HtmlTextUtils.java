/*
 * Text helpers for parsed markup and HTML fragments. findFirstText walks a node tree for the first
 * HTTP link target. cleanText turns a fragment into short plain text: it decodes entities, drops
 * control characters, collapses whitespace, trims and truncates. FETCH_FUNCTION wraps a method
 * reference to PageFetcher.fetch in a FetchHandle.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class HtmlTextUtils {
    public static final FetchHandle FETCH_FUNCTION = new FetchHandle(new MethodReference(
            2, new PageFetcher(), PageFetcher.class, "fetch",
            "fetch(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0, (byte) 0));

    // Walks the node and its siblings depth-first and returns the first link target that is an HTTP URL.
    public static final String findFirstText(HtmlNode node) {
        while (node != null) {
            if (node instanceof LinkNode) {
                String it = ((LinkNode) node).url;
                // A null url is turned into an empty string before the HTTP check, so isHttpUrl
                // never gets null.
                String trim = it == null ? null : StringHelpers.trim(it).toString();
                if (trim == null) {
                    trim = "";
                }

                if (MarkdownRenderer.isHttpUrl(trim)) {
                    return trim;
                }
            } else if (!(node instanceof CodeBlockNode) && !(node instanceof FencedNode) && !(node instanceof InlineCodeNode)) {
                String found = findFirstText(node.firstChild);
                if (found != null) {
                    return found;
                }
            }

            // A link that is not an HTTP URL is passed over without visiting its children.
            node = node.next;
        }

        return null;
    }

    /**
     * Returns null for null input or when nothing is left. Entities are decoded before control
     * characters are dropped, so "a&#10;b" becomes "ab", not "a b".
     */
    public static final String cleanText(int maxLength, String html) {
        if (html == null) {
            return null;
        }

        // Matches hex (x-prefixed) or decimal numeric references, with an optional semicolon, and
        // six named entities that require the semicolon; ValueTransform supplies each replacement.
        CompiledPattern entityRegex = new CompiledPattern("&#(x[0-9a-fA-F]+|[0-9]+);?|&(amp|lt|gt|quot|apos|nbsp);", 0);
        String text = entityRegex.replace(new ValueTransform((byte) 26), html);

        StringBuilder filtered = new StringBuilder();
        int i = 0;

        while (true) {
            if (i < text.length()) {
                char ch = text.charAt(i);
                // Raw tabs and newlines are ISO control characters too, so they are removed here
                // rather than turned into spaces by the whitespace step below.
                if (!Character.isISOControl(ch)) {
                    filtered.append(ch);
                }

                ++i;
                continue;
            }

            String nonControlText = filtered.toString();
            Pattern spaceRegex = Pattern.compile("\\s+");
            String collapsed = spaceRegex.matcher(nonControlText).replaceAll(" ");
            // Whitespace runs become one space and the ends are trimmed before Truncator applies
            // maxLength.
            String result = Truncator.truncate(maxLength, StringHelpers.trim(collapsed).toString());
            return result.length() > 0 ? result : null;
        }
    }
}
