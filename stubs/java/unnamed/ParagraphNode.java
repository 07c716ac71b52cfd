// Stand-in for commonmark's Paragraph (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class ParagraphNode extends MarkdownNode {
    public ParagraphNode(org.commonmark.node.Node node) {
        super(node);
    }
}
