// Stand-in for androidx.compose.runtime EffectsKt (renamed, R8-merged): effects, see Effects.
package unnamed;

public abstract class EffectHelpers {

    /** DisposableEffect(key1, key2) { effect } (the dictation controller's lifecycle effect). */
    public static void permissionEffect(Object key1, Object key2, Object effect, Composer composer) {
        Effects.disposable(composer, effect, key1, key2);
    }
}
