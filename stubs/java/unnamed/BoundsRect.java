// Stand-in for androidx.compose.ui.unit.IntRect (renamed): the same int rectangle under another name.
package unnamed;

public class BoundsRect extends Timeline3 {
    public BoundsRect(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
