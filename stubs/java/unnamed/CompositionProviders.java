// Stand-in for androidx.compose.runtime CompositionLocalKt.CompositionLocalProvider (renamed): content with a composition local provided.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CompositionProviders {
    /** Runs content (a composable of composer and changed) with value (from a local's provides) in force. */
    public static void CompositionLocalProvider(Object value, Object content, Composer composer, int changed) {
        composer.startProvider(value);
        ((Function2) content).invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProvider();
    }
}
