// Stand-in for androidx.compose.runtime.saveable RememberSaveableKt (renamed): a value remembered while the inputs stay the same.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No saved-state registry is kept by this stand-in, so nothing is saved across a recreation and the
 * saver is not used: the value is made by init and remembered while the inputs stay the same.
 */
public abstract class Saveables {
    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return Effects.rememberEffect(composer, inputs, (Function0) init);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return Effects.rememberEffect(composer, inputs, (Function0) init);
    }
}
