// Stand-in for kotlinx.coroutines CoroutineScope (renamed alias): the chat screen's remembered scope.
package unnamed;

public interface ScreenScope extends kotlinx.coroutines.CoroutineScope {
}
