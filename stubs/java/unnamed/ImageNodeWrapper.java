// Stand-in for commonmark's Image (renamed): mirrors the real node (see MarkdownNode); its children are the alt text.
package unnamed;

public class ImageNodeWrapper extends MarkdownNode {
    public final String destination;
    public final String title;

    public ImageNodeWrapper(org.commonmark.node.Image node) {
        super(node);
        this.destination = node.getDestination();
        this.title = node.getTitle();
    }
}
