// Stand-in for androidx.compose.foundation.layout WindowInsets.only(sides) (renamed; the LimitInsets it makes): the
// given insets on the sides named by the mask (WindowInsetsSides bits: 1 start/left, 2 top, 4 end/right, 8 bottom,
// 16 horizontal-any); the other sides are zero.
package unnamed;

public final class TypographyArgs extends WindowInsets {
    public TypographyArgs(WindowInsets insets, int sides) {
        super((sides & 1) != 0 ? insets.left : 0f, (sides & 2) != 0 ? insets.top : 0f,
                (sides & 4) != 0 ? insets.right : 0f, (sides & 8) != 0 ? insets.bottom : 0f);
    }
}
