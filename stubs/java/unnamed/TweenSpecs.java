// Stand-in for androidx.compose.animation.core tween() (renamed holder): see TweenSpec.
package unnamed;

public final class TweenSpecs {
    private TweenSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int delay, Object easing, int mask) {
        return TweenSpec.tween(durationMillis, delay, easing, mask);
    }
}
