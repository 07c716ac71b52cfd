// Stand-in for androidx.compose.runtime State (renamed): another name of the read-only state, see DerivedState.
package unnamed;

public interface AnimatedState<T> extends ReadableState<T> {
}
