// Stand-in for androidx.compose.ui.text SpanStyle (renamed): the style values a span of text sets (R8 mask constructor).
package unnamed;

public class SpanStyle {
    public FontWeight fontWeight;

    /** color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask. */
    public SpanStyle(long p0, long p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, int p14) {
        if (p2 instanceof FontWeight) {
            this.fontWeight = (FontWeight) p2;
        }
    }
}
