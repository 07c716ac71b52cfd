// Stand-in for androidx.compose.ui.graphics.SolidColor (R8 name): the same brush under another name.
package unnamed;

public class at7 extends SolidColor {
    public at7(long value) {
        super(value);
    }
}
