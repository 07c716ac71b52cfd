// Stand-in for kotlinx.coroutines.flow ReadonlyStateFlow (renamed): a read-only view of a state flow (FlowView is the implementation).
package unnamed;

public interface ReadOnlyStateFlow<T> extends kotlinx.coroutines.flow.StateFlow {
    @Override
    T getValue();
}
