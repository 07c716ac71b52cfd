// Stand-in for androidx.compose.material3 Surface (renamed holder; R8 forms): the plain forms emit a node around the
// content; the clickable forms (onClick first) are clickable when enabled (bit 2 of the trailing mask leaves it true).
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void surface(Object modifier, Object shape, Object color, Object contentColor, Object tonalElevation,
            Object shadowElevation, Object border, Object content, Composer composer, int changed, int mask) {
        MaterialButton.container(modifier, content, composer);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
     *  interactionSource, content) */
    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object a3, Object a4,
            Object a5, Object a6, Object a7, Object a8, Object a9, Object content, Composer composer, int changed,
            int mask) {
        MaterialButton.button(onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    public static void card(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, Object a9, Object content, Composer composer, int changed, int mask) {
        MaterialButton.button(onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }
}
