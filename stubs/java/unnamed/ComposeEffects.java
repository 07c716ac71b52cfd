// Stand-in for androidx.compose.runtime EffectsKt (renamed, R8-merged): effects, see Effects.
package unnamed;

public abstract class ComposeEffects {
    public static void launchEffectKeyed(Object block, Composer composer, Object key) {
        Effects.launch(composer, block, key);
    }

    public static void launchEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        Effects.launch(composer, block, key1, key2, key3);
    }
}
