/*
 * Adapts a GridStateHolder to ItemRangeInfo by reading the holder's current layout info on every
 * call, with nothing cached between calls. It reports the item count, the first and last placed
 * indices, whether any lines are laid out, and how many lines fit in the viewport along the
 * layout's axis.
 */
package unnamed;

public final class GridScrollState implements ItemRangeInfo {
    public final GridStateHolder layout;

    public GridScrollState(GridStateHolder layout) {
        this.layout = layout;
    }

    @Override
    public final int itemCount() {
        return this.layout.layoutInfo().overflow;
    }

    @Override
    public final int lastPlacedIndex() {
        // Caps the last laid-out line's index at itemCount - 1.
        return Math.min(itemCount() - 1, ((ItemInfo) ListUtils.last(this.layout.layoutInfo().lines)).index);
    }

    @Override
    public final int itemsPerViewport() {
        GridStateHolder layout = this.layout;
        if (layout.layoutInfo().lines.isEmpty()) {
            return 0;
        }
        ShiftedTextLayout info = layout.layoutInfo();
        // viewport size is packed: width in the high 32 bits, height in the low 32 bits
        int viewport = (int) (info.bounds == LayoutAxis.Vertical ? info.viewportSize() & 0xffffffffL : info.viewportSize() >> 32);
        // Example: a 1000px viewport with 240px average lines gives 4; a zero line size or a
        // result under 1 falls back to 1.
        int lineSize = LayoutMath.averageLineSize(layout.layoutInfo());
        if (lineSize != 0) {
            int count = viewport / lineSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.layout.layoutInfo().lines.isEmpty();
    }

    @Override
    public final int firstPlacedIndex() {
        // A negative first visible index is clamped to 0.
        return Math.max(0, this.layout.firstVisibleIndex());
    }
}
