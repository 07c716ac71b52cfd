// Stand-in for androidx.compose.ui.geometry.Rect (renamed): a float rectangle; a, b, c, d are its R8 field names.
package unnamed;

public class Bounds {
    public static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);
    public static final Bounds EMPTY = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float x;
    public final float y;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.x = left;
        this.y = top;
    }

    public Bounds(Object left, Object top, Object right, Object bottom) {
        this(((Number) left).floatValue(), ((Number) top).floatValue(), ((Number) right).floatValue(),
                ((Number) bottom).floatValue());
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    /** Top-left corner as a packed offset. */
    public long packedValue() {
        return pack(left, top);
    }

    /** Centre as a packed offset. */
    public long center() {
        return pack(left + width() / 2f, top + height() / 2f);
    }

    public long packedCenter() {
        return center();
    }

    /** Moved by a packed offset. */
    public Bounds translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >>> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    public Bounds offsetBy(long offset) {
        return translate(offset);
    }

    /**
     * copy(left, top, right, bottom) in its default-argument form as the code calls it: the three
     * floats are left, right and bottom; a set mask bit (0 left, 1 top, 2 right, 3 bottom) keeps
     * the base's value.
     */
    public static Bounds copyWith(Bounds base, float left, float right, float bottom, int defaults) {
        return new Bounds((defaults & 1) != 0 ? base.left : left, base.top, (defaults & 4) != 0 ? base.right : right,
                (defaults & 8) != 0 ? base.bottom : bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) return false;
        Bounds o = (Bounds) other;
        return Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0
                && Float.compare(right, o.right) == 0 && Float.compare(bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
