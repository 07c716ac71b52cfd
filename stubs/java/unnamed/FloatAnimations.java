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
        Object remembered = c.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = SnapshotStates.mutableStateOf(target);
            c.updateRememberedValue(remembered);
        }
        SnapshotMutableState state = (SnapshotMutableState) remembered;
        if (!Objects.equals(state.getValue(), target)) {
            state.setValue(target);
        }
        return state;
    }
}
