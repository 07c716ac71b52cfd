package unnamed;

/**
 * Range helpers (clamping a value into bounds) shared by the chat math
 * and layout code.
 */
public final class MathUtils2 {

    private MathUtils2() {
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Signs of LaTeX in a line (a command like \\frac, a sub- or superscript group): such a line may continue a math block. */
    public static final CompiledPattern mathSignalPattern = new CompiledPattern("\\\\[A-Za-z]+|[_^]\\{");

    /** Adds the lines of inline code spans among the nodes (and their children): math delimiters there are text. */
    public static void collectExcludedLines(MarkdownNode node, java.util.LinkedHashSet lines) {
        for (; node != null; node = node.next) {
            if (node instanceof CodeSpan) {
                for (TextSpan span : node.getSourceSpans()) {
                    lines.add(span.lineIndex);
                }
            } else {
                collectExcludedLines(node.firstChild, lines);
            }
        }
    }

    /** Math blocks are not split out when the message has details sections: splitting by lines would tear them apart. */
    public static boolean shouldSkipMath(String markdown, MarkdownNode first) {
        for (MarkdownNode node = first; node != null; node = node.next) {
            if (node instanceof TextNode && ((TextNode) node).literal != null
                    && TagScanner.findTags(((TextNode) node).literal) != null) {
                return true;
            }
        }
        return false;
    }

    /** Adds lines from (inclusive) to (exclusive) as one markdown segment, unless they are blank. */
    public static void addTextBlocks(java.util.List lines, int from, int to, java.util.ArrayList segments) {
        if (from >= to) {
            return;
        }
        String text = String.join("\n", (java.util.List<String>) lines.subList(from, to));
        if (!Texts.isBlank(text)) {
            segments.add(new MarkdownTextSegment(text));
        }
    }
}
