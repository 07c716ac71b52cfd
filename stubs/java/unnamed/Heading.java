// Stand-in for commonmark's Heading (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class Heading extends MarkdownNode {
    public final int level;

    public Heading(org.commonmark.node.Heading node) {
        super(node);
        this.level = node.getLevel();
    }
}
