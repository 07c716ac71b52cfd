// Stand-in for the atomicfu AtomicInt (renamed): an int read and written as one volatile value.
package unnamed;

public final class IntCounter {
    public volatile int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
