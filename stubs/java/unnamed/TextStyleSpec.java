// Stand-in for Compose's TextStyle as the typography gives it (renamed): of() and merge() with the changed attributes.
package unnamed;

public class TextStyleSpec extends Callback5 {
    public TextStyleSpec() {}
    /** The style itself when it is one already, else a TextStyleSpec with its attributes. */
    public static TextStyleSpec of(TextStyle style) {
        if (style == null || style instanceof TextStyleSpec) return (TextStyleSpec) style;
        TextStyleSpec spec = new TextStyleSpec();
        spec.setFrom(style);
        return spec;
    }
    public static TextStyleSpec merge(TextStyle p0, long p1, long p2, Object p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new TextStyleSpec(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
    public static TextStyleSpec copy(TextStyle p0, long p1, long p2, FontWeightSpec p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new TextStyleSpec(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
}
