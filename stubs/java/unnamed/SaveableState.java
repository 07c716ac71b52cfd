// Stand-in for androidx.compose.runtime.saveable rememberSaveable (renamed): see Saveables.
package unnamed;

public abstract class SaveableState {
    public static Object remember(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }
}
