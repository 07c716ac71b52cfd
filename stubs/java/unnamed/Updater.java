// Stand-in for androidx.compose.runtime Updater (renamed, R8-merged): sets the properties of the node that is being emitted.
package unnamed;

/**
 * set runs setter (a function of the node and the value) on the current node when the node is
 * new or the value differs from the one remembered at this point; the 1-argument calls close a
 * run of setters, and nothing is pending in this stand-in, since each setter applies at once.
 */
public abstract class Updater {
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The key-hash setter call of an emitted node: set(setter, composer, hash), taking the composer twice as R8 left it. */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        set(setter, composer, hash);
    }

    public static void commitCompositeKeyHash(Composer composer) {
    }

    public static void markNode(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }
}
