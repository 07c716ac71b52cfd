// Stand-in for Compose's ParagraphStyle (renamed): alignment, direction, line height, indent and line-break fields.
package unnamed;

public class ParagraphStyle {
    public HyphenationRef hyphenation;
    public int lineBreakMode;
    public int lineBreakStrictness;
    public long lineHeight;
    public int textAlign;
    public int textDirection;
    public TextIndentDefault textIndent;
    public TextMotionRef textMotion;
    public TextRangeRef textRange;
    public ParagraphStyle() {}
    public ParagraphStyle(int p0, int p1, long p2, TextMotionRef p3, TextRangeRef p4, HyphenationRef p5, int p6, int p7, TextIndentDefault p8) {}
}
