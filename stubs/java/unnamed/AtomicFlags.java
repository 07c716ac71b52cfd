// Stand-in for androidx.compose.runtime.internal AtomicInt (renamed): a java.util.concurrent AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int initialValue) {
        super(initialValue);
    }
}
