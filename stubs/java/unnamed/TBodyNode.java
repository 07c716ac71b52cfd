// Stand-in for commonmark's gfm TableBody (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class TBodyNode extends MarkdownNode {
    public TBodyNode(org.commonmark.node.Node node) {
        super(node);
    }
}
