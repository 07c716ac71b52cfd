// Stand-in for commonmark's Document (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class DocumentNode extends MarkdownNode {
    public DocumentNode(org.commonmark.node.Node node) {
        super(node);
    }
}
