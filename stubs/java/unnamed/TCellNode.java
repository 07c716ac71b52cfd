// Stand-in for commonmark's gfm TableRow (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class TCellNode extends MarkdownNode {
    public TCellNode(org.commonmark.node.Node node) {
        super(node);
    }
}
