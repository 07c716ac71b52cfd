package unnamed;

/**
 * A math span found in text (MathTextUtils.findMathSpan): where its opener starts, where its content starts
 * and ends, and where its closer ends, as string indices.
 */
public final class MathSpan {
    public final int openerStart;
    public final int contentStart;
    public final int contentEnd;
    public final int closerEnd;

    public MathSpan(int openerStart, int contentStart, int contentEnd, int closerEnd) {
        this.openerStart = openerStart;
        this.contentStart = contentStart;
        this.contentEnd = contentEnd;
        this.closerEnd = closerEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MathSpan)) {
            return false;
        }
        MathSpan o = (MathSpan) other;
        return openerStart == o.openerStart && contentStart == o.contentStart && contentEnd == o.contentEnd && closerEnd == o.closerEnd;
    }

    @Override
    public int hashCode() {
        return ((openerStart * 31 + contentStart) * 31 + contentEnd) * 31 + closerEnd;
    }

    @Override
    public String toString() {
        return "MathSpan(openerStart=" + openerStart + ", contentStart=" + contentStart + ", contentEnd=" + contentEnd
                + ", closerEnd=" + closerEnd + ')';
    }
}
