// Stand-in for commonmark's SoftLineBreak (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class SoftLineBreak extends MarkdownNode {
    public SoftLineBreak(org.commonmark.node.Node node) {
        super(node);
    }
}
