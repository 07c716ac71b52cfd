// Stand-in for commonmark's BlockQuote (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class BlockQuote extends MarkdownNode {
    public BlockQuote(org.commonmark.node.Node node) {
        super(node);
    }
}
