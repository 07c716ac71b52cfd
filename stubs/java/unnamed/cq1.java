// Stand-in for androidx.compose.material3 Typography (R8 name): the theme's text styles; c title, d body,
// f small (the third style is unread).
package unnamed;

public class cq1 {
    public final ve8 c;
    public final ve8 d;
    public final ve8 f;

    public cq1(ve8 c, ve8 d, ve8 e, ve8 f) {
        this.c = c;
        this.d = d;
        this.f = f;
    }

    public static cq1 defaults() {
        return new cq1(style(16f, 24f), style(14f, 20f), style(14f, 20f), style(12f, 16f));
    }

    static ve8 style(float fontSizeSp, float lineHeightSp) {
        ve8 s = new ve8();
        s.fontSize = TextUnitMath.sp(fontSizeSp);
        s.lineHeight = TextUnitMath.sp(lineHeightSp);
        return s;
    }
}
