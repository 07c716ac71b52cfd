// Stand-in for Compose's SpanStyle (renamed): the span attributes of a text style.
package unnamed;

public class SpanAttributes {
    public long background;
    public BaselineShiftValue baselineShift;
    public FontFamilyRef fontFamily;
    public String fontFeatureSettings;
    public long fontSize;
    public FontStyleValue fontStyle;
    public FontSynthesisValue fontSynthesis;
    public FontWeightValue fontWeight;
    public GeometricTransform geometricTransform;
    public Object letterSpacing;
    public LocaleListRef localeList;
    public Object platformSpanStyle;
    public SpanAttributes() {}
    public SpanAttributes(long p0, long p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, int p14) {}
}
