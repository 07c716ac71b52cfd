// Stand-in for commonmark's StrongEmphasis (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class StrongEmphasis extends MarkdownNode {
    public StrongEmphasis(org.commonmark.node.Node node) {
        super(node);
    }
}
