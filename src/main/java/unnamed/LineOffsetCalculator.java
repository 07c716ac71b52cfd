/*
 * Turns a line count into a new constraints value. On first use it lays out two sample paragraphs,
 * one with a single line and one with two, and keeps the first-line height and the extra height
 * each added line brings. Later calls reuse the cached pair to compute a rounded value, clamp it,
 * and pack it into constraints alongside the two values read unchanged from the input.
 */
package unnamed;

public final class LineOffsetCalculator {
    public static LineOffsetCalculator cachedInstance;
    public float firstLineHeight;
    public final jg4 layoutDirection;
    public final ve8 mergedStyle;
    public final yf2 density;
    public final r63 fontFamilyResolver;
    public float spacingDelta;
    public final ve8 textStyle;

    public LineOffsetCalculator(jg4 layoutDirection, ve8 textStyle, yf2 density, r63 fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.mergedStyle = wfa.d(textStyle, layoutDirection);
        // NaN in either field marks "not yet measured"; mapOffset measures when either one is
        // still NaN.
        this.spacingDelta = Float.NaN;
        this.firstLineHeight = Float.NaN;
    }

    public final long mapOffset(int offset, long containerConstraints) {
        float fMin = this.firstLineHeight;
        float fLineSpacingPx = this.spacingDelta;
        // Measuring runs only until both fields hold numbers, so style, density and font resolver
        // changes after that are not reflected.
        if (Float.isNaN(fMin) || Float.isNaN(fLineSpacingPx)) {
            String internRegion1 = k75.a;
            ej paragraphIntrinsics = new ej(
                    internRegion1,
                    mergedStyle,
                    is2.c,
                    is2.c,
                    fontFamilyResolver,
                    density,
                    false);
            aj paragraph = new aj(paragraphIntrinsics, 1, 1, i02.b(0, 0, 0, 0, 15));

            String internRegion2 = k75.b;
            ej paragraphIntrinsics2 = new ej(
                    internRegion2,
                    mergedStyle,
                    is2.c,
                    is2.c,
                    fontFamilyResolver,
                    density,
                    true);
            aj paragraph2 = new aj(paragraphIntrinsics2, 2, 1, i02.b(0, 0, 0, 0, 15));

            fMin = paragraph.f;
            // The spacing is the two-line f minus the one-line f. For example f values 20 and 44
            // give firstLineHeight 20 and spacingDelta 24.
            fLineSpacingPx = (float) (paragraph2.f - fMin);
            this.firstLineHeight = fMin;
            this.spacingDelta = fLineSpacingPx;
        }

        int relativeOffset;
        // For a count of 1 the value comes straight from h02.i of the constraints, not from the
        // measured height.
        if (offset == 1) {
            relativeOffset = h02.i(containerConstraints);
        } else {
            // For example offset 3, fMin 20 and delta 24 give round(24*2 + 20) = 68. Offset 0
            // gives -4, which is raised to 0, and anything above h02.g is lowered to it.
            int absoluteOffset = Math.round(fLineSpacingPx * (float) (offset - 1) + fMin);
            relativeOffset = absoluteOffset >= 0 ? absoluteOffset : 0;

            int maxBound = h02.g(containerConstraints);
            if (relativeOffset > maxBound) {
                relativeOffset = maxBound;
            }
        }

        int maxBound = h02.g(containerConstraints);
        // The first two arguments are copied from the input constraints; only the last pair is
        // replaced by the computed value and h02.g.
        return i02.a(
                h02.j(containerConstraints),
                h02.h(containerConstraints),
                relativeOffset,
                maxBound);
    }
}
