// Stand-in for androidx.compose.runtime Updater (renamed, R8-merged): sets the properties of the node that is being emitted.
package unnamed;

/**
 * set runs setter (a function of the node and the value) on the current node when the node is
 * new or the value differs from the one remembered at this point; the 1-argument calls close a
 * run of setters, and nothing is pending in this stand-in, since each setter applies at once.
 */
public abstract class NodeUpdater {
    public static void set(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void g(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void syncKey(Composer composer) {
    }

    public static void endUpdate(Composer composer) {
    }

    public static void f(Composer composer) {
    }

    public static void commitKeyHash(Composer composer) {
    }

    public static void reconcileKey(Composer composer) {
    }
}
