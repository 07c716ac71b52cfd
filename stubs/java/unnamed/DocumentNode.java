// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DocumentNode extends MarkdownNode {
    public MarkdownNode firstChild;
    public DocumentNode() {}
}
