// Stand-in for androidx.compose.runtime EffectsKt (renamed, R8-merged): effects, see Effects.
package unnamed;

public abstract class EffectHelpers {
    public static RememberedCoroutineScope rememberScope(Composer composer) {
        return Effects.scope(composer);
    }

    public static void runEffect(Object block, Composer composer, Object key) {
        Effects.launch(composer, block, key);
    }

    public static void launchEffect(Object key, Object block, Composer composer) {
        Effects.launch(composer, block, key);
    }

    /** DisposableEffect(key1, key2) { effect } (the dictation controller's lifecycle effect). */
    public static void permissionEffect(Object key1, Object key2, Object effect, Composer composer) {
        Effects.disposable(composer, effect, key1, key2);
    }
}
