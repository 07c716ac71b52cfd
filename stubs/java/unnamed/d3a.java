// Stand-in for androidx.compose.runtime.saveable RememberSaveableKt (R8 name): c = rememberSaveable(inputs, init), b = with a saver, see Saveables.
package unnamed;

public abstract class d3a {
    public static Object c(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }

    /** b = rememberSaveable(inputs, saver, init) of a state: the state init makes. */
    public static ValueState b(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return (ValueState) Saveables.rememberSaveable(inputs, saver, init, composer, changed);
    }
}
