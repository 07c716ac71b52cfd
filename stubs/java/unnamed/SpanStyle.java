// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SpanStyle {
    public long background;
    public TextScaleRef baselineShift;
    public long color;
    public ColorHolder drawStyle;
    public FontFamilyRef fontFamily;
    public String fontFeatureSettings;
    public long fontSize;
    public Object fontSource;
    public TextIndentRef fontStyle;
    public FontWeight fontWeight;
    public TextGeometry geometricTransform;
    public long letterSpacing;
    public LineHeightRef lineHeight;
    public LocaleRef locale;
    public Object platformStyle;
    public ShadowRef shadow;
    public DecorationRef textDecoration;
    public SpanStyle() {}
    public SpanStyle(long p0, long p1, Object p2, Object p3, Object p4, Options p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, int p14) {}
}
