package unnamed;

/** The lines (first to last) of a display-math block and its LaTeX source. */
public final class MatchRange {
    public final IndexProgression range;
    public final String latex;

    public MatchRange(IndexProgression range, String latex) {
        this.range = range;
        this.latex = latex;
    }
}
