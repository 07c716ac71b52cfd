// Stand-in for androidx.compose.ui.text TextRange helpers (renamed): packed ranges, see TextRange.
package unnamed;

public class TextRanges {
    public TextRanges() {}

    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** The range with start and end clamped into 0..length. */
    public static long constrain(int length, long range) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return of(start, end);
    }
}
