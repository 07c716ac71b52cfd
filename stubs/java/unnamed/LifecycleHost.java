// Stand-in for the navigation back-stack entry as a LifecycleOwner (renamed): its lifecycle and the lifecycle's state flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LifecycleHost {
    /** There is no navigation host here: the one entry shown is resumed. */
    public static final LifecycleHost RESUMED = new LifecycleHost(LifecycleState.RESUMED);

    private final Scope scope;

    public LifecycleHost(LifecycleState state) {
        scope = new Scope(StateFlowKt.MutableStateFlow(state));
    }

    public Scope scope() {
        return scope;
    }

    /** The entry's lifecycle: its current state as a flow. */
    public static final class Scope {
        private final MutableStateFlow state;

        Scope(MutableStateFlow state) {
            this.state = state;
        }

        public MutableStateFlow stateFlow() {
            return state;
        }
    }
}
