// Stand-in for kotlinx.coroutines DisposableHandle (renamed): a real kotlinx DisposableHandle.
package unnamed;

public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
