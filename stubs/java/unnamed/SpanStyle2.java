// Stand-in for Compose's SpanStyle (renamed) as link styles take it: decoration, draw style, foreground and shadow.
package unnamed;

public class SpanStyle2 {
    public Decoration decoration;
    public DrawStyle2 drawStyle;
    public Object foreground;
    public Object shadow;
    public SpanStyle2() {}
    public SpanStyle2(long p0, long p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, int p14) {}
}
