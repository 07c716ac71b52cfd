// Stand-in for Compose's TextStyle resolveDefaults (renamed): resolves a text style's unset attributes.
package unnamed;

public class wfa {
    public wfa() {}
    // A copy of p0 with defaults for what is unset: black, 14 sp, no letter spacing, normal weight,
    // transparent background, start alignment, and a content text direction that falls back to p1.
    public static ve8 d(ve8 p0, jg4 p1) {
        ve8 r = new ve8();
        if (p0 != null) {
            r.setFrom(p0);
            r.spanStyle = p0.spanStyle;
        }
        if (r.color == ColorMath.UNSPECIFIED) r.color = ColorMath.BLACK;
        if (TextUnitMath.isUnspecified(r.fontSize)) r.fontSize = TextUnitMath.sp(14.0f);
        if (TextUnitMath.isUnspecified(r.letterSpacing)) r.letterSpacing = TextUnitMath.sp(0.0f);
        if (r.fontWeight == null) r.fontWeight = FontWeight.Normal;
        if (r.background == ColorMath.UNSPECIFIED) r.background = ColorMath.TRANSPARENT;
        if (r.textAlign == 0) r.textAlign = 5;
        if (r.textDirection == 0 || r.textDirection == 3) r.textDirection = p1 == jg4.Rtl ? 5 : 4;
        return r;
    }
}
