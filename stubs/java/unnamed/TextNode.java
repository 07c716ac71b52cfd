// Stand-in for commonmark's HtmlBlock (renamed): mirrors the real node (see MarkdownNode) with its literal text.
package unnamed;

public class TextNode extends MarkdownNode {
    public final String literal;

    public TextNode(org.commonmark.node.HtmlBlock node) {
        super(node);
        this.literal = node.getLiteral();
    }
}
