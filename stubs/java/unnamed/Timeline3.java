// Stand-in for androidx.compose.ui.unit.IntRect (renamed): an int rectangle.
package unnamed;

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

    /** copy(left, top, right, bottom); a set mask bit (1 left, 2 top, 4 right, 8 bottom) keeps the original. */
    public static Timeline3 copy$default(Timeline3 base, int left, int top, int right, int bottom, int defaults) {
        return new Timeline3((defaults & 1) != 0 ? base.left : left, (defaults & 2) != 0 ? base.top : top,
                (defaults & 4) != 0 ? base.right : right, (defaults & 8) != 0 ? base.bottom : bottom);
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
