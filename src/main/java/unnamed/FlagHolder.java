/*
 * Keeps an integer bit set in an atomic holder shared with subclasses, testing whether any bit of
 * a mask is set and adding bits with a compare-and-set loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements FlagSource {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int mask) {
        return (mask & this.flags.get()) != 0;
    }

    // sets the bits atomically unless they are all already present
    public final void addFlag(int mask) {
        AtomicInteger atomicInteger;
        int current;
        do {
            atomicInteger = this.flags;
            current = atomicInteger.get();
            // Returns if any bit of the mask is present, so partly overlapping masks stay
            // unchanged; otherwise the loop retries whenever another thread changed the value.
            if ((mask & current) != 0) {
                return;
            }
        } while (!atomicInteger.compareAndSet(current, mask | current));
    }
}
