// Stand-in for androidx.compose.animation.core TweenSpec: a fixed-length animation (milliseconds), after a delay,
// along an easing curve (null: the default FastOutSlowIn curve).
package unnamed;

public class TweenSpec implements AnimationSpec, z13, SpringSpec2, AnimationSpecBase {
    public static final int DEFAULT_DURATION_MILLIS = 300;

    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public TweenSpec(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    public TweenSpec(int durationMillis) {
        this(durationMillis, 0, null);
    }

    /** tween(durationMillis, delayMillis, easing) with the masked arguments (1, 2, 4) left to their defaults. */
    public static TweenSpec tween(int durationMillis, int delay, Object easing, int mask) {
        return new TweenSpec((mask & 1) != 0 ? DEFAULT_DURATION_MILLIS : durationMillis, (mask & 2) != 0 ? 0 : delay,
                (mask & 4) != 0 ? null : easing);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TweenSpec && ((TweenSpec) other).durationMillis == durationMillis
                && ((TweenSpec) other).delay == delay && java.util.Objects.equals(((TweenSpec) other).easing, easing);
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + delay) * 31 + java.util.Objects.hashCode(easing);
    }
}
