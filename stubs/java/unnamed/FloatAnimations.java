// Stand-in for androidx.compose.animation.core animateFloatAsState (renamed holder): a remembered state that follows
// the target. The stand-in has no frame clock, so the value moves to each new target at once instead of animating.
package unnamed;

import java.util.Objects;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static SnapshotMutableState animateAsState(float target, Object animationSpec, String label,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        SnapshotMutableState state = (SnapshotMutableState) Effects.rememberEffect(c, new Object[0], () -> SnapshotStates.mutableStateOf(target));
        if (!Objects.equals(state.getValue(), target)) {
            state.setValue(target);
        }
        return state;
    }
}
