// Stand-in for commonmark's IndentedCodeBlock (renamed): mirrors the real node (see MarkdownNode) with its literal text.
package unnamed;

public class IndentedCodeBlock extends MarkdownNode {
    public final String literal;

    public IndentedCodeBlock(org.commonmark.node.IndentedCodeBlock node) {
        super(node);
        this.literal = node.getLiteral();
    }
}
