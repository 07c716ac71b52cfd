// Stand-in for androidx.compose.runtime MutableState (renamed): another name of the mutable state, see StateValue.
package unnamed;

public interface MutableStateHolder<T> extends MutableStateValue<T> {
}
