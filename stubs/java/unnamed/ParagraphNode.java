// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ParagraphNode extends MarkdownNode {
    public MarkdownNode firstChild;
    public ParagraphNode() {}
}
