// Stand-in for androidx.compose.runtime DerivedSnapshotState (plain): a read-only state worked out from other states.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Works its value out on every read, so the states the calculation reads are read (and tracked) too. */
public final class DerivedSnapshotState implements AnimatedState, androidx.compose.runtime.State, ObservedState {
    private final Function0 calculation;

    public DerivedSnapshotState(Object calculation) {
        this.calculation = (Function0) calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
