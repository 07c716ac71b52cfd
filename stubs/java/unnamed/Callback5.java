// Stand-in for Compose's TextStyle (renamed): a style with span, paragraph and platform parts, and copy() with the changed attributes.
package unnamed;

public class Callback5 extends ve8 {
    public TextStyleSpec baseStyle;
    public Callback5() {}
    public static Callback5 b(TextStyle p0, long p1, long p2, Object p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new Callback5(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
    public static Callback5 copy(TextStyle p0, long p1, long p2, Object p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new Callback5(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
    public static Callback5 copyStyle(TextStyle p0, long p1, long p2, Object p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new Callback5(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
}
