// Stand-in for androidx.compose.animation.core Transition.TransitionAnimationState (renamed): the stand-in has no frame
// clock, so the value is the target value of the transition's current state.
package unnamed;

public class AnimatedValue extends SnapshotMutableState {
    public AnimatedValue(Object value) {
        super(value);
    }
}
