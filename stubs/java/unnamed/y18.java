// Stand-in for androidx.compose.material3 SurfaceKt (R8 name): a = Surface(modifier, shape, color, contentColor, ...,
// content), b = the clickable Surface(onClick, modifier, enabled, shape, ..., content); emits one node with the
// caller's modifier (and the click) and composes the content in it. Nothing is drawn.
package unnamed;

public final class y18 {
    private y18() {
    }

    public static void a(Object modifier, Object shape, Object color, Object contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        MaterialButton.container(modifier, content, (Composer) composer);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object color,
            Object contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        MaterialButton.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, (Composer) composer);
    }
}
