// Stand-in for androidx.compose.animation.core AnimationSpecKt (renamed holder; R8 forms): tween and spring specs.
// The trailing int is the mask of arguments left to their default.
package unnamed;

public final class SpringFactory {
    private SpringFactory() {
    }

    public static TweenSpec tween(int durationMillis, int delay, Object easing, int mask) {
        return TweenSpec.tween(durationMillis, delay, easing, mask);
    }

    public static TweenSpec create(int durationMillis, int delay, Object easing, int mask) {
        return TweenSpec.tween(durationMillis, delay, easing, mask);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return SpringSpec.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** snap(): the stand-in has no frame clock, so a snap is a tween of no length. */
    public static TweenSpec snap() {
        return tween(0, 0, null, 2);
    }
}
