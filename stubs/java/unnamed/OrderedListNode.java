// Stand-in for commonmark's OrderedList (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class OrderedListNode extends MarkdownNode {
    public final Integer startNumber;

    public OrderedListNode(org.commonmark.node.OrderedList node) {
        super(node);
        this.startNumber = node.getMarkerStartNumber();
    }
}
