// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (renamed): default fill type (NonZero, 0).
package unnamed;

public final class PathDefaults {
    public static final int a = 0;
    public static final int defaultFillType = a;

    private PathDefaults() {
    }
}
