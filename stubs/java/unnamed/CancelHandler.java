// Stand-in for kotlinx.coroutines CancelHandler (renamed): the real kotlinx cancellation handler.
package unnamed;

public interface CancelHandler extends kotlinx.coroutines.CancelHandler {
}
