// Stand-in for commonmark's gfm TableHead (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class THeadNode extends MarkdownNode {
    public THeadNode(org.commonmark.node.Node node) {
        super(node);
    }
}
