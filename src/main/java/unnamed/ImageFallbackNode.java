package unnamed;

/** A display-math block too long to draw (over 5000 bytes): shown as its source. */
public final class ImageFallbackNode extends MarkdownSegment {
    public final String latex;

    public ImageFallbackNode(String latex) {
        this.latex = latex;
    }
}
