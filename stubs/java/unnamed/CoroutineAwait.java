// Stand-in for small coroutine and list helpers (renamed): index checks, resuming a continuation, asking a dispatcher.
package unnamed;

public final class CoroutineAwait {
    private CoroutineAwait() {
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void resumeCancellable(kotlin.coroutines.Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }

    public static boolean isDispatchNeeded(Object dispatcher, kotlin.coroutines.CoroutineContext context) {
        return ((kotlinx.coroutines.CoroutineDispatcher) dispatcher).isDispatchNeeded(context);
    }
}
