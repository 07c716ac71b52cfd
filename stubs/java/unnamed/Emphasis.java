// Stand-in for commonmark's Emphasis (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class Emphasis extends MarkdownNode {
    public Emphasis(org.commonmark.node.Node node) {
        super(node);
    }
}
