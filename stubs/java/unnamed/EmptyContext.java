// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed): hands out the real empty context.
package unnamed;

public final class EmptyContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
