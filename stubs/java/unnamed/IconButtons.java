// Stand-in for androidx.compose.material3 IconButton (renamed holder; R8 forms): hands on to Buttons / MaterialButton.
package unnamed;

public final class IconButtons {
    private IconButtons() {
    }

    /** A sized icon button showing icon with the content description. */
    public static void iconButton(int changed, int mask, Object onClick, Composer composer, Object icon, Object modifier,
            String contentDescription, boolean enabled) {
        composer.startReplaceableGroup(-1776134360);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            MaterialIcon.icon(icon, contentDescription, null, (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        MaterialButton.button(onClick, modifier, (mask & 16) != 0 || enabled, content, composer);
        composer.endReplaceGroup();
    }
}
