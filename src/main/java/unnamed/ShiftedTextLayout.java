/*
 * Wraps a measured layout result, passing size, alignment lines, placement and callbacks straight
 * to it. It also keeps the visible lines and viewport bounds needed to move the layout by a small
 * delta without measuring again. shifted checks that the delta keeps the first item and both edge
 * lines in range, moves each scrollable line in place, and returns a new layout that shares the
 * same line list; it returns null whenever such a shift can't be done.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ShiftedTextLayout implements LayoutResult {

    public final ItemInfo firstItem;

    /**
     * The offset within firstItem; shifted keeps it in the range 0 up to, but not including,
     * firstItem's main-axis size.
     */
    public final int firstItemOffset;

    public final boolean canScrollForward;

    public final float consumedDelta;

    public final LayoutResult measureResult;

    public final float extraScroll;

    public final boolean remeasurePending;

    public final v32 scope;

    public final MeasureContext context;

    public final long packedConstraints;

    public final int anchorIndex;

    /**
     * Ordered lines whose offsets shifted changes in place, so every layout sharing this list sees
     * the move.
     */
    public final List lines;

    public final int viewportStart;

    public final int viewportEnd;

    public final int totalItemCount;

    public final boolean reversed;

    public final LayoutRect rect;

    public final int trailingPadding;

    public final int spacing;

    public ShiftedTextLayout(ItemInfo firstItem, int firstItemOffset, boolean canScrollForward, float consumedDelta, LayoutResult measureResult, float extraScroll, boolean remeasurePending, v32 scope, MeasureContext context, long packedConstraints, int anchorIndex, List lines, int viewportStart, int viewportEnd, int totalItemCount, boolean reversed, LayoutRect rect, int trailingPadding, int spacing) {
        this.firstItem = firstItem;
        this.firstItemOffset = firstItemOffset;
        this.canScrollForward = canScrollForward;
        this.consumedDelta = consumedDelta;
        this.measureResult = measureResult;
        this.extraScroll = extraScroll;
        this.remeasurePending = remeasurePending;
        this.scope = scope;
        this.context = context;
        this.packedConstraints = packedConstraints;
        this.anchorIndex = anchorIndex;
        this.lines = lines;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.totalItemCount = totalItemCount;
        this.reversed = reversed;
        this.rect = rect;
        this.trailingPadding = trailingPadding;
        this.spacing = spacing;
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void place() {
        this.measureResult.place();
    }

    @Override
    public final Callback getLeadingCallback() {
        return this.measureResult.getLeadingCallback();
    }

    @Override
    public final Block getBlock() {
        return this.measureResult.getBlock();
    }

    @Override
    public final Callback getTrailingCallback() {
        return this.measureResult.getTrailingCallback();
    }

    public final ShiftedTextLayout shifted(int dy, boolean shiftItemPositions) {
        ItemInfo itemInfo;
        // No shift is attempted while a remeasure is pending, with no lines, or with no first item
        // to measure against.
        if (this.remeasurePending || this.lines.isEmpty() || (itemInfo = this.firstItem) == null) {
            return null;
        }
        // For example, offset 30 in an item of size 100 with dy 20 gives 10 and passes, while dy
        // 40 gives -10 and returns null.
        int newOffset = this.firstItemOffset - dy;
        if (newOffset < 0 || newOffset >= itemInfo.getMainAxisSize()) {
            return null;
        }
        List list = this.lines;
        ItemInfo firstLine = (ItemInfo) CollectionsKt.G(list);
        ItemInfo lastLine = (ItemInfo) CollectionsKt.O(list);
        // Only the first and last lines are tested here; nonScrollable lines in between are left
        // in place by the loop below.
        if (firstLine.nonScrollable || lastLine.nonScrollable) {
            return null;
        }
        int firstOffset = firstLine.offset;
        int viewportEnd = this.viewportEnd;
        int viewportStart = this.viewportStart;
        // Both edge lines must reach past the viewport edges by more than the delta. With the
        // first line at -50 (size 80, start 0, margin 30) and the last at 400 (size 120, end 500,
        // margin 20), the smaller margin is 20, so dy -15 goes ahead and dy -20 returns null.
        if (dy < 0) {
            if (Math.min((firstLine.getMainAxisSize() + firstOffset) - viewportStart, (lastLine.getMainAxisSize() + lastLine.offset) - viewportEnd) <= (-dy)) {
                return null;
            }
        } else if (Math.min(viewportStart - firstOffset, viewportEnd - lastLine.offset) <= dy) {
            return null;
        }
        // A positive delta turns canScrollForward on; otherwise the old value is kept.
        boolean canScroll = this.canScrollForward || dy > 0;
        int size = list.size();
        for (int lineIndex = 0; lineIndex < size; lineIndex++) {
            ItemInfo line = (ItemInfo) list.get(lineIndex);
            line.getClass();
            int[] offsets = line.placeableOffsets;
            if (!line.nonScrollable) {
                line.offset += dy;
                int length = offsets.length;
                for (int offsetIndex = 0; offsetIndex < length; offsetIndex++) {
                    // placeableOffsets holds pairs and only the odd slot of each pair moves, so
                    // [5, 10, 7, 30] with dy 4 becomes [5, 14, 7, 34].
                    if ((offsetIndex & 1) != 0) {
                        offsets[offsetIndex] = offsets[offsetIndex] + dy;
                    }
                }
                if (shiftItemPositions) {
                    int placeableCount = line.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        ItemAnimator animator = line.animator;
                        Object slotId = line.key;
                        // Animations are looked up by the line's key; a missing group, or a null
                        // slot for this placeable, is skipped.
                        ItemAnimationGroup group = (ItemAnimationGroup) animator.keyToAnimations.get(slotId);
                        ItemAnimation animation = group != null ? group.animations[placeableIndex] : null;
                        if (animation != null) {
                            // For example, high half 5 and low half 10 with dy 3 become 5 and 13;
                            // the low half wraps within 32 bits instead of spilling into the high
                            // half.
                            long packed = animation.rawOffset;
                            // Adds the delta to the low 32 bits and keeps the high 32 bits.
                            animation.rawOffset = ((int) (packed & 4294967295L) + dy) & 4294967295L | (long) (int) (packed >> 32) << 32;
                        }
                    }
                }
            }
        }
        // The result reuses this list and measure result, takes the new offset and flag, and
        // stores dy as its consumed delta.
        return new ShiftedTextLayout(this.firstItem, newOffset, canScroll, dy, this.measureResult, this.extraScroll, this.remeasurePending, this.scope, this.context, this.packedConstraints, this.anchorIndex, list, this.viewportStart, this.viewportEnd, this.totalItemCount, this.reversed, this.rect, this.trailingPadding, this.spacing);
    }

    public final long packedSize() {
        LayoutResult result = this.measureResult;
        // Width in the high 32 bits, height in the low 32 bits.
        return ((long) result.getWidth() << 32) | (result.getHeight() & 4294967295L);
    }
}
