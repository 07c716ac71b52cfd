// Stand-in for kotlinx.coroutines.flow FlowKt.asStateFlow (renamed): a read-only view of a state flow.
package unnamed;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static <T> FlowView<T> readOnly(StateFlow<T> source) {
        return new FlowView<>(source);
    }
}
