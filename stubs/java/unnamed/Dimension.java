// Stand-in for androidx.compose.ui.unit.Dp (renamed, boxed): a length in density-independent pixels.
package unnamed;

public final class Dimension implements Comparable<Dimension> {
    public final float value;

    private Dimension(float value) {
        this.value = value;
    }

    public static Dimension of(float value) {
        return new Dimension(value);
    }

    @Override
    public int compareTo(Dimension other) {
        return Float.compare(value, other.value);
    }
}
