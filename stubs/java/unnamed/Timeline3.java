// Stand-in for androidx.compose.ui.unit.IntRect (renamed): an int rectangle.
package unnamed;

/**
 * Only edges, width, height and equality here; Compose's IntRect also offers size, center,
 * translate, inflate, intersect and contains.
 */
public class Timeline3 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Timeline3(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Timeline3)) return false;
        Timeline3 o = (Timeline3) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
