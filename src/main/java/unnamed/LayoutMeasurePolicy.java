/*
 * Measure policy with three layouts, chosen by the type byte. Type 0 reports the layout direction
 * to the owner and lays out at zero size. Type 1 fills the maximum constraints and gives the
 * measurables, the extra list and the sizes to a ChildLayoutBlock for placement. Any other type
 * handles text with inline content. Children without TextRangeLayoutModifier parent data are
 * measured against placeholder rectangles supplied by extra. Children with that parent data are
 * turned into placeables through owner, and the two lists go to the placement block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final byte type;
    public final Object owner;
    public final Object extra;

    public LayoutMeasurePolicy(Object owner, Object extra, byte type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override  // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        byte kind = this.type;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        Object owner = this.owner;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                ((ParentLayoutHolder) owner).setParentLayoutDirection((LayoutDirection) extra);
                // Zero width and height: this branch exists to push the layout direction to the
                // owner during measurement.
                return measureScope.layout(0, 0, emptyMap, new JsonConfigBlock((byte) 20));
            case 1:
                int maxWidth = Constraints.maxWidth(constraints);
                int maxHeight = Constraints.maxHeight(constraints);
                // Takes the maximum constraints as its size, so an unbounded maximum is passed on
                // unchanged.
                return measureScope.layout(maxWidth, maxHeight, emptyMap, new ChildLayoutBlock((ChildLayoutHolder) owner, maxWidth, maxHeight, measurables, (List) extra, measureScope));
            default:
                int contentCapacity = measurables.size();
                ArrayList contentMeasurables = new ArrayList(contentCapacity);
                int contentCount = measurables.size();
                for (int i = 0; i < contentCount; i++) {
                    Object measurable = measurables.get(i);
                    if (!(((Measurable) measurable).getParentData() instanceof TextRangeLayoutModifier)) {
                        contentMeasurables.add(measurable);
                    }
                }
                // Each rect is paired by index with the content child at the same position.
                // contentMeasurables therefore needs at least as many entries as there are rects,
                // or get(i) throws.
                List placeholderRects = (List) ((ActionBlock) extra).run();
                ArrayList placeables;
                // A null list of rects gives null placeables rather than an empty list, and the
                // placement block receives that null.
                if (placeholderRects != null) {
                    placeables = new ArrayList(placeholderRects.size());
                    int rectCount = placeholderRects.size();
                    for (int i = 0; i < rectCount; i++) {
                        Rect bounds = (Rect) placeholderRects.get(i);
                        Pair pair = null;
                        // A null rect skips its child and adds no pair, so placeables can be
                        // shorter than the rect list. A skipped index is still used up, so later
                        // rects stay aligned with their own children.
                        if (bounds != null) {
                            float top = bounds.top;
                            float left = bounds.left;
                            // Width and height are capped at the floored rect size. E.g. left
                            // 10.4, top 3.6, right 50.9 and bottom 20.1 give a maximum width of
                            // floor(40.5) = 40 and a maximum height of floor(16.5) = 16.
                            Placeable placeable = ((Measurable) contentMeasurables.get(i)).measure(ConstraintsKt.Constraints$default(0, (int) ((float) Math.floor(bounds.right - left)), 0, (int) ((float) Math.floor(bounds.bottom - top)), 5));
                            // The position uses rounded left and top, e.g. 10.4 and 3.6 become x
                            // 10 and y 4. Masking y to 32 bits keeps a negative y from filling the
                            // x half with sign bits.
                            int roundedLeft = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long packedOffset = Math.round(top) & 0xffffffffL | (long) roundedLeft << 32;
                            pair = new Pair(placeable, new IntOffset(packedOffset));
                        }
                        if (pair != null) {
                            placeables.add(pair);
                        }
                    }
                } else {
                    placeables = null;
                }
                int rangeCapacity = measurables.size();
                ArrayList rangeMeasurables = new ArrayList(rangeCapacity);
                int rangeCount = measurables.size();
                for (int i = 0; i < rangeCount; i++) {
                    Object measurable = measurables.get(i);
                    if (((Measurable) measurable).getParentData() instanceof TextRangeLayoutModifier) {
                        rangeMeasurables.add(measurable);
                    }
                }
                // The range children are mapped by the owner block, so for this type owner must be
                // an ActionBlock that ListUtils.transform can apply.
                ArrayList rangePlaceables = ListUtils.transform(rangeMeasurables, (ActionBlock) owner);
                return measureScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), emptyMap, new ActionDispatcher2(placeables, rangePlaceables, (byte) 8));
        }
    }
}
