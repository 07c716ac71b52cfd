// Stand-in for androidx.compose.foundation BorderStrokeKt/BorderKt (renamed holder): BorderStroke(width, color) and
// Modifier.border(width, color, shape). A border only draws and nothing is drawn here, so border() hands back the
// modifier it is given.
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static BorderSpec create(float width, long color) {
        return new BorderSpec(width, color);
    }

    public static BorderSpec stroke(float width, long color) {
        return new BorderSpec(width, color);
    }

    public static <M> M border(M modifier, float width, long color, Object shape) {
        return modifier;
    }
}
