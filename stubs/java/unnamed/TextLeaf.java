// Stand-in for commonmark's Text (renamed): mirrors the real node (see MarkdownNode) with its literal text.
package unnamed;

public class TextLeaf extends MarkdownNode {
    public final String literal;

    public TextLeaf(org.commonmark.node.Text node) {
        super(node);
        this.literal = node.getLiteral();
    }
}
