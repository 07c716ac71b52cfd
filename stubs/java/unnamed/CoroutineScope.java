// Stand-in for kotlinx.coroutines CoroutineScope (renamed): a real kotlinx CoroutineScope.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
