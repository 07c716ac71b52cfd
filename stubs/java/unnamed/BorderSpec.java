// Stand-in for androidx.compose.foundation BorderStroke (renamed): a border's width (dp) and colour.
package unnamed;

public class BorderSpec {
    public BorderSpec(float width, long color) {
    }
}
