/*
 * Holds at most one current mutation and swaps in a new one without locking when its priority is
 * equal or higher, cancelling the waiter of the mutation it replaces.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference<>(null);
    public final be5 waiters = new be5();

    public final void enqueue(ChannelSlot mutation) {
        while (true) {
            AtomicReference atomicReference = this.current;
            Object obj = atomicReference.get();
            ChannelSlot channelSlot = (ChannelSlot) obj;
            // Ties go to the newcomer; a lower priority is rejected by throwing.
            if (channelSlot == null || mutation.priority.compareTo(channelSlot.priority) >= 0) {
                do {
                    if (atomicReference.compareAndSet(obj, mutation)) {
                        if (obj != null) {
                            channelSlot.waiter.cancel(new InterruptException("Mutation interrupted", (byte) 0));
                            return;
                        }
                        return;
                    }
                } while (atomicReference.get() == obj);
            } else {
                throw new CancellationException("Current mutation had a higher priority");
            }
        }
    }
}
