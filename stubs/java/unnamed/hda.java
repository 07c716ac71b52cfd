// Stand-in for androidx.compose.animation.core AnimationSpecKt (R8 name): g tween, f spring, e spring() with its
// defaults. The trailing int is the mask of arguments left to their default.
package unnamed;

public final class hda {
    private hda() {
    }

    public static TweenSpec g(int durationMillis, int delay, Object easing, int mask) {
        return TweenSpec.tween(durationMillis, delay, easing, mask);
    }

    public static SpringSpec f(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return SpringSpec.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    public static SpringSpec e() {
        return SpringSpec.spring(0f, 0f, null, 7);
    }
}
