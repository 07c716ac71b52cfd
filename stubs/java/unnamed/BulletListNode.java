// Stand-in for commonmark's BulletList (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class BulletListNode extends MarkdownNode {
    public BulletListNode(org.commonmark.node.Node node) {
        super(node);
    }
}
