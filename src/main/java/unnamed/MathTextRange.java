package unnamed;

/** Inline math of a text run (its LaTeX without the delimiters). */
public final class MathTextRange extends TextPart {
    public final String latex;

    public MathTextRange(String latex, int start, int end) {
        super(start, end);
        this.latex = latex;
    }
}
