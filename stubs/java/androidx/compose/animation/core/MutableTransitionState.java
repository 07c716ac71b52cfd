// Stand-in for androidx.compose.animation.core.MutableTransitionState: a transition's current and target state. The stand-in
// host runs no animation frames, so the current state follows a new target at once and the state is always idle.
package androidx.compose.animation.core;

import unnamed.SnapshotMutableState;

public class MutableTransitionState<S> {
    private final SnapshotMutableState current;
    private final SnapshotMutableState target;

    public MutableTransitionState(S initialState) {
        current = new SnapshotMutableState(initialState);
        target = new SnapshotMutableState(initialState);
    }

    @SuppressWarnings("unchecked")
    public S getCurrentState() {
        return (S) current.getValue();
    }

    @SuppressWarnings("unchecked")
    public S getTargetState() {
        return (S) target.getValue();
    }

    public void setTargetState(S state) {
        target.setValue(state);
        current.setValue(state);
    }

    public boolean isIdle() {
        return java.util.Objects.equals(getCurrentState(), getTargetState());
    }
}
