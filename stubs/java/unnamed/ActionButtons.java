// Stand-in for androidx.compose.material3 Button / TextButton (renamed holder; R8 forms) and the app's icon-and-label
// buttons built on them: hands on to Buttons / MaterialButton, MaterialIcon and MaterialText.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionButtons {
    private ActionButtons() {
    }

    /** A filled button showing icon and label; bit 8 of mask leaves enabled at its default, true. */
    public static void primaryButton(int changed, int mask, Object onClick, Composer composer, Object icon,
            Object modifier, String label, boolean enabled) {
        labeled(-1776134361, mask, onClick, composer, icon, modifier, label, enabled);
    }

    /** An outlined button showing icon and label; bit 8 of mask leaves enabled at its default, true. */
    public static void secondaryButton(int changed, int mask, Object onClick, Composer composer, Object icon,
            Object modifier, String label, boolean enabled) {
        labeled(-1776134362, mask, onClick, composer, icon, modifier, label, enabled);
    }

    private static void labeled(int key, int mask, Object onClick, Composer composer, Object icon, Object modifier,
            String label, boolean enabled) {
        composer.startReplaceableGroup(key);
        Function2<Object, Object, Object> content = (c, ch) -> {
            MaterialIcon.icon(icon, null, null, (Composer) c);
            MaterialText.text(label, null, (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        MaterialButton.button(onClick, modifier, (mask & 8) != 0 || enabled, content, composer);
        composer.endReplaceGroup();
    }
}
