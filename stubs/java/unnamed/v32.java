// Stand-in for kotlinx.coroutines CoroutineScope (renamed, R8 names): a real kotlinx CoroutineScope; t() is its coroutineContext.
package unnamed;

public interface v32 extends CoroutineScope {
}
