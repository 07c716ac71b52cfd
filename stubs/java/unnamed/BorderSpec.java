// Stand-in for androidx.compose.foundation BorderStroke (renamed): a border's width (dp) and colour.
package unnamed;

public class BorderSpec {
    public final float width;
    public final long color;

    public BorderSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
