// Stand-in for androidx.compose.ui.unit.IntRect (renamed): the same int rectangle under another name.
package unnamed;

public class EdgeInsets extends Timeline3 {
    public static final EdgeInsets DEFAULT = new EdgeInsets(0, 0, 0, 0);

    public EdgeInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
