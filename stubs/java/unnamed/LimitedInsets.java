// Stand-in for androidx.compose.foundation.layout LimitInsets (WindowInsets.only(sides), renamed): keeps the sides of the
// given insets that the side mask names (WindowInsetsSides: 0x9 left, 0x10 top, 0x6 right, 0x20 bottom) and zeroes the rest.
package unnamed;

public class LimitedInsets extends WindowInsets {
    public LimitedInsets(WindowInsets insets, int sides) {
        super((sides & 0x9) != 0 ? insets.left : 0f, (sides & 0x10) != 0 ? insets.top : 0f,
                (sides & 0x6) != 0 ? insets.right : 0f, (sides & 0x20) != 0 ? insets.bottom : 0f);
    }
}
