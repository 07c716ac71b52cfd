// Stand-in for androidx.compose.runtime EffectsKt (renamed forms): LaunchedEffect, DisposableEffect, rememberCoroutineScope, handed on to Effects.
package unnamed;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static void LaunchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        Effects.launchEffect(block, composer, key);
    }

    public static void disposeEffect(Object key, Object effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static RememberedCoroutineScope rememberScope(Composer composer) {
        return Effects.rememberScope(composer);
    }
}
