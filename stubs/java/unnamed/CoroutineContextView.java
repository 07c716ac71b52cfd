// Stand-in for kotlin.coroutines.CoroutineContext (renamed alias): hands on to the real CoroutineContext; get(key) takes
// the key untyped, as the code passes it.
package unnamed;

public interface CoroutineContextView extends kotlin.coroutines.CoroutineContext {
    default Object get(Object key) {
        return get((kotlin.coroutines.CoroutineContext.Key) key);
    }
}
