/*
 * Holds the result of one measure pass of a lazy list: the measured items, the items kept before
 * and after them, viewport bounds, padding, first and last item, a fraction and a first visible
 * index. Size, alignment lines, rulers, scopes and placement are all delegated to the wrapped
 * layout. copy tries to reuse this result for a small scroll delta by shifting every item in place
 * and building a new result, and returns null when a fresh measure is needed instead.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ListMeasureResult implements MeasuredLayout {
    public final DensityUnits arrangement;
    public final List beforeItems;
    public final CameraCompat density;
    public final float fraction;
    public final int firstVisibleIndex;
    public final LazyItem firstItem;
    public final int scrollOffset;
    public final int contentPaddingAfter;
    public final int contentPaddingBefore;
    public final boolean isLookingAhead;
    public final List items;
    public final Orientation orientation;
    public final LazyItem lastItem;
    public final MeasureContext measureContext;
    public final long measureResult;
    public final MeasuredLayout layoutBounds;
    public final int viewportEnd;
    public final int viewportStart;
    public final int viewportSize;
    public final boolean reverseLayout;
    public final List afterItems;

    @Override
    public final int getWidth() {
        return this.layoutBounds.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.layoutBounds.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.layoutBounds.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.layoutBounds.placeChildren();
    }

    @Override
    public final Callback3 getRulers() {
        return this.layoutBounds.getRulers();
    }

    @Override
    public final BiCallback getLayoutScope() {
        return this.layoutBounds.getLayoutScope();
    }

    @Override
    public final Callback3 getPlacementScope() {
        return this.layoutBounds.getPlacementScope();
    }

    public final ListMeasureResult copy(int i) {
        List list;
        boolean z;
        DensityUnits arrangement;
        // This span both bounds the new first visible index and scales the delta into a change of
        // fraction.
        int i2 = this.viewportSize + this.contentPaddingBefore;
        // A look-ahead pass or an empty item list is never reused.
        if (!this.isLookingAhead && !this.items.isEmpty()) {
            LazyItem lazyItem = this.firstItem;
            if (lazyItem == null) {
                return null;
            }
            // With firstVisibleIndex 40 and a delta of 10 this gives 30, which is kept only if it
            // lies in 0 up to the span, e.g. below 100.
            int i3 = this.firstVisibleIndex - i;
            if (i3 >= 0 && i3 < i2) {
                // The delta as a share of the span: 10 over 100 gives 0.1, and a fraction of 0.3
                // then becomes 0.2; a zero span gives a zero share.
                float f = i2 != 0 ? ((float) i) / ((float) i2) : 0.0f;
                float f2 = this.fraction - f;
                LazyItem lazyItem2 = this.lastItem;
                // Reuse also needs a last item and a new fraction strictly between -0.5 and 0.5.
                if (lazyItem2 == null || f2 >= 0.5f || f2 <= -0.5f) {
                    return null;
                }
                List list2 = this.items;
                LazyItem first = (LazyItem) CollectionOps.first(list2);
                LazyItem last = (LazyItem) CollectionOps.last(list2);
                int i4 = this.viewportEnd;
                int i5 = this.viewportStart;
                // For a positive delta both edge items need more room than the delta:
                // viewportStart 0 with first offset -30 gives 30, viewportEnd 500 with last offset
                // 480 gives 20, so a delta of 10 passes and 25 returns null. A negative delta uses
                // the mirrored distances based on the span.
                if (i >= 0 ? !(Math.min(i5 - first.offset, i4 - last.offset) > i) : !(Math.min(first.offset + i2 - i5, last.offset + i2 - i4) > (-i))) {
                    return null;
                }
                // shift changes the shared item objects, so this result's items move too, and the
                // new result reuses the same lists.
                int size = list2.size();
                for (int i6 = 0; i6 < size; i6++) {
                    ((LazyItem) list2.get(i6)).shift(i);
                }
                List<LazyItem> list3 = this.beforeItems;
                int size2 = list3.size();
                for (int i7 = 0; i7 < size2; i7++) {
                    ((LazyItem) list3.get(i7)).shift(i);
                }
                List<LazyItem> list4 = this.afterItems;
                int size3 = list4.size();
                for (int i8 = 0; i8 < size3; i8++) {
                    ((LazyItem) list4.get(i8)).shift(i);
                }
                // The new result's reverseLayout is true when this one's is or when the delta is
                // positive; both branches pass the same list and arrangement.
                if (!this.reverseLayout && i <= 0) {
                    z = false;
                    list = this.items;
                    arrangement = this.arrangement;
                } else {
                    z = true;
                    list = this.items;
                    arrangement = this.arrangement;
                }
                // Only the fraction, the first visible index and reverseLayout change; every other
                // field is carried over as it is.
                return new ListMeasureResult(list, this.viewportSize, this.contentPaddingBefore, this.contentPaddingAfter, this.orientation, this.viewportStart, this.viewportEnd, this.scrollOffset, lazyItem, lazyItem2, f2, i3, z, this.density, this.layoutBounds, this.isLookingAhead, this.beforeItems, this.afterItems, arrangement, this.measureContext, this.measureResult);
            }
        }
        return null;
    }

    public final long getPackedSize() {
        MeasuredLayout layoutBounds = this.layoutBounds;
        // Height goes in the upper 32 bits and width in the lower 32, so width 300 and height 200
        // pack as (200 << 32) | 300.
        return (((long) layoutBounds.getHeight()) << 32) | (layoutBounds.getWidth() & 0xffffffffL);
    }

    public ListMeasureResult(int viewportSize, int contentPaddingBefore, int contentPaddingAfter, int viewportStart, int viewportEnd, int scrollOffset, CameraCompat density, MeasuredLayout layoutBounds, DensityUnits arrangement, MeasureContext measureContext, long measureResult) {
        // Builds an empty result with no first or last item, zero fraction and index, horizontal
        // orientation, not reversed and not looking ahead; copy returns null on it because its
        // item list is empty.
        this(EmptyItemList.INSTANCE, viewportSize, contentPaddingBefore, contentPaddingAfter, Orientation.Horizontal, viewportStart, viewportEnd, scrollOffset, null, null, 0.0f, 0, false, density, layoutBounds, false, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, arrangement, measureContext, measureResult);
    }

    public ListMeasureResult(List list, int i, int i2, int i3, Orientation orientation2, int i4, int i5, int i6, LazyItem lazyItem, LazyItem lazyItem2, float f, int i7, boolean z, CameraCompat density2, MeasuredLayout layoutBounds2, boolean z2, List list2, List list3, DensityUnits arrangement2, MeasureContext measureContext2, long measureResult2) {
        this.items = list;
        this.viewportSize = i;
        this.contentPaddingBefore = i2;
        this.contentPaddingAfter = i3;
        this.orientation = orientation2;
        this.viewportStart = i4;
        this.viewportEnd = i5;
        this.scrollOffset = i6;
        this.firstItem = lazyItem;
        this.lastItem = lazyItem2;
        this.fraction = f;
        this.firstVisibleIndex = i7;
        this.reverseLayout = z;
        this.density = density2;
        this.layoutBounds = layoutBounds2;
        this.isLookingAhead = z2;
        this.beforeItems = list2;
        this.afterItems = list3;
        this.arrangement = arrangement2;
        this.measureContext = measureContext2;
        this.measureResult = measureResult2;
    }
}
