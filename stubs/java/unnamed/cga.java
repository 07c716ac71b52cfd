// Stand-in for androidx.compose.foundation BorderStroke(width, color) (R8 name): hands on to Borders.
package unnamed;

public final class cga {
    private cga() {
    }

    public static BorderSpec a(float width, long color) {
        return Borders.create(width, color);
    }
}
