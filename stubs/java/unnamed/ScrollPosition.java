// Stand-in for androidx.compose.foundation ScrollState: the scroll offset in pixels, within 0..maxValue. Nothing is
// measured, so maxValue stays unbounded unless set.
package unnamed;

public class ScrollPosition {
    private int value;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollPosition(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Scrolls to value (kept within 0..maxValue), without animation. */
    public void scrollTo(int target) {
        value = Math.max(0, Math.min(target, maxValue));
    }

    /** Scrolls by delta pixels; gives the part used. */
    public float dispatchRawDelta(float delta) {
        int before = value;
        scrollTo(Math.round(value + delta));
        return value - before;
    }

    public boolean canScrollForward() {
        return value < maxValue;
    }

    public boolean canScrollBackward() {
        return value > 0;
    }
}
