// Stand-in for kotlinx.coroutines CoroutineScope (renamed): the receiver a launched block sees, a real kotlinx CoroutineScope.
package unnamed;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
