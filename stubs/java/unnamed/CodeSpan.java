// Stand-in for commonmark's Code (renamed): mirrors the real node (see MarkdownNode) with its literal text.
package unnamed;

public class CodeSpan extends MarkdownNode {
    public final String literal;

    public CodeSpan(org.commonmark.node.Code node) {
        super(node);
        this.literal = node.getLiteral();
    }
}
