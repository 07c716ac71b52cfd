// Stand-in for androidx.compose.runtime CompositionLocalProvider (renamed): hands on to CompositionProviders.
package unnamed;

public final class LocalProviders {
    private LocalProviders() {
    }

    /** Runs content (a composable of composer and changed) with value (a local's provides) in force. */
    public static void provide(Object value, Object content, Composer composer, int changed) {
        CompositionProviders.CompositionLocalProvider(value, content, composer, changed);
    }
}
