// Stand-in for androidx.compose.ui LayoutAwareModifierNode (R8 name): b = onRemeasured(size).
package unnamed;

public interface gy4 {
    default void b(long size) {
    }
}
