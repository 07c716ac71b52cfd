// Stand-in for androidx.compose.ui.text.TextStyle (renamed): the attributes of a text style and its copy(...).
package unnamed;

/**
 * Unset attributes are null, 0 (enums) or the unspecified packed values (colour 16, text unit NaN).
 * copyOf follows TextStyle.copy's default-argument form as the code calls it: (style, color,
 * fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration, lineBreak, mask),
 * where a set mask bit (copy's parameter positions: 0 color, 1 fontSize, 2 fontWeight,
 * 5 fontFamily, 7 letterSpacing, 12 textDecoration, 17 lineHeight, 21 lineBreak) keeps the
 * style's own value.
 */
public class TextStyle extends SpanAttributes {
    public long color = ColorMath.UNSPECIFIED;
    public FontWeight fontWeight;
    public Object fontStyle;
    public Object fontSynthesis;
    public Object fontFamily;
    public String fontFeatureSettings;
    public long letterSpacing = TextUnitMath.UNSPECIFIED;
    public Object baselineShift;
    public Object textGeometricTransform;
    public Object localeList;
    public long background = ColorMath.UNSPECIFIED;
    public Object textDecoration;
    public Object shadow;
    public Object drawStyle;
    public int textAlign;
    public int textDirection;
    public long lineHeight = TextUnitMath.UNSPECIFIED;
    public Object textIndent;
    public Object platformStyle;
    public Object lineHeightStyle;
    public int lineBreak;
    public int hyphens;
    public Object textMotion;

    public TextStyle() {
    }

    /** Copies every attribute of from into this style. */
    protected void setFrom(TextStyle from) {
        color = from.color;
        fontSize = from.fontSize;
        fontWeight = from.fontWeight;
        fontStyle = from.fontStyle;
        fontSynthesis = from.fontSynthesis;
        fontFamily = from.fontFamily;
        fontFeatureSettings = from.fontFeatureSettings;
        letterSpacing = from.letterSpacing;
        baselineShift = from.baselineShift;
        textGeometricTransform = from.textGeometricTransform;
        localeList = from.localeList;
        background = from.background;
        textDecoration = from.textDecoration;
        shadow = from.shadow;
        drawStyle = from.drawStyle;
        textAlign = from.textAlign;
        textDirection = from.textDirection;
        lineHeight = from.lineHeight;
        textIndent = from.textIndent;
        platformStyle = from.platformStyle;
        lineHeightStyle = from.lineHeightStyle;
        lineBreak = from.lineBreak;
        hyphens = from.hyphens;
        textMotion = from.textMotion;
    }

    /** copy(style, ...) in its default-argument form, see copyOf. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textDecoration, int lineBreak, int mask) {
        return copyOf(new TextStyle(), style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight,
                textDecoration, lineBreak, mask);
    }

    public static <T extends TextStyle> T copyOf(T target, Object style, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, Object textDecoration, int lineBreak, int mask) {
        if (style instanceof TextStyle) {
            target.setFrom((TextStyle) style);
        }
        if ((mask & 1) == 0) target.color = color;
        if ((mask & 2) == 0) target.fontSize = fontSize;
        if ((mask & 4) == 0) target.fontWeight = (FontWeight) fontWeight;
        if ((mask & 32) == 0) target.fontFamily = fontFamily;
        if ((mask & 128) == 0) target.letterSpacing = letterSpacing;
        if ((mask & 4096) == 0) target.textDecoration = textDecoration;
        if ((mask & 131072) == 0) target.lineHeight = lineHeight;
        if ((mask & 2097152) == 0) target.lineBreak = lineBreak;
        return target;
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + ColorMath.format(color) + ", fontSize=" + TextUnitMath.format(fontSize)
                + ", fontWeight=" + fontWeight + ", fontFamily=" + fontFamily + ", letterSpacing="
                + TextUnitMath.format(letterSpacing) + ", lineHeight=" + TextUnitMath.format(lineHeight) + ")";
    }

    /** The font size in sp (0 when unspecified). */
    public float size() {
        float value = TextUnitMath.value(fontSize);
        return Float.isNaN(value) ? 0f : value;
    }
}
