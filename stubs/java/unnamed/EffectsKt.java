// Stand-in for androidx.compose.runtime EffectsKt (renamed forms): rememberCoroutineScope, handed on to Effects.
package unnamed;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static RememberedCoroutineScope rememberScope(Composer composer) {
        return Effects.rememberScope(composer);
    }
}
