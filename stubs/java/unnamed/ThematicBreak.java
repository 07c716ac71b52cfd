// Stand-in for commonmark's ThematicBreak (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class ThematicBreak extends MarkdownNode {
    public ThematicBreak(org.commonmark.node.Node node) {
        super(node);
    }
}
