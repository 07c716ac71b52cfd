// Stand-in for commonmark's gfm TableBlock (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class TableNode extends MarkdownNode {
    public TableNode(org.commonmark.node.Node node) {
        super(node);
    }
}
