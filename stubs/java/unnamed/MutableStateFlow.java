// Stand-in for kotlinx.coroutines.flow MutableStateFlow (renamed): another name of the state flow, see StateFlow.
package unnamed;

public interface MutableStateFlow<T> extends StateFlow<T> {
}
