// Stand-in for kotlinx.coroutines.flow MutableStateFlow (renamed): another name of the state flow, see StateFlow; post(expected, value) is its update.
package unnamed;

public interface EventChannel<T> extends MutableValueFlow<T> {
    default boolean post(Object expected, Object value) {
        return updateState(expected, value);
    }
}
