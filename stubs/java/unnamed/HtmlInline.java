// Stand-in for commonmark's HtmlInline (renamed): mirrors the real node (see MarkdownNode) with its literal text.
package unnamed;

public class HtmlInline extends MarkdownNode {
    public final String literal;

    public HtmlInline(org.commonmark.node.HtmlInline node) {
        super(node);
        this.literal = node.getLiteral();
    }
}
