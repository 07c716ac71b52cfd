// Stand-in for commonmark's Link (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class LinkNode extends MarkdownNode {
    public final String destination;
    public final String title;

    public LinkNode(org.commonmark.node.Link node) {
        super(node);
        this.destination = node.getDestination();
        this.title = node.getTitle();
    }
}
