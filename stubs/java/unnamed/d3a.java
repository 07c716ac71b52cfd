// Stand-in for androidx.compose.runtime.saveable RememberSaveableKt (R8 name): c = rememberSaveable(inputs, init), see Saveables.
package unnamed;

public abstract class d3a {
    public static Object c(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }
}
