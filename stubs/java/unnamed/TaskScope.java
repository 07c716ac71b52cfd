// Stand-in for kotlinx.coroutines CoroutineScope (renamed): a real kotlinx CoroutineScope; context() is its coroutineContext.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
