// Stand-in for androidx.compose.foundation BorderKt (R8 name): a(modifier, width, color, shape) = Modifier.border,
// handed on to Borders.
package unnamed;

public final class bga {
    private bga() {
    }

    public static <M> M a(M modifier, float width, long color, Object shape) {
        return Borders.border(modifier, width, color, shape);
    }
}
