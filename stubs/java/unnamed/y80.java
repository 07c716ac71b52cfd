// Stand-in for androidx.compose.ui BiasAlignment.Horizontal (R8 name): a horizontal alignment by bias a (-1 start, 0 centre, 1 end).
package unnamed;

public class y80 implements HorizontalAlignment, Alignment, IntMeasurer {
    public final float a;

    public y80(float a) {
        this.a = a;
    }

    @Override
    public float horizontalBias() {
        return a;
    }

    @Override
    public int measure(int size, int space, Direction direction) {
        float bias = direction == LayoutDirection.Rtl ? -a : a;
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y80 && Float.compare(((y80) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + a + ')';
    }
}
