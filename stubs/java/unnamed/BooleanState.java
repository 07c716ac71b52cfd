// Stand-in for androidx.compose.runtime MutableState (renamed): another name of the mutable state, see StateValue.
package unnamed;

public interface BooleanState<T> extends ValueState<T> {
}
