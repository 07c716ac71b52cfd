// Stand-in for androidx.compose.runtime EffectsKt (renamed, R8-merged): effects, see Effects.
package unnamed;

public abstract class EffectUtils {
    public static void sideEffect(Composer composer, Object effect) {
        Effects.side(composer, effect);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        Effects.launch(composer, block, key);
    }
}
