package unnamed;

/** Markdown text between display-math blocks (or the whole message when it has none). */
public final class MarkdownTextSegment extends MarkdownSegment {
    public final String markdown;

    public MarkdownTextSegment(String markdown) {
        this.markdown = markdown;
    }
}
