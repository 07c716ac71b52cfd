/*
 * Holds the current and maximum values of a scroll axis as ActionCallbacks, plus whether scrolling
 * is reversed. The callbacks are called only when read, so toString shows the values as they are
 * at print time.
 */
package unnamed;

public final class ScrollAxisRange {

    public final ActionCallback value;
    public final ActionCallback maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(ActionCallback value, ActionCallback maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    /**
     * Calls both callbacks each time it runs.
     */
    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + this.value.invoke() + ", maxValue=" + this.maxValue.invoke() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }
}
