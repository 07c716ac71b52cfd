package unnamed;

/** A part of a text run: plain text or inline math, with its place in the text. */
public abstract class TextPart {
    public final int start;
    public final int end;

    protected TextPart(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
