package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Display math ($$ ... $$ on lines of their own) inside paragraphs and HTML blocks of a message. */
public final class LatexStyles {
    /** A whole text that is one display-math block. */
    public static final CompiledPattern PATTERN = new CompiledPattern(
            Pattern.compile("^\\s*(?:\\$\\$([\\s\\S]+?)\\$\\$|\\\\\\[([\\s\\S]+?)\\\\\\])\\s*$"));

    private LatexStyles() {
    }

    /** The math of an HTML block that is one display-math block, or null. */
    public static LatexBlock parseBlock(String literal) {
        if (literal == null) {
            return null;
        }
        Matcher matcher = PATTERN.pattern.matcher(literal);
        if (!matcher.matches()) {
            return null;
        }
        String latex = (matcher.group(1) != null ? matcher.group(1) : matcher.group(2)).trim();
        return latex.isEmpty() ? null : new LatexBlock(latex);
    }

    /** Line breaks and blank text, which may stand around a block. */
    public static boolean isIgnorable(MarkdownNode node) {
        return node instanceof SoftLineBreak || node instanceof HardLineBreak
                || node instanceof TextLeaf && Texts.isBlank(((TextLeaf) node).literal);
    }

    private static boolean atLineStart(MarkdownNode node) {
        return node.previous == null || node.previous instanceof SoftLineBreak || node.previous instanceof HardLineBreak;
    }

    private static boolean atLineEnd(MarkdownNode node) {
        return node.next == null || node.next instanceof SoftLineBreak || node.next instanceof HardLineBreak;
    }

    /**
     * The first display-math block from node on: a text that starts a line with "$$", up to the "$$" that ends a
     * line; null when there is none (or it is not closed).
     */
    public static MathNodeSpan findMathSpan(MarkdownNode node) {
        for (MarkdownNode open = node; open != null; open = open.next) {
            if (!(open instanceof TextLeaf) || !atLineStart(open)) {
                continue;
            }
            String first = Texts.trimStart(((TextLeaf) open).literal).toString();
            if (!first.startsWith("$$")) {
                continue;
            }
            StringBuilder latex = new StringBuilder();
            String rest = first.substring(2);
            MarkdownNode current = open;
            while (true) {
                int close = current instanceof TextLeaf ? rest.indexOf("$$") : -1;
                if (close >= 0) {
                    if (!Texts.isBlank(rest.substring(close + 2)) || !atLineEnd(current)) {
                        break;
                    }
                    latex.append(rest, 0, close);
                    String math = latex.toString().trim();
                    if (math.isEmpty()) {
                        break;
                    }
                    return new MathNodeSpan(open, current.next, new LatexBlock(math));
                }
                latex.append(rest);
                current = current.next;
                if (current == null) {
                    return null;
                }
                if (current instanceof TextLeaf) {
                    rest = ((TextLeaf) current).literal;
                } else if (current instanceof SoftLineBreak || current instanceof HardLineBreak) {
                    rest = "\n";
                } else {
                    rest = MarkdownRenderer.plainText(current.firstChild);
                }
            }
        }
        return null;
    }

    /** Draws a block in the body text colour (its callers pass no colour). */
    public static void render(LatexBlock block, Composer composer, int changed) {
        MathBlocks.renderMath(0, ((SizeInfo) composer.consume(LocalColors.colors)).bodyText, composer, block.latex);
    }
}
