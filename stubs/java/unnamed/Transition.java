// Stand-in for androidx.compose.animation.core Transition (renamed): the state an updateTransition follows. The stand-in
// has no frame clock, so the current state moves to each new target at once.
package unnamed;

public class Transition {
    public final String label;
    private final SnapshotMutableState target;

    public Transition(Object initialState, String label) {
        this.label = label;
        this.target = SnapshotStates.mutableStateOf(initialState);
    }

    public Object getTargetState() {
        return target.getValue();
    }

    public Object currentState() {
        return target.getValue();
    }

    public void animateTo(Object targetState) {
        target.setValue(targetState);
    }
}
