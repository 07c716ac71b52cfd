// Stand-in for androidx.compose.material3 Button / TextButton / IconButton (renamed holder; R8 forms): onClick first,
// then the modifier and enabled (bit 2 of the trailing default mask leaves it true), the content last before the
// composer. See MaterialButton.
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content) */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5,
            Object content, Composer composer, int changed, int mask) {
        MaterialButton.button(onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) */
    public static void button(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5,
            Object a6, Object content, Composer composer, int changed, int mask) {
        MaterialButton.button(onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }
}
