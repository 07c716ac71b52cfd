// Stand-in for androidx.compose runtime/material3 helpers (renamed, R8-merged holder): the composer's compound key
// hash, rememberCoroutineScope, and IconButton (hands on to Buttons). Subclassed as a plain base.
package unnamed;

public class BaseHolder {
    public static int currentHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static int compositeKey(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static RememberedCoroutineScope rememberParentContext(Composer composer) {
        return Effects.scope(composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object content,
            Composer composer, int changed, int mask) {
        Buttons.button(onClick, modifier, enabled, a3, a4, content, composer, changed, mask);
    }

    public static void show(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object content,
            Composer composer, int changed, int mask) {
        Buttons.button(onClick, modifier, enabled, a3, a4, content, composer, changed, mask);
    }
}
