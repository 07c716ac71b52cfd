// Stand-in for kotlinx.coroutines.flow StateFlowImpl (renamed): the state flow of StateFlow.
package unnamed;

public interface ObservableValue<T> extends StateFlow<T> {
}
