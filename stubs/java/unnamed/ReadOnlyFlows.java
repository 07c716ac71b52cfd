// Stand-in for kotlinx.coroutines.flow FlowKt.asStateFlow (renamed): a read-only view of a state flow.
package unnamed;

public final class ReadOnlyFlows {
    private ReadOnlyFlows() {
    }

    public static <T> FlowView<T> readOnly(StateFlow<T> source) {
        return new FlowView<>(source);
    }
}
