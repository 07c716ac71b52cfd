/*
 * Measures three children of a column-like layout and passes their placeables to ab1 for
 * placement. d reads the measurables at fixed indices: header at 2, body at 1 and filler at 0. It
 * measures the body before the filler because the filler's height depends on the body's measured
 * xPos.d. The expanded flag decides whether the header or the body gets room. The returned size is
 * always layoutWidth by layoutHeight, whatever the children measure.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements cy4 {
    public final boolean expanded;
    public final int topOffset;
    public final boolean ignoreSpacing;
    public final float spacing;
    public final int maxHeight;
    public final int padding;
    public final int gap;
    public final Timeline3 headerSize;
    public final int expandedHeight;
    public final int reservedHeight;
    public final Timeline3 contentSize;
    public final int layoutWidth;
    public final int layoutHeight;
    public final int alignment;

    public ColumnMeasurePolicy(boolean expanded, int topOffset, boolean ignoreSpacing, float spacing, int maxHeight,
                                int padding, int gap, Timeline3 headerSize, int expandedHeight, int reservedHeight,
                                Timeline3 contentSize, int layoutWidth, int layoutHeight, int alignment) {
        this.expanded = expanded;
        this.topOffset = topOffset;
        this.ignoreSpacing = ignoreSpacing;
        this.spacing = spacing;
        this.maxHeight = maxHeight;
        this.padding = padding;
        this.gap = gap;
        this.headerSize = headerSize;
        this.expandedHeight = expandedHeight;
        this.reservedHeight = reservedHeight;
        this.contentSize = contentSize;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.alignment = alignment;
    }

    @Override
    public final dy4 d(ey4 scope, List measurables, long constraints) {
        // availableHeight is topOffset when expanded, 0 when ignoreSpacing is set, and otherwise
        // whatever scope.v0 returns for spacing.
        int offset = this.topOffset;
        boolean expanded = this.expanded;
        int availableHeight;
        if (expanded) {
            availableHeight = offset;
        } else if (this.ignoreSpacing) {
            availableHeight = 0;
        } else {
            availableHeight = scope.v0(this.spacing);
        }
        int gap = this.gap;
        int padding = this.padding;
        int headerMaxHeight = this.maxHeight;
        if (!expanded) {
            // When collapsed, the header gets what is left of maxHeight, clamped at 0: maxHeight
            // 200, padding 16, gap 8, offset 40 and availableHeight 40 give 176. When expanded,
            // the header keeps maxHeight unchanged.
            headerMaxHeight = headerMaxHeight - padding - gap + offset - availableHeight;
            if (headerMaxHeight < 0) {
                headerMaxHeight = 0;
            }
        }
        yx4 header = (yx4) measurables.get(2);
        Timeline3 headerSize = this.headerSize;
        j76 yPos = header.z(i02.b(headerSize.e(), headerSize.e(), 0, headerMaxHeight, 4));
        int expandedHeight = this.expandedHeight;
        int bodyMaxHeight;
        // The subtraction runs only when expanded, so a collapsed body is measured with a bound of
        // 0. For example, expandedHeight 300, padding 16, reservedHeight 50 and gap 8 give 226.
        if (!expanded || (bodyMaxHeight = expandedHeight - padding - this.reservedHeight - gap) < 0) {
            bodyMaxHeight = 0;
        }
        yx4 body = (yx4) measurables.get(1);
        Timeline3 contentSize = this.contentSize;
        j76 xPos = body.z(i02.b(contentSize.e(), contentSize.e(), 0, bodyMaxHeight, 4));
        int bodyHeight = xPos.d;
        // The gap only counts when the body takes up space.
        int remaining = expandedHeight + (expanded ? 0 : offset) - padding - bodyHeight - (bodyHeight <= 0 ? 0 : gap);
        // The filler takes what the body leaves: expanded, expandedHeight 300, padding 16, body
        // 100 and gap 8 give 176, and padding is added back below for 192. Negative results clamp
        // to 0.
        int fillHeight = remaining < 0 ? 0 : remaining;
        yx4 filler = (yx4) measurables.get(0);
        int fillWidth = contentSize.e();
        int fillTotalHeight = fillHeight + padding;
        if (fillTotalHeight < 0 || fillWidth < 0) {
            l54.a("width and height must be >= 0");
        }
        // Each width and height bound is passed twice, so the filler gets exactly fillWidth by
        // fillTotalHeight.
        j76 fillPlaceable = filler.z(i02.h(fillWidth, fillWidth, fillTotalHeight, fillTotalHeight));
        ab1 alignmentResult = new ab1(fillPlaceable, contentSize, this.topOffset, xPos, yPos, headerSize, availableHeight,
                this.expanded, alignment);
        js2 alignmentLines = js2.c;
        return scope.K(this.layoutWidth, layoutHeight, alignmentLines, alignmentResult);
    }
}
