// Stand-in for commonmark's HardLineBreak (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class HardLineBreak extends MarkdownNode {
    public HardLineBreak(org.commonmark.node.Node node) {
        super(node);
    }
}
