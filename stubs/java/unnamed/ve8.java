// Stand-in for Compose's TextStyle (renamed): its span style and copy() with the changed attributes.
package unnamed;

public class ve8 extends MiuixTextStyle {
    public Object spanStyle;
    public ve8() {}
    public static ve8 b(TextStyle p0, long p1, long p2, Object p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new ve8(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
}
