// Stand-in for androidx.compose.runtime Updater (renamed, R8-merged): sets the properties of the node that is being emitted.
package unnamed;

/**
 * set runs setter (a function of the node and the value) on the current node when the node is
 * new or the value differs from the one remembered at this point; the 1-argument calls close a
 * run of setters, and nothing is pending in this stand-in, since each setter applies at once.
 */
public abstract class NodeUpdates {
    public static void set(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    public static void flush(Composer composer) {
    }

    public static void finishUpdates(Composer composer) {
    }
}
