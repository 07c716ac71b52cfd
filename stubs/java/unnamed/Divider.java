// Stand-in for androidx.compose.material3 DividerKt / foundation Spacer (renamed holder): each emits one node with
// the caller's modifier (nothing is drawn); render(modifier, content, ...) is a container that composes its content.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Divider {
    private Divider() {
    }

    private static Modifier mod(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : s85.a;
    }

    public static void spacer(Object composer, Object modifier) {
        Spacers.spacer((Composer) composer, mod(modifier));
    }

    public static void render(Object composer, Object modifier) {
        Spacers.spacer((Composer) composer, mod(modifier));
    }

    /** VerticalDivider/HorizontalDivider(modifier, thickness, color, ...). */
    public static void draw(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Spacers.spacer((Composer) composer, mod(modifier));
    }

    public static void render(Object modifier, Object content, Object composer, int changed, int defaults) {
        MaterialButton.container(modifier, content, (Composer) composer);
    }
}
