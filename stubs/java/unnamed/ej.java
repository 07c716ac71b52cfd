// Stand-in for Compose's ParagraphIntrinsics (renamed): made from text, style, spans, placeholders, density and font resolver; nothing measured.
package unnamed;

public class ej {
    public ej(String p0, ve8 p1, java.util.List p2, java.util.List p3, r63 p4, yf2 p5, boolean p6) {}
}
