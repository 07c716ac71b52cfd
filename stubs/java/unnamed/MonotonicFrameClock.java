// Stand-in for androidx.compose.runtime MonotonicFrameClock (renamed): the frame clock element of a composition's
// coroutine context.
package unnamed;

public interface MonotonicFrameClock extends kotlin.coroutines.CoroutineContext.Element {
}
