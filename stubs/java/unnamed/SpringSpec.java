// Stand-in for androidx.compose.animation.core SpringSpec: a spring animation (damping ratio, stiffness and the
// threshold under which the value counts as arrived).
package unnamed;

public class SpringSpec implements AnimationSpec, z13, SpringSpec2, AnimationSpecBase {
    /** Spring.DampingRatioNoBouncy and Spring.StiffnessMedium, spring()'s defaults. */
    public static final float DEFAULT_DAMPING_RATIO = 1.0f;
    public static final float DEFAULT_STIFFNESS = 1500.0f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the masked arguments (1, 2, 4) left to their defaults. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? DEFAULT_DAMPING_RATIO : dampingRatio,
                (mask & 2) != 0 ? DEFAULT_STIFFNESS : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringSpec && ((SpringSpec) other).dampingRatio == dampingRatio
                && ((SpringSpec) other).stiffness == stiffness
                && java.util.Objects.equals(((SpringSpec) other).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness)) * 31
                + java.util.Objects.hashCode(visibilityThreshold);
    }
}
