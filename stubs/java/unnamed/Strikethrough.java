// Stand-in for commonmark's gfm Strikethrough (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class Strikethrough extends MarkdownNode {
    public Strikethrough(org.commonmark.node.Node node) {
        super(node);
    }
}
