// Stand-in for kotlin.ranges.IntRange / IntProgression (renamed; made as first, last, step): hands on to the kotlin progression, shown as kotlin shows it.
package unnamed;

public class NumberRange {
    public final kotlin.ranges.IntProgression progression;
    public NumberRange(int p0, int p1, int p2) {
        progression = p2 == 1 ? new kotlin.ranges.IntRange(p0, p1) : kotlin.ranges.IntProgression.Companion.fromClosedRange(p0, p1, p2);
    }
    @Override
    public String toString() { return progression.toString(); }
}
