// Stand-in for androidx.compose.runtime.saveable rememberSaveable (renamed, R8-merged): see Saveables.
package unnamed;

public final class StateCollector {
    private StateCollector() {
    }

    public static Object collect(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }
}
