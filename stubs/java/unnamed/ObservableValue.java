// Stand-in for kotlinx.coroutines.flow StateFlowImpl (renamed): the state flow of StateFlow, with set(expected, value) = updateState.
package unnamed;

public interface ObservableValue<T> extends StateFlow<T> {
    default boolean set(Object expected, Object value) {
        return updateState(expected, value);
    }
}
