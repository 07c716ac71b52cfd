// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (renamed): a real kotlinx exception handler.
package unnamed;

public interface CoroutineExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
}
