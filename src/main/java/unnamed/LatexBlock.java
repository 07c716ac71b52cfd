package unnamed;

/** A display-math block found in a paragraph or an HTML block: its LaTeX. */
public final class LatexBlock {
    public final String latex;

    public LatexBlock(String latex) {
        this.latex = latex;
    }
}
