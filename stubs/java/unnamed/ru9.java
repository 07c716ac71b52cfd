// Stand-in for androidx.compose.runtime CompositionLocalKt.CompositionLocalProvider (renamed, R8 names): content with composition locals provided.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ru9 {
    /** Runs content (a composable of composer and changed) with value (from a local's provides) in force. */
    public static void a(Object value, Object content, Composer composer, int changed) {
        CompositionProviders.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Runs content with all of values in force. */
    public static void b(Object[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        ((Function2) content).invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProviders();
    }
}
