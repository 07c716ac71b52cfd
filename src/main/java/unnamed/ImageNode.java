package unnamed;

/** A display-math block of a message, drawn as a formula. */
public final class ImageNode extends MarkdownSegment {
    public final String latex;

    public ImageNode(String latex) {
        this.latex = latex;
    }
}
