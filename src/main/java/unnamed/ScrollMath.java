/*
 * Clamps a scroll offset against a start and end, with separate rules for reversed layouts.
 */
package unnamed;

public abstract class ScrollMath {
    public static final ComparatorDelegate EMPTY_TOKEN = new ComparatorDelegate((byte)14);
    public static ImageVector sharedState;

    public static final int clampOffset(int offset, int start, int end, boolean reversed) {
        // An empty or inverted range gives 0 when reversed and end - start, zero or less,
        // otherwise.
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }

        // With start 10 and end 30, forward offset 15 gives 5 and forward 5 stays 5; reversed 15
        // stays 15, reversed 25 gives 15.
        if (!reversed ? start <= offset : end - start > offset) {
            if (!reversed) {
                return offset - start;
            }
        } else {
            if (reversed ? start > offset : end - start <= offset) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return offset - start;
            }
        }

        return offset;
    }
}
