// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (renamed; the code implements it as onError): a real kotlinx
// exception handler whose handleException hands on to onError.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Observer3 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void onError(CoroutineContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        onError(context, exception);
    }
}
