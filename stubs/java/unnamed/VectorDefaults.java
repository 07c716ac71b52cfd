// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (renamed): the default path fill type (NonZero, 0).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final int fillType = defaultFillType;

    private VectorDefaults() {
    }
}
