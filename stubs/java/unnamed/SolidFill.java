// Stand-in for androidx.compose.ui.graphics.SolidColor (renamed): the same brush under another name.
package unnamed;

public class SolidFill extends SolidColor {
    public SolidFill(long value) {
        super(value);
    }
}
