// Stand-in for androidx.compose.runtime Updater as the emitted layout nodes use it (renamed): set(setter, composer,
// value) hands value to the current node when the node is new or the value changed. The one-argument forms are the
// step that follows the key hash; the stand-in keeps no deactivated nodes, so it has nothing to check there.
package unnamed;

public interface Layout2 {
    LayoutKeys setRoot = LayoutKeys.SETTER;
    LayoutKeys setLocals = LayoutKeys.SETTER;
    LayoutKeys setHash = LayoutKeys.SETTER;
    LayoutKeys setModifier = LayoutKeys.SETTER;

    static void set(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    static void g(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    static void update(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    static void f(Composer composer) {
    }

    static void materialize(Composer composer) {
    }

    static void commit(Composer composer) {
    }

    static void finishKeyHash(Composer composer) {
    }

    static void applyKeyHash(Composer composer) {
    }

    static void prepare(Composer composer) {
    }

    static void finish(Composer composer) {
    }

    static void reconcile(Composer composer) {
    }

    static void commitKey(Composer composer) {
    }

    static void updateKeyHash(Composer composer) {
    }

    static void endNode(Composer composer) {
    }

    static void updateHash(Composer composer) {
    }

    static void applyPending(Composer composer) {
    }

    static void apply(Composer composer) {
    }

    static void markKeyHash(Composer composer) {
    }

    static void initialize(Composer composer) {
    }

    static void updateCompositeKeyHash(Composer composer) {
    }

    static void reconcileKeyHash(Composer composer) {
    }

    static void commitKeyHash(Composer composer) {
    }
}
