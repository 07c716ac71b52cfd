// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MarkdownNode {
    public MarkdownNode firstChild;
    public MarkdownNode next;
    public MarkdownNode previous;
    public MarkdownNode() {}
}
