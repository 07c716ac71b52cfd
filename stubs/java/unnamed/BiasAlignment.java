// Stand-in for androidx.compose.ui BiasAlignment: one alignment value for every alignment name the code uses
// (a vertical or horizontal one has the same bias on both axes).
package unnamed;

public class BiasAlignment extends VerticalBias implements Alignment, BoxAlignment, Alignment2, LayoutAlignment,
        RowAlignment, AlignmentValue, AlignmentSpec, VerticalAlignment, VerticalAlign, HorizontalAlignment,
        HorizontalAlign, HorizontalBias, BiasHolder, z80, a90, IntMeasurer {
    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        super(vertical);
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static final BiasAlignment TOP_START = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1f, 0f);

    @Override
    public float horizontalBias() {
        return horizontal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && Float.compare(((BiasAlignment) other).horizontal, horizontal) == 0
                && Float.compare(((BiasAlignment) other).vertical, vertical) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontal + ", verticalBias=" + vertical + ")";
    }

    /** Alignment.Horizontal.align: the offset of size in space, the bias mirrored right to left. */
    @Override
    public int measure(int size, int space, Direction direction) {
        float bias = direction == LayoutDirection.Rtl ? -horizontal : horizontal;
        return Math.round((space - size) / 2.0f * (1 + bias));
    }
}
