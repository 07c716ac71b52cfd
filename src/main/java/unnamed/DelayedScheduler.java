/*
 * Declares how delayed work is scheduled: implementers must enqueue a continuation at a given
 * time, while schedule defaults to DefaultScheduler.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DelayedScheduler {
    public default ScheduledTask schedule(long delay, Runnable block, CoroutineContext context) {
        return DefaultScheduler.INSTANCE.schedule(delay, block, context);
    }

    public void enqueue(long timeMillis, CancellableContinuation continuation);
}
