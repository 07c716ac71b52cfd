// Stand-in for a suspend operation (renamed): runs with an argument and a continuation.
package unnamed;

public interface SuspendingOperation {
    Object execute(Object argument, kotlin.coroutines.Continuation continuation);
}
