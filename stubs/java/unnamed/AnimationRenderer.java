// Stand-in for a composable animation body that PairingAnimationContent restarts (renamed function interface):
// render(config, modifier, state, enabled, delayMs, composer, changed).
package unnamed;

public interface AnimationRenderer {
    void render(Callback2 config, Config2 modifier, AnimationState state, boolean enabled, long delayMs,
            Composer composer, int changed);
}
