// Stand-in for kotlinx.coroutines.flow StateFlowKt.MutableStateFlow (renamed): builds a state flow holding the initial value.
package unnamed;

public final class StateFlows {
    private StateFlows() {
    }

    public static <T> StateFlowImpl<T> create(T initial) {
        return new StateFlowImpl<>(initial);
    }
}
