// Stand-in for atomicfu's atomic(...) factory (renamed): makes an IntCounter with a start value.
package unnamed;

public final class CounterFactory {
    private CounterFactory() {}

    public static IntCounter e(int initial) {
        return new IntCounter(initial);
    }
}
