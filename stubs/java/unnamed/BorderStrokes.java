// Stand-in for androidx.compose.foundation BorderStroke(width, color) (renamed holder), see Borders.
package unnamed;

public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static BorderSpec of(float width, long color) {
        return new BorderSpec(width, color);
    }
}
