// Stand-in for androidx.compose.runtime.saveable rememberSaveable (renamed, R8-merged): see Saveables.
package unnamed;

public final class StateCollector {
    private StateCollector() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object remember(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object collect(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }

    /** With a saver. */
    public static Object e(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, saver, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, saver, init, composer, changed);
    }

    public static Object rememberWithSaver(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, saver, init, composer, changed);
    }
}
