// Stand-in for kotlinx.coroutines.flow ReadonlyStateFlow (renamed): another name of the read-only view, see FlowView.
package unnamed;

public interface StateFlowView<T> extends ReadOnlyStateFlow<T> {
}
