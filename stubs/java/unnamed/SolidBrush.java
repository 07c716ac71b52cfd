// Stand-in for androidx.compose.ui.graphics.SolidColor (renamed): the same brush under another name.
package unnamed;

public class SolidBrush extends SolidColor {
    public SolidBrush(long value) {
        super(value);
    }
}
