package unnamed;

/** Plain text of a text run. */
public final class TextSegment extends TextPart {
    public final String text;

    public TextSegment(String text, int start, int end) {
        super(start, end);
        this.text = text;
    }
}
