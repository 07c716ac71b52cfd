// Stand-in for androidx.compose.animation.core Transition (renamed): the state an updateTransition follows. The stand-in
// has no frame clock, so the current state moves to each new target at once.
package unnamed;

public class Transition {
    private final SnapshotMutableState target;
    /** The target state as a state object (what the transition's readers observe). */
    public final SnapshotMutableState state;
    private Object previous;

    public Transition(Object initialState, String label) {
        this.target = SnapshotStates.mutableStateOf(initialState);
        this.state = target;
        this.previous = initialState;
    }

    /** The last change: the state left and the state gone to (the same state before any change). */
    public TransitionSegment segment() {
        return new TransitionSegment(previous, target.getValue());
    }

    public Object getTargetState() {
        return target.getValue();
    }

    public Object currentState() {
        return target.getValue();
    }

    public void animateTo(Object targetState) {
        Object current = target.getValue();
        if (!java.util.Objects.equals(current, targetState)) {
            previous = current;
        }
        target.setValue(targetState);
    }
}
