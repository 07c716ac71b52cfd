// Stand-in for androidx.compose.foundation ScrollState: the scroll offset in pixels, within 0..maxValue. Nothing is
// measured, so maxValue stays unbounded unless set.
package unnamed;

public class ScrollPosition {
    public int maxValue = Integer.MAX_VALUE;

    public ScrollPosition(int initial) {
    }
}
