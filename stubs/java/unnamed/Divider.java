// Stand-in for androidx.compose.material3 DividerKt / foundation Spacer (renamed holder): spacer emits one node with
// the caller's modifier (nothing is drawn).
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
}
