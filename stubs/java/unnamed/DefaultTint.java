// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (renamed): the default path fill type (NonZero, 0).
package unnamed;

public final class DefaultTint {
    public static final int value = 0;
    public static final int VALUE = value;
    public static final int a = value;
    public static final int defaultValue = value;
    public static final int tint = value;

    private DefaultTint() {
    }
}
