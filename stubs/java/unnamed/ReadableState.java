// Stand-in for androidx.compose.runtime State (renamed): another name of the read-only state, see DerivedState.
package unnamed;

public interface ReadableState<T> extends DerivedState, vv7 {
    @Override
    T getValue();
}
