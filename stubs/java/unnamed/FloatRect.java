// Stand-in for androidx.compose.ui.geometry.Rect (renamed): the same float rectangle under another name.
package unnamed;

public class FloatRect extends Bounds {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
