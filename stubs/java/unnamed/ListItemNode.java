// Stand-in for commonmark's ListItem (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class ListItemNode extends MarkdownNode {
    public ListItemNode(org.commonmark.node.Node node) {
        super(node);
    }
}
