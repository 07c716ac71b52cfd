// Stand-in for androidx.compose.ui.text.TextStyle (renamed): another name of the text style, see TextStyleSpec; copy gives a copy with the given attributes.
package unnamed;

public class TextLook extends TextStyleSpec {
    public TextLook() {}
    public static TextLook copy(TextStyle p0, long p1, long p2, FontWeightSpec p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new TextLook(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
}
